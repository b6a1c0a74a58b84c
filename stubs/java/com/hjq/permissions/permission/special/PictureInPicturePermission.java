// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.app.AppOpsManager;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' PictureInPicturePermission (android.permission.PICTURE_IN_PICTURE): granted when the PICTURE_IN_PICTURE app-op is allowed. */
public class PictureInPicturePermission extends BasePermission {

    public PictureInPicturePermission() {
        super("android.permission.PICTURE_IN_PICTURE", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        return isAppOpAllowed(context, AppOpsManager.OPSTR_PICTURE_IN_PICTURE);
    }
}
