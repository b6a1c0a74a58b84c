// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.base;

import android.content.Context;

import permissions.PermissionType;

/**
 * Stand-in for XXPermissions' permission interface (XXPermissions is JitPack only).
 * The concrete permission classes compare equal by name.
 */
public interface IPermission {

    String getPermissionName();

    PermissionType getPermissionType();

    /** A real check on this device (checkSelfPermission, AppOps, Settings, ...). */
    boolean isGrantedPermission(Context context);
}
