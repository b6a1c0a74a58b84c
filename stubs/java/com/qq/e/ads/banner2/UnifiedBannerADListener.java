// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the Tencent GDT ad SDK (not served here): banner listener, with the methods the app's implementation overrides. */
public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
