package app.ad.dispatch;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable case 3 with the slot only. */
public interface LocationGrant {
    void load(MediationAdSlotValueSet slot);
}
