// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.util;

import android.view.View;

/** Stand-in for XPopup's XPopupUtils (name and member as the app writes them): setVisible. */
public final class oOooOu119oOooOu1051u119 {

    private oOooOu119oOooOu1051u119() {
    }

    /** Shows the view (VISIBLE) or removes it from the layout (GONE); a null view is ignored. */
    public static void O0oOoųO0oOoৈų(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
