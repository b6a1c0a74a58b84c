// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.app.NotificationManager;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' UseFullScreenIntentPermission (android.permission.USE_FULL_SCREEN_INTENT): granted when NotificationManager.canUseFullScreenIntent(). */
public class UseFullScreenIntentPermission extends BasePermission {

    public UseFullScreenIntentPermission() {
        super("android.permission.USE_FULL_SCREEN_INTENT", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 34) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.canUseFullScreenIntent();
    }
}
