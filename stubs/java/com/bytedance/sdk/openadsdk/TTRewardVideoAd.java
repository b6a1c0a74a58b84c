// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for a Pangle reward video ad. showRewardVideoAd shows the placeholder dialog and calls
 * onAdShow; closing it counts as watched: onRewardArrived(true, 0, empty Bundle), then onAdClose.
 */
public class TTRewardVideoAd {

    /**
     * The SDK's listener also declares onVideoComplete and onSkippedVideo; not here.
     */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onAdClose();
    }

    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        mediationManager = new MediationBaseManager(true, true, StandInAds.ecpmInfo(codeId, "reward"));
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        boolean shown = StandInAds.showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        });
        if (shown && listener != null) {
            listener.onAdShow();
        }
    }
}
