package app.ad.dispatch;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/** A GroMore KS adapter loader started by DispatchRunnable case 2 with the application Context. */
public interface NotificationGrant {
    void load(Context context, MediationAdSlotValueSet slot);
}
