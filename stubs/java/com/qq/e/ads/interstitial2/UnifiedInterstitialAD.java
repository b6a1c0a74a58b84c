// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;

/**
 * Stand-in for the Tencent GDT ad SDK (not served here): the interstitial ad. Nothing in the stand-in loads GDT ads; an instance made by the app
 * shows a plain full-screen placeholder and reports onADOpened, onADExposure and, when closed,
 * onADClosed to its listener.
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {

    private final UnifiedInterstitialADListener listener;

    /**
     * The activity and posId are ignored here, while the real ad uses posId to load its content
     * from GDT.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** The half-screen form of the ad; the stand-in shows the same placeholder as showFullScreenAD. */
    public void show(Activity activity) {
        showFullScreenAD(activity);
    }

    public void showFullScreenAD(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.BLACK);
        TextView label = new TextView(activity);
        label.setText("广告 (ad stand-in)");
        label.setTextColor(Color.WHITE);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(label);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onADClosed();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onADOpened();
            listener.onADExposure();
        }
    }
}
