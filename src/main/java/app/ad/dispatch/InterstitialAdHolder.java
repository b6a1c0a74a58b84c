package app.ad.dispatch;

import com.kwad.sdk.api.KsInterstitialAd;

/** A GroMore Kuaishou interstitial: the loaded ad (null until loaded) and whether it plays muted. */
public abstract class InterstitialAdHolder {
    /**
     * Null until a load assigns it, so anything using it must check it first.
     */
    public KsInterstitialAd ad;

    /**
     * Each subclass decides whether its ad plays muted.
     */
    public abstract boolean isMuted();
}
