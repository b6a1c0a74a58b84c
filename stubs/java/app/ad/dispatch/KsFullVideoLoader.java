// Stand-in for a GroMore Kuaishou custom-adapter class (the adapter AAR is not served).
package app.ad.dispatch;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * Stand-in for the GroMore Kuaishou full-screen video adapter: holds the loaded ad, which DispatchTask
 * kind 4 detaches and drops on destroy. Nothing in the stand-ins loads Kuaishou ads.
 */
public class KsFullVideoLoader {
    public KsFullScreenVideoAd ad;
}
