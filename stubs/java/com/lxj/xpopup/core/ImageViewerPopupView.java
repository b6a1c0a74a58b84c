// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XPopup's image viewer: the image sources (urls) and the position shown.
 */
public class ImageViewerPopupView extends BasePopupView {

    public List<Object> urls = new ArrayList<>();

    protected int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public int getRealPosition() {
        return position;
    }
}
