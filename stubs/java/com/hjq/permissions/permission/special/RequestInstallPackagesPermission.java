// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;

import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' RequestInstallPackagesPermission (android.permission.REQUEST_INSTALL_PACKAGES): granted when PackageManager.canRequestPackageInstalls(). */
public class RequestInstallPackagesPermission extends BasePermission {

    public RequestInstallPackagesPermission() {
        super("android.permission.REQUEST_INSTALL_PACKAGES", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }
}
