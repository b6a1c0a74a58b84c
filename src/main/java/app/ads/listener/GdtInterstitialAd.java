package app.ads.listener;

import android.util.SparseArray;

import java.util.function.Function;

/** A received GDT interstitial: eventCallback gets its exposure, click and close events. */
public final class GdtInterstitialAd {
    /**
     * Null until assigned; the field has no default handler.
     */
    public Function<SparseArray<Object>, Object> eventCallback;
}
