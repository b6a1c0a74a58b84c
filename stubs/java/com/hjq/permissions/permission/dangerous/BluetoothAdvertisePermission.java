// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' BluetoothAdvertisePermission (android.permission.BLUETOOTH_ADVERTISE). */
public class BluetoothAdvertisePermission extends StandardDangerousPermission {

    public BluetoothAdvertisePermission() {
        super("android.permission.BLUETOOTH_ADVERTISE", 31);
    }
}
