// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads;

/** Stand-in for the Tencent GDT ad SDK (not served here): base of the GDT ads, holding the ad's eCPM (-1 when unknown) and the bid eCPM; sendWinNotification sends nothing. */
public abstract class LiteAbstractAD {

    protected int ecpm = -1;
    protected int bidEcpm = -1;

    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        bidEcpm = price;
    }

    /** Reports the price that won the bidding to GDT; the stand-in has no GDT server, so nothing is sent. */
    public void sendWinNotification(int price) {
    }
}
