package app.ad.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** A GroMore GDT adapter loader started by DispatchRunnable case 8 with the application Context. */
public interface GrantedPermissionHolderI {
    void load(Context context, MediationAdSlotValueSet slot);
}
