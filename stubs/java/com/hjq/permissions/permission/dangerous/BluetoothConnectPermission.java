// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' BluetoothConnectPermission (android.permission.BLUETOOTH_CONNECT). */
public class BluetoothConnectPermission extends StandardDangerousPermission {

    public BluetoothConnectPermission() {
        super("android.permission.BLUETOOTH_CONNECT", 31);
    }
}
