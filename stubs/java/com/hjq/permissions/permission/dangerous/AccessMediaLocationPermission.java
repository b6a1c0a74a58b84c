// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' AccessMediaLocationPermission (android.permission.ACCESS_MEDIA_LOCATION). */
public class AccessMediaLocationPermission extends StandardDangerousPermission {

    public AccessMediaLocationPermission() {
        super("android.permission.ACCESS_MEDIA_LOCATION", 29);
    }
}
