// Stand-in for the Kuaishou ad SDK (not on any reachable registry).
package com.kwad.sdk.api;

/** Stand-in for the Kuaishou reward video ad (SDK not reachable; never loaded by the stand-in). */
public interface KsRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
