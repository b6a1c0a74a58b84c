package app.ads.listener;

import android.util.SparseArray;

import java.util.function.Function;

/** A loading GDT interstitial: callback gets the load results; prepareAd makes interstitialAd. */
public final class GdtInterstitialLoader {
    public GdtInterstitialAd interstitialAd;
    public Function<SparseArray<Object>, Object> callback;

    public void prepareAd() {
        // Made once only, so an eventCallback set on it earlier is kept.
        if (interstitialAd == null) {
            interstitialAd = new GdtInterstitialAd();
        }
    }
}
