// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' WriteSettingsPermission (android.permission.WRITE_SETTINGS): granted when Settings.System.canWrite(). */
public class WriteSettingsPermission extends BasePermission {

    public WriteSettingsPermission() {
        super("android.permission.WRITE_SETTINGS", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return Settings.System.canWrite(context);
    }
}
