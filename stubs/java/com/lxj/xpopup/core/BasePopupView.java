// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (XPopup is JitPack only). A FrameLayout that show() lays
 * over the hosting activity's content (full size) and dismiss() removes again. Subclasses add
 * their content as the first child, which getPopupContentView() returns. popupInfo holds the
 * app's popup options (popupconfig.PopupOptions); the stand-in does not read it.
 */
public class BasePopupView extends FrameLayout {

    public Object popupInfo;

    private int animationDuration = 300;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * Unlike XPopup, which animates the popup in, this stub attaches it at once; without an
     * Activity it does nothing.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
