// Stand-in for a GroMore Kuaishou custom-adapter class (the adapter AAR is not served).
package app.ad.dispatch;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * Stand-in for the GroMore Kuaishou interstitial adapter: holds the loaded ad, which DispatchTask
 * kind 6 detaches and drops on destroy. Nothing in the stand-ins loads Kuaishou ads.
 */
public class KsInterstitialLoader {
    public KsInterstitialAd ad;
}
