// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's AttachPopupView; the app only tests for this type. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
