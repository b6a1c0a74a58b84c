// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.util;

import android.view.View;

/** Stand-in for XPopup's XPopupUtils: setVisible. */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Shows the view (VISIBLE) or removes it from the layout (GONE); a null view is ignored. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
