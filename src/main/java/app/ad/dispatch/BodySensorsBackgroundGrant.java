package app.ad.dispatch;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable case 1 with the application Context. */
public interface BodySensorsBackgroundGrant {
    void load(Context context, MediationAdSlotValueSet slot);
}
