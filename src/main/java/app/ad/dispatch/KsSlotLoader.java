package app.ad.dispatch;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable cases 3 to 6 with the slot only. */
public interface KsSlotLoader {
    /**
     * Same slot type as KsContextLoader, but no Context is passed.
     */
    void load(MediationAdSlotValueSet slot);
}
