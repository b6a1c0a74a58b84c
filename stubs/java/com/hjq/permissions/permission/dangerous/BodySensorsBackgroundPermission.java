// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' BodySensorsBackgroundPermission (android.permission.BODY_SENSORS_BACKGROUND). */
public class BodySensorsBackgroundPermission extends StandardDangerousPermission {

    public BodySensorsBackgroundPermission() {
        super("android.permission.BODY_SENSORS_BACKGROUND", 33);
    }
}
