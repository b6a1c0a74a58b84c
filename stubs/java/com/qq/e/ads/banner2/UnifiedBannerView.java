// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GDT banner view: its eCPM (-1 when unknown) and eCPM level. */
public class UnifiedBannerView extends FrameLayout {

    public UnifiedBannerView(Context context) {
        super(context);
    }

    /**
     * Always -1 here; the real GDT view reports the loaded ad's eCPM.
     */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
