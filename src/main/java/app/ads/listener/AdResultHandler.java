package app.ads.listener;

/** Result handler bound to one native ad item. */
public final class AdResultHandler {
    public final NativeAdItem item;

    public AdResultHandler(NativeAdItem item) {
        this.item = item;
    }
}
