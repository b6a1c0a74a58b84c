package app.ad.dispatch;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable cases 1 and 2 with the application Context. */
public interface KsContextLoader {
    /**
     * Takes the Context before the slot; KsSlotLoader takes the slot alone.
     */
    void load(Context context, MediationAdSlotValueSet slot);
}
