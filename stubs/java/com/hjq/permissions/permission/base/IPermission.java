package com.hjq.permissions.permission.base;

import android.content.Context;

/** THROWAWAY stand-in for XXPermissions' IPermission: called members only. */
public interface IPermission {
    String getPermissionName();

    boolean isGrantedPermission(Context context);
}
