// Stand-in for the Kuaishou ad SDK (not on any reachable registry).
package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou interstitial ad (SDK not reachable; never loaded by the stand-in). */
public interface KsInterstitialAd {

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
