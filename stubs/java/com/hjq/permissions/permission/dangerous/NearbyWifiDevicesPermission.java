// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' NearbyWifiDevicesPermission (android.permission.NEARBY_WIFI_DEVICES). */
public class NearbyWifiDevicesPermission extends StandardDangerousPermission {

    public NearbyWifiDevicesPermission() {
        super("android.permission.NEARBY_WIFI_DEVICES", 33);
    }
}
