// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for XXPermissions' GetInstalledAppsPermission (com.android.permission.GET_INSTALLED_APPS).
 * That permission is a vendor one: where the device does not define it, the app list is not
 * restricted and it counts as granted; otherwise checkSelfPermission decides.
 */
public class GetInstalledAppsPermission extends StandardDangerousPermission {

    public GetInstalledAppsPermission() {
        super("com.android.permission.GET_INSTALLED_APPS", 1);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        try {
            context.getPackageManager().getPermissionInfo(getPermissionName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return super.isGrantedPermission(context);
    }
}
