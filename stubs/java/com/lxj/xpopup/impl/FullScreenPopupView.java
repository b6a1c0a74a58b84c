// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's FullScreenPopupView; the app only tests for this type. */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
