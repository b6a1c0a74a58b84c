// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.base;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import permissions.PermissionType;

/**
 * Stand-in base for the XXPermissions permission classes: name, type, and equals/hashCode by name
 * (the app compares permissions with == and uses them as map keys).
 */
public abstract class BasePermission implements IPermission {

    private final String name;
    private final PermissionType type;

    protected BasePermission(String name, PermissionType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String getPermissionName() {
        return name;
    }

    @Override
    public PermissionType getPermissionType() {
        return type;
    }

    /** True when the AppOps operation is allowed for this app. */
    @SuppressWarnings("deprecation")
    protected static boolean isAppOpAllowed(Context context, String op) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode;
        if (Build.VERSION.SDK_INT >= 29) {
            mode = appOps.unsafeCheckOpNoThrow(op, Process.myUid(), context.getPackageName());
        } else {
            mode = appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IPermission && name.equals(((IPermission) other).getPermissionName());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
