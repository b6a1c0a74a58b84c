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
 * title. The app reaches its parts through these
 * fields: firstShow, centerPopupContainer, tv_title (title), progressBar, loadProgress (spinner).
 */
public class LoadingPopupView extends BasePopupView {

    public boolean firstShow = true;
    public ViewGroup centerPopupContainer;
    public View tv_title;
    public View progressBar;
    public View loadProgress;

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
        centerPopupContainer = box;
        tv_title = title;
        progressBar = progress;
        loadProgress = spinner;
    }

    @Override
    public BasePopupView show() {
        BasePopupView view = super.show();
        firstShow = false;
        return view;
    }
}
