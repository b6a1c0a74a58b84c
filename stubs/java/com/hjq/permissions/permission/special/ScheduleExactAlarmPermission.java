// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.app.AlarmManager;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' ScheduleExactAlarmPermission (android.permission.SCHEDULE_EXACT_ALARM): granted when AlarmManager.canScheduleExactAlarms(). */
public class ScheduleExactAlarmPermission extends BasePermission {

    public ScheduleExactAlarmPermission() {
        super("android.permission.SCHEDULE_EXACT_ALARM", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarms != null && alarms.canScheduleExactAlarms();
    }
}
