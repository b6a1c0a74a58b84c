package app.ads.listener;

/** The event listener of one GDT native ad. */
public final class GdtNativeEventListener {
    /**
     * Final, so one listener belongs to one ad for its life.
     */
    public final GdtNativeAd ad;

    public GdtNativeEventListener(GdtNativeAd ad) {
        this.ad = ad;
    }
}
