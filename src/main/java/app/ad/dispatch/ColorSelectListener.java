package app.ad.dispatch;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable case 5 with the slot only. */
public interface ColorSelectListener {
    void load(MediationAdSlotValueSet slot);
}
