// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.app.AppOpsManager;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' PackageUsageStatsPermission (android.permission.PACKAGE_USAGE_STATS): granted when the GET_USAGE_STATS app-op is allowed. */
public class PackageUsageStatsPermission extends BasePermission {

    public PackageUsageStatsPermission() {
        super("android.permission.PACKAGE_USAGE_STATS", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return true;
        }
        return isAppOpAllowed(context, AppOpsManager.OPSTR_GET_USAGE_STATS);
    }
}
