package app.ad.bidding;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * A GroMore GDT adapter ad shown with showAD(Activity): init starts the adapter, ad is the loaded
 * ad, loader says whether its price comes from server bidding.
 */
public abstract class BannerAdHolder {
    /**
     * Null until something assigns it, so readers must check it first.
     */
    public RewardVideoAD ad;
    /**
     * Null until something assigns it, so readers must check it first.
     */
    public Loader loader;

    public abstract void init(Context context);

    public interface Loader {
        boolean isServerBidding();
    }
}
