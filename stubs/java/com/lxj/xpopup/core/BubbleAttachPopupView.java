// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's BubbleAttachPopupView; the app only tests for this type. */
public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
