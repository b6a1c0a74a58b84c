package app.ad.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** The GroMore GDT interstitial adapter loader started by DispatchRunnable case 9. */
public interface GdtInterstitialLoader {
    void load(Context context, MediationAdSlotValueSet slot);
}
