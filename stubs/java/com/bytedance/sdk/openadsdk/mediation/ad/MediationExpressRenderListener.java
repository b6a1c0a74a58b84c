// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Stand-in for the GroMore express feed-ad render listener (Pangle SDK not served here). */
public interface MediationExpressRenderListener {

    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String message, int code);
}
