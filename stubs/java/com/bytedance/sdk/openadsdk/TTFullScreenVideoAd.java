// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for a Pangle full-screen video (half-screen / interstitial) ad. showFullScreenVideoAd
 * shows the placeholder dialog, calls onAdShow, and onAdClose when the dialog is closed.
 */
public class TTFullScreenVideoAd {

    /**
     * The SDK's listener also declares onVideoComplete and onSkippedVideo; not here.
     */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        mediationManager = new MediationBaseManager(true, true, StandInAds.ecpmInfo(codeId, "fullscreen"));
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        boolean shown = StandInAds.showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        if (shown && listener != null) {
            listener.onAdShow();
        }
    }
}
