// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.Collections;
import java.util.UUID;

/**
 * Part of the Pangle ad SDK stand-in: the plain placeholder views the stand-in ads show, the
 * eCPM report they carry, and posting to the main thread.
 */
final class StandInAds {

    /** eCPM of every stand-in ad, in fen (cents), as the SDK reports it. */
    static final String ECPM = "1200.00";

    private StandInAds() {
    }

    static void postMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static MediationAdEcpmInfo ecpmInfo(String codeId, String ritType) {
        return new MediationAdEcpmInfo("pangle", "", codeId, "", ECPM, "", "",
                UUID.randomUUID().toString(), ritType, "", TTAdSdk.channel(), "", "", "",
                Collections.<String, String>emptyMap());
    }

    static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /**
     * Shows a full-screen dialog saying "广告 (ad stand-in)" with a close button; onClosed runs
     * once when it is dismissed. Returns false when the activity is finishing.
     */
    static boolean showFullScreen(Activity activity, Runnable onClosed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.BLACK);
        TextView label = label(activity, "广告 (ad stand-in)");
        label.setTextColor(Color.WHITE);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(label);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return true;
    }
}
