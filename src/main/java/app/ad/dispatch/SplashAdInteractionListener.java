package app.ad.dispatch;

import com.kwad.sdk.api.KsSplashScreenAd;

/** The Kuaishou splash view's listener, for the holder whose ad it shows. */
public class SplashAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Final, so the listener stays bound to one holder for its life.
     */
    public final SplashAdHolder holder;

    public SplashAdInteractionListener(SplashAdHolder holder) {
        this.holder = holder;
    }
}
