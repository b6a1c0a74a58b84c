// Stand-in for XPopup (JitPack only).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's LoadingPopupView: a centred box with a progress bar, a spinner and a
 * title. The app reaches its parts through these field names (kept as the app writes them):
 * OoO0oƋOoO0oǯƋ first show, Oo0OOƂOo0OOஐƂ centre container, Oo0o0ƄOo0o0కƄ title,
 * Oo0oOƆOo0oOࡂƆ progress bar, OoO0ƊOoO0јƊ spinner.
 */
public class LoadingPopupView extends BasePopupView {

    public boolean OoO0oƋOoO0oǯƋ = true;
    public ViewGroup Oo0OOƂOo0OOஐƂ;
    public View Oo0o0ƄOo0o0కƄ;
    public View Oo0oOƆOo0oOࡂƆ;
    public View OoO0ƊOoO0јƊ;

    public LoadingPopupView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(context);
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        TextView title = new TextView(context);
        title.setText("加载中");
        box.addView(progress);
        box.addView(spinner);
        box.addView(title);
        addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Oo0OOƂOo0OOஐƂ = box;
        Oo0o0ƄOo0o0కƄ = title;
        Oo0oOƆOo0oOࡂƆ = progress;
        OoO0ƊOoO0јƊ = spinner;
    }

    @Override
    public BasePopupView show() {
        BasePopupView view = super.show();
        OoO0oƋOoO0oǯƋ = false;
        return view;
    }
}
