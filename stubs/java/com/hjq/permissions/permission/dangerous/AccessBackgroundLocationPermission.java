// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' AccessBackgroundLocationPermission (android.permission.ACCESS_BACKGROUND_LOCATION). */
public class AccessBackgroundLocationPermission extends StandardDangerousPermission {

    public AccessBackgroundLocationPermission() {
        super("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
    }
}
