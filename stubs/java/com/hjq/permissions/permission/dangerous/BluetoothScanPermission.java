// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' BluetoothScanPermission (android.permission.BLUETOOTH_SCAN). */
public class BluetoothScanPermission extends StandardDangerousPermission {

    public BluetoothScanPermission() {
        super("android.permission.BLUETOOTH_SCAN", 31);
    }
}
