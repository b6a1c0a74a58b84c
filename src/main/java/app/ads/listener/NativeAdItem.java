package app.ads.listener;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded native ad as handed to the receiver. */
public final class NativeAdItem {
    public boolean pending;
    public AdResultHandler resultHandler;
    public NativeUnifiedADData data;
}
