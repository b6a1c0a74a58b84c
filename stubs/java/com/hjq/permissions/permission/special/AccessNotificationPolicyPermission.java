// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.app.NotificationManager;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' AccessNotificationPolicyPermission (android.permission.ACCESS_NOTIFICATION_POLICY): granted when NotificationManager.isNotificationPolicyAccessGranted(). */
public class AccessNotificationPolicyPermission extends BasePermission {

    public AccessNotificationPolicyPermission() {
        super("android.permission.ACCESS_NOTIFICATION_POLICY", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.isNotificationPolicyAccessGranted();
    }
}
