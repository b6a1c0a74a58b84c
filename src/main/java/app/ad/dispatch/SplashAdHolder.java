package app.ad.dispatch;

import com.kwad.sdk.api.KsSplashScreenAd;

/** A GroMore Kuaishou splash: the loaded ad, null until loaded. */
public class SplashAdHolder {
    /**
     * Null until the ad is loaded; check it before showing.
     */
    public KsSplashScreenAd ad;
}
