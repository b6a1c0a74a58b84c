package app.ad.bidding;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A GroMore GDT adapter ad shown with show(Activity): init starts the adapter, ad is the loaded ad. */
public abstract class RewardVideoHolder {
    /**
     * Null until a load assigns it, so anything using it must check it first.
     */
    public UnifiedInterstitialAD ad;

    public abstract void init(Context context);
}
