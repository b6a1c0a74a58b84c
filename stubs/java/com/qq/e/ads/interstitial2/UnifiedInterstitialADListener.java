// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the Tencent GDT ad SDK (not served here): interstitial listener, with the methods the app's implementations override. */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
