package app.ad.bidding;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A GroMore GDT full-screen interstitial: init starts the adapter, ad is the loaded ad (null until then). */
public abstract class FullScreenAdHolder {
    /**
     * Null until a load assigns it, so anything using it must check it first.
     */
    public UnifiedInterstitialAD ad;

    public abstract void init(Context context);
}
