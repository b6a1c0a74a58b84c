// Stand-in for XXPermissions (JitPack only).
package permissionrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' request builder as the app names it (package permissionrequest).
 * request() asks the system for the dangerous permissions not yet granted (the user answers in
 * the system dialog), opens the settings page of a special permission not yet granted (as
 * XXPermissions does: the overlay page for SYSTEM_ALERT_WINDOW, else the app's details page) and
 * then reports the grant state as it stands: granted and denied lists.
 */
public class PermissionRequester {

    public interface OnResult {
        void onResult(List<IPermission> granted, List<IPermission> denied);
    }

    private final Context context;
    public final List<IPermission> permissionList = new ArrayList<>();
    /** The app's interceptor and description (permissionui); kept, not called by the stand-in. */
    public Object interceptor;
    public Object description;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    public void request(OnResult callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (IPermission permission : permissionList) {
            if (permission.isGrantedPermission(context)) {
                granted.add(permission);
            } else {
                if (permission.getPermissionType() == permissions.PermissionType.DANGEROUS) {
                    ask.add(permission.getPermissionName());
                } else if (context instanceof Activity) {
                    context.startActivity(settingsPage(permission.getPermissionName()));
                }
            }
        }
        if (!ask.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, ask.toArray(new String[0]), 1025);
        }
        // requestPermissions returns before the user answers, so this recheck reports the state
        // from before the dialog; XXPermissions calls back only after the answer.
        granted.clear();
        for (IPermission permission : permissionList) {
            if (permission.isGrantedPermission(context)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        callback.onResult(granted, denied);
    }

    /** The system page where the user turns a special permission on. */
    private Intent settingsPage(String permissionName) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permissionName)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
