// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's PositionPopupView; the app only tests for this type. */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }
}
