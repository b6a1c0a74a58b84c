// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/**
 * Stand-in for an XXPermissions runtime ("dangerous") permission. Granted when
 * ContextCompat.checkSelfPermission says so; on Android versions older than the one that
 * introduced the permission there is nothing to grant, so it counts as granted.
 */
public class StandardDangerousPermission extends BasePermission {

    private final int fromSdk;

    public StandardDangerousPermission(String name, int fromSdk) {
        super(name, PermissionType.DANGEROUS);
        this.fromSdk = fromSdk;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < fromSdk) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }
}
