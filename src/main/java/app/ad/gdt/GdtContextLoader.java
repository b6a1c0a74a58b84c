package app.ad.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** A GroMore GDT adapter loader started by DispatchRunnable cases 8 and 9 with a Context first. */
public interface GdtContextLoader {
    /**
     * Context comes first here; GdtLoader takes the slot first.
     */
    void load(Context context, MediationAdSlotValueSet slot);
}
