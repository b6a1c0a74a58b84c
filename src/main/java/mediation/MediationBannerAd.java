package mediation;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/**
 * A GroMore custom-adapter GDT banner: mGMAd receives the events, notified marks that success or
 * failure was reported, loader.adapter reports to the mediation layer.
 */
public class MediationBannerAd {
    public Function<SparseArray<Object>, Object> mGMAd;
    public boolean notified;
    public UnifiedBannerView bannerView;
    public Loader loader;
    /**
     * cpm and cpmLevel hold whatever setCpm and setCpmLevel were last given.
     */
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public static class Loader {
        public Adapter adapter;
    }

    public interface Adapter {
        boolean isClientBidding();

        boolean isMultiBidding();

        /**
         * Success passes the ad along with the function that receives its events.
         */
        void notifyAdSuccess(MediationBannerAd ad, Function<SparseArray<Object>, Object> gmAd);

        /**
         * Failure reports only a code and a message, with no ad.
         */
        void notifyAdFailed(int code, String message);
    }
}
