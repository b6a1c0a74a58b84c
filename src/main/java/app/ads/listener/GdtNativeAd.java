package app.ads.listener;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded GDT native ad with its event listener. */
public final class GdtNativeAd {
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean destroyed;
    public GdtNativeEventListener eventListener;
    public NativeUnifiedADData adData;
}
