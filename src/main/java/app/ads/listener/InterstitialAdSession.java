package app.ads.listener;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A received interstitial: its callback gets the open, exposure, click and close events. */
public final class InterstitialAdSession {
    public UnifiedInterstitialAD ad;
    /**
     * Null until assigned, and the events have no receiver until then.
     */
    public Function<SparseArray<Object>, Object> callback;
}
