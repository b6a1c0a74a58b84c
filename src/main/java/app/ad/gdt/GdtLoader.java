package app.ad.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** A GroMore GDT adapter loader started by DispatchRunnable case 7. */
public interface GdtLoader {
    /**
     * Slot first, then Context: the reverse of GdtContextLoader.
     */
    void load(MediationAdSlotValueSet slot, Context context);
}
