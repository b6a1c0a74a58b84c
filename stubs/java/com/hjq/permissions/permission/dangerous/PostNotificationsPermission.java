// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' PostNotificationsPermission (android.permission.POST_NOTIFICATIONS). */
public class PostNotificationsPermission extends StandardDangerousPermission {

    public PostNotificationsPermission() {
        super("android.permission.POST_NOTIFICATIONS", 33);
    }
}
