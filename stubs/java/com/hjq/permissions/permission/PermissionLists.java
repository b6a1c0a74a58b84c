// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;

/** Stand-in for XXPermissions' PermissionLists: the permissions the app asks for by getter. */
public final class PermissionLists {

    private static IPermission recordAudio;

    private PermissionLists() {
    }

    public static synchronized IPermission getRecordAudioPermission() {
        if (recordAudio == null) {
            recordAudio = new StandardDangerousPermission("android.permission.RECORD_AUDIO", 23);
        }
        return recordAudio;
    }
}
