// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for a Pangle splash ad, loaded by TTAdNative.loadSplashAd. getSplashView() is a plain
 * view with the text "广告 (ad stand-in)" and a "跳过" (skip) button. Once attached to a window it
 * calls onSplashAdShow; the skip button calls onSplashAdClose(ad, CLOSE_TYPE_SKIP), or after
 * DURATION_MS onSplashAdClose(ad, CLOSE_TYPE_COUNTDOWN_OVER); a click on the text calls
 * onSplashAdClick. Close is reported once; the app removes the view itself.
 */
public class CSJSplashAd {

    public static final int CLOSE_TYPE_SKIP = 1;
    public static final int CLOSE_TYPE_COUNTDOWN_OVER = 2;
    public static final long DURATION_MS = 3000L;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Context context;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    private View splashView;
    private boolean shown;
    private boolean closed;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.mediationManager = new MediationBaseManager(true, true, StandInAds.ecpmInfo(codeId, "splash"));
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setBackgroundColor(Color.BLACK);
            TextView label = StandInAds.label(context, "广告 (ad stand-in)");
            label.setTextColor(Color.WHITE);
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
            Button skip = new Button(context);
            skip.setText("跳过");
            skip.setOnClickListener(v -> close(CLOSE_TYPE_SKIP));
            layout.addView(label);
            layout.addView(skip);
            layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) {
                        return;
                    }
                    shown = true;
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(() -> close(CLOSE_TYPE_COUNTDOWN_OVER), DURATION_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            splashView = layout;
        }
        return splashView;
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
