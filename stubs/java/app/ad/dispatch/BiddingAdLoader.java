// Stand-in for a GroMore GDT custom-adapter class (the adapter AAR is not served).
package app.ad.dispatch;

import com.qq.e.ads.LiteAbstractAD;

/**
 * Stand-in for a GroMore GDT client-bidding adapter: the GDT ad and the price it bid (cpm), which
 * DispatchTask kind 15 reports to GDT as the winning price. Nothing in the stand-ins loads GDT ads.
 */
public class BiddingAdLoader {
    public LiteAbstractAD bidAd;
    public double cpm;
}
