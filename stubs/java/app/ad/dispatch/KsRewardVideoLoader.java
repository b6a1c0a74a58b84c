// Stand-in for a GroMore Kuaishou custom-adapter class (the adapter AAR is not served).
package app.ad.dispatch;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Stand-in for the GroMore Kuaishou reward video adapter: holds the loaded ad, which DispatchTask
 * kind 7 detaches and drops on destroy. Nothing in the stand-ins loads Kuaishou ads.
 */
public class KsRewardVideoLoader {
    public KsRewardVideoAd ad;
}
