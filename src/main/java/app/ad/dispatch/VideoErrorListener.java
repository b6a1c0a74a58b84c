package app.ad.dispatch;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable case 6 with the slot only. */
public interface VideoErrorListener {
    void load(MediationAdSlotValueSet slot);
}
