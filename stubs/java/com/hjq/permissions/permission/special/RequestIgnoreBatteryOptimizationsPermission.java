// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' RequestIgnoreBatteryOptimizationsPermission (android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS): granted when PowerManager.isIgnoringBatteryOptimizations() for this app. */
public class RequestIgnoreBatteryOptimizationsPermission extends BasePermission {

    public RequestIgnoreBatteryOptimizationsPermission() {
        super("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
