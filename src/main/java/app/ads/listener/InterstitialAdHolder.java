package app.ads.listener;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A loading interstitial: callback gets the load results; session is made on receive. */
public final class InterstitialAdHolder {
    public UnifiedInterstitialAD ad;
    /**
     * Null until the ad is received; check before sending events.
     */
    public InterstitialAdSession session;
    public Function<SparseArray<Object>, Object> callback;
}
