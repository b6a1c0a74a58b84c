// Stand-in for XXPermissions (JitPack only).
package permissions;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.BasePermission;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for XXPermissions' PermissionLists as the app names it (package permissions): one
 * instance per permission name, kept in cachedPermissions.
 */
public final class PermissionCatalog {

    public static final Map<String, IPermission> cachedPermissions = new HashMap<>();

    private PermissionCatalog() {
    }

    public static synchronized IPermission getCachedPermission(String name) {
        return cachedPermissions.get(name);
    }

    private static synchronized IPermission dangerous(String name, int fromSdk) {
        IPermission permission = cachedPermissions.get(name);
        if (permission == null) {
            permission = new StandardDangerousPermission(name, fromSdk);
            cachedPermissions.put(name, permission);
        }
        return permission;
    }

    public static IPermission getCameraPermission() {
        return dangerous("android.permission.CAMERA", 23);
    }

    public static synchronized IPermission getRecordAudioPermission() {
        IPermission permission = cachedPermissions.get("android.permission.RECORD_AUDIO");
        if (permission == null) {
            permission = PermissionLists.getRecordAudioPermission();
            cachedPermissions.put("android.permission.RECORD_AUDIO", permission);
        }
        return permission;
    }

    /** The app's "record inbox" grant; the library's name for it is not known here: the microphone. */
    public static IPermission getRecordInboxPermission() {
        return getRecordAudioPermission();
    }

    public static IPermission getActivityRecognitionPermission() {
        return dangerous("android.permission.ACTIVITY_RECOGNITION", 29);
    }

    public static IPermission getReadMediaImagesPermission() {
        return dangerous("android.permission.READ_MEDIA_IMAGES", 33);
    }

    public static IPermission getReadMediaVideoPermission() {
        return dangerous("android.permission.READ_MEDIA_VIDEO", 33);
    }

    public static IPermission getReadMediaAudioPermission() {
        return dangerous("android.permission.READ_MEDIA_AUDIO", 33);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return dangerous("android.permission.WRITE_EXTERNAL_STORAGE", 23);
    }

    public static IPermission getReadExternalStoragePermission() {
        return dangerous("android.permission.READ_EXTERNAL_STORAGE", 23);
    }

    public static IPermission getAccessFineLocationPermission() {
        return dangerous("android.permission.ACCESS_FINE_LOCATION", 23);
    }

    public static IPermission getBodySensorsPermission() {
        return dangerous("android.permission.BODY_SENSORS", 23);
    }

    public static IPermission getReadPhoneStatePermission() {
        return dangerous("android.permission.READ_PHONE_STATE", 23);
    }

    /** Special: granted when Settings.canDrawOverlays(). */
    public static synchronized IPermission getSystemAlertWindowPermission() {
        String name = "android.permission.SYSTEM_ALERT_WINDOW";
        IPermission permission = cachedPermissions.get(name);
        if (permission == null) {
            permission = new BasePermission(name, PermissionType.SPECIAL) {
                @Override
                public boolean isGrantedPermission(Context context) {
                    return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
                }
            };
            cachedPermissions.put(name, permission);
        }
        return permission;
    }
}
