/*
 * Shows the permission prompts for the app. Each CachedPermissionGrant case is mapped to a
 * permission-library object, and objects built here are cached in
 * PermissionCatalog.cachedPermissions under their Android permission name. Each request goes
 * through a PermissionRequester, and its result reaches the caller as one Boolean that is true
 * when nothing was denied. Special permissions are asked for at once. Other permissions are
 * limited per caller class and permission name by a refusal timestamp kept in KeyValueStore.
 * Within one day of a refusal, a dialog pointing the user to the system settings appears first,
 * and only its agree action asks the system again.
 */
package com.dream.baselib.utils

import com.dream.baselib.utils.ThreadUtils as AppContextHolder
import android.content.Context

import com.dream.baselib.utils.AppLog as AdLog
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.permission.PermissionCenterDialog
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission
import com.hjq.permissions.permission.special.WriteSettingsPermission
import com.lxj.xpopup.core.BasePopupView

import dialog.IgnoredInspectDialog
import app.device.AppLogs
import permissionrequest.PermissionRequester
import permissions.PermissionCatalog
import permissions.PermissionType
import permissionui.PermissionDescription
import permissionui.PermissionInterceptor
import popup.PopupBuilder
import popupconfig.PopupOptions

object DialogHolder {

    @JvmField
    var cachedInspectBattery: IgnoredInspectDialog? = null

    /** The dialog shown while a permission is asked; the permission result dismisses it. */
    @JvmField
    var currentDialog: BasePopupView? = null

    /**
     * Insertion-ordered map, so iterating it returns entries in the order they were first put.
     */
    @JvmField
    val permissionCache = LinkedHashMap<Any, String>()

    /**
     * Shows a blocking dialog that sends the user to the system settings, and runs onAgree when
     * the dialog's agree action fires.
     */
    fun showRejectDialog(context: Context, msg: String?, onAgree: () -> Unit) {
        val builder = PopupBuilder(context, 27)
        val options = builder.options as PopupOptions
        // Touching outside the dialog, pressing back and intercepting touches are all turned off,
        // so the dialog's own buttons are the only way to leave it.
        options.isTouchOutside = false
        options.isDismissOnBackPressed = false
        options.isAllowInterceptTouch = false
        // A null msg falls back to Chinese text that tells the user to open Settings, then Apps,
        // then this app's name, then permission management, and turn the permission on.
        val dialog: BasePopupView = PermissionCenterDialog(
            context,
            msg ?: "请前往设置-应用-${AppUtils.getAppName(AppContextHolder.getContext())}-权限管理，开启权限",
            onAgree,
            null
        )
        // The dialog is built directly rather than by the builder, so the options set above are
        // attached by hand; without this line the three flags would not reach it.
        dialog.popupInfo = builder.options as PopupOptions
        dialog.show()
    }

    /** A permission the user taps that is already on: says so (the permission centre). */
    fun showProgress(activity: android.app.Activity) {
        // Short toast saying that the permission is already on.
        android.widget.Toast.makeText(activity, "该权限已开启", android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Maps each grant case to one IPermission. Some cases come straight from a PermissionCatalog
     * getter. The rest look in the catalog cache by Android permission name and, on a miss,
     * construct the library class and store it, so every later call reuses the same instance. For
     * example, the first BLUETOOTHSCAN lookup misses, creates BluetoothScanPermission and puts it
     * under "android.permission.BLUETOOTH_SCAN", and the second lookup returns that stored object.
     * The when is used as an expression with no else, so every new grant case needs its own branch
     * here.
     */
    fun getPermission(grant: CachedPermissionGrant): IPermission {
        // Library permissions are shared through the catalog cache, keyed by permission name
        return when (grant) {
            is CachedPermissionGrant.PermissionGrantCamera -> PermissionCatalog.getCameraPermission()
            is CachedPermissionGrant.PermissionGrantRecordInbox -> PermissionCatalog.getRecordInboxPermission()
            is CachedPermissionGrant.PermissionGrantActivityRecognition -> PermissionCatalog.getActivityRecognitionPermission()
            is CachedPermissionGrant.PermissionGrantReadMediaImages -> PermissionCatalog.getReadMediaImagesPermission()
            is CachedPermissionGrant.PermissionGrantREQUESTINSTALLPACKAGES ->
                PermissionCatalog.getCachedPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                    ?: RequestInstallPackagesPermission().also {
                        // Stored under the same key used for the lookup above; if the two strings
                        // differed, every call would build a new object.
                        PermissionCatalog.cachedPermissions.put("android.permission.REQUEST_INSTALL_PACKAGES", it)
                    }
            is CachedPermissionGrant.PermissionGrantWRITESETTINGS ->
                PermissionCatalog.getCachedPermission("android.permission.WRITE_SETTINGS")
                    ?: WriteSettingsPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.WRITE_SETTINGS", it)
                    }
            is CachedPermissionGrant.PermissionGrantOVERLAY -> PermissionCatalog.getSystemAlertWindowPermission()
            is CachedPermissionGrant.PermissionGrantPACKAGEUSAGESTATS ->
                PermissionCatalog.getCachedPermission("android.permission.PACKAGE_USAGE_STATS")
                    ?: PackageUsageStatsPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.PACKAGE_USAGE_STATS", it)
                    }
            is CachedPermissionGrant.PermissionGrantREQUESTIGNOREBATTERYOPTIMIZATIONS ->
                PermissionCatalog.getCachedPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    ?: RequestIgnoreBatteryOptimizationsPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", it)
                    }
            is CachedPermissionGrant.PermissionGrantBINDVPNSERVICE ->
                PermissionCatalog.getCachedPermission("android.permission.BIND_VPN_SERVICE")
                    ?: BindVpnServicePermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.BIND_VPN_SERVICE", it)
                    }
            is CachedPermissionGrant.PermissionGrantACCESSNOTIFICATIONPOLICY ->
                PermissionCatalog.getCachedPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
                    ?: AccessNotificationPolicyPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.ACCESS_NOTIFICATION_POLICY", it)
                    }
            is CachedPermissionGrant.PermissionGrantPICTUREINPICTURE ->
                PermissionCatalog.getCachedPermission("android.permission.PICTURE_IN_PICTURE")
                    ?: PictureInPicturePermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.PICTURE_IN_PICTURE", it)
                    }
            is CachedPermissionGrant.PermissionGrantSCHEDULEEXACTALARM ->
                PermissionCatalog.getCachedPermission("android.permission.SCHEDULE_EXACT_ALARM")
                    ?: ScheduleExactAlarmPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.SCHEDULE_EXACT_ALARM", it)
                    }
            is CachedPermissionGrant.PermissionGrantUSEFULLSCREENINTENT ->
                PermissionCatalog.getCachedPermission("android.permission.USE_FULL_SCREEN_INTENT")
                    ?: UseFullScreenIntentPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.USE_FULL_SCREEN_INTENT", it)
                    }
            is CachedPermissionGrant.PermissionGrantGETINSTALLEDAPPS ->
                PermissionCatalog.getCachedPermission("com.android.permission.GET_INSTALLED_APPS")
                    ?: GetInstalledAppsPermission().also {
                        // This key uses the com.android prefix, unlike the other keys; the lookup
                        // and the put must keep the same string.
                        PermissionCatalog.cachedPermissions.put("com.android.permission.GET_INSTALLED_APPS", it)
                    }
            is CachedPermissionGrant.PermissionGrantPOSTNOTIFICATIONS ->
                PermissionCatalog.getCachedPermission("android.permission.POST_NOTIFICATIONS")
                    ?: PostNotificationsPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.POST_NOTIFICATIONS", it)
                    }
            is CachedPermissionGrant.PermissionGrantBLUETOOTHSCAN ->
                PermissionCatalog.getCachedPermission("android.permission.BLUETOOTH_SCAN")
                    ?: BluetoothScanPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.BLUETOOTH_SCAN", it)
                    }
            is CachedPermissionGrant.PermissionGrantBLUETOOTHCONNECT ->
                PermissionCatalog.getCachedPermission("android.permission.BLUETOOTH_CONNECT")
                    ?: BluetoothConnectPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.BLUETOOTH_CONNECT", it)
                    }
            is CachedPermissionGrant.PermissionGrantBLUETOOTHADVERTISE ->
                PermissionCatalog.getCachedPermission("android.permission.BLUETOOTH_ADVERTISE")
                    ?: BluetoothAdvertisePermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.BLUETOOTH_ADVERTISE", it)
                    }
            is CachedPermissionGrant.PermissionGrantNEARBYWIFIDEVICES ->
                PermissionCatalog.getCachedPermission("android.permission.NEARBY_WIFI_DEVICES")
                    ?: NearbyWifiDevicesPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.NEARBY_WIFI_DEVICES", it)
                    }
            is CachedPermissionGrant.PermissionGrantREADMEDIAVIDEO -> PermissionCatalog.getReadMediaVideoPermission()
            is CachedPermissionGrant.PermissionGrantREADMEDIAAUDIO -> PermissionCatalog.getReadMediaAudioPermission()
            is CachedPermissionGrant.PermissionGrantWRITEEXTERNALSTORAGE -> PermissionCatalog.getWriteExternalStoragePermission()
            is CachedPermissionGrant.PermissionGrantREADEXTERNALSTORAGE -> PermissionCatalog.getReadExternalStoragePermission()
            is CachedPermissionGrant.PermissionGrantRECORDAUDIO -> PermissionCatalog.getRecordAudioPermission()
            is CachedPermissionGrant.PermissionGrantACCESSFINELOCATION -> PermissionCatalog.getAccessFineLocationPermission()
            is CachedPermissionGrant.PermissionGrantACCESSBACKGROUNDLOCATION ->
                PermissionCatalog.getCachedPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
                    ?: AccessBackgroundLocationPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.ACCESS_BACKGROUND_LOCATION", it)
                    }
            is CachedPermissionGrant.PermissionGrantACCESSMEDIALOCATION ->
                PermissionCatalog.getCachedPermission("android.permission.ACCESS_MEDIA_LOCATION")
                    ?: AccessMediaLocationPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.ACCESS_MEDIA_LOCATION", it)
                    }
            is CachedPermissionGrant.PermissionGrantBODYSENSORS -> PermissionCatalog.getBodySensorsPermission()
            is CachedPermissionGrant.PermissionGrantBODYSENSORSBACKGROUND ->
                PermissionCatalog.getCachedPermission("android.permission.BODY_SENSORS_BACKGROUND")
                    ?: BodySensorsBackgroundPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.BODY_SENSORS_BACKGROUND", it)
                    }
            is CachedPermissionGrant.PermissionGrantREADPHONENUMBERS ->
                PermissionCatalog.getCachedPermission("android.permission.READ_PHONE_NUMBERS")
                    ?: ReadPhoneNumbersPermission().also {
                        PermissionCatalog.cachedPermissions.put("android.permission.READ_PHONE_NUMBERS", it)
                    }
            is CachedPermissionGrant.PermissionGrantREADPHONESTATE -> PermissionCatalog.getReadPhoneStatePermission()
        }!!
    }

    /**
     * Asks the library object resolved by getPermission whether it is granted for this context; a
     * null from a catalog getter fails at the !! before this check runs.
     */
    fun hasPermission(context: Context, permission: CachedPermissionGrant): Boolean {
        return getPermission(permission).isGrantedPermission(context)
    }


    /**
     * Asks for the overlay permission through requestPermission, so it follows the special or
     * rate-limited path according to its permissionType.
     */
    fun requestSystemAlertWindow(
        context: BaseActivity<*>,
        onAgree: (Boolean) -> Unit,
    ) {
        val permission = PermissionCatalog.getSystemAlertWindowPermission()
        requestPermission(context,permission,onAgree)
    }




    /**
     * Asks for one permission and reports true only when the request denied nothing. SPECIAL
     * permissions are requested straight away. Every other type is keyed by the context's class
     * and the permission name, so the same permission asked from two screens has two separate
     * one-day windows.
     */
    fun  requestPermission(context: Context, permission: IPermission, function: (Boolean) -> Unit){
        if (permission.permissionType == PermissionType.SPECIAL) {
            val request = PermissionRequester(context)
            // Removing before adding keeps the permission in the list exactly once, even if the
            // list already held it.
            request.permissionList.remove(permission)
            request.permissionList.add(permission)
            request.interceptor = PermissionInterceptor()
            request.description = PermissionDescription()
            // The granted list is not read; the answer depends only on whether the denied list is
            // empty.
            request.request { grantedList, deniedList -> function(deniedList.isEmpty()) }
        }else {
            val className = context::class.java.name
            val permissionName = permission.permissionName
            // For example, context class com.example.MainActivity with android.permission.CAMERA
            // gives the key "com.example.MainActivity-android.permission.CAMERA".
            val key = "$className-$permissionName"
            AdLog.d("PermissionUtils", "requestPermission: $key ")
            // Time in milliseconds of the last refusal stored for this key.
            val lastTime = KeyValueStore.getLong(key)
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastTime
            // Logs the runtime class of the context, because that class name is part of the key.
            AppLogs.d(this, "requestPermission context 实际类型: ${context::class.java.name}")

            // Ask through the system again only when the last request for this key is more than a day old
            if (timeDiff > 24 * 3600_000L) {
                val request = PermissionRequester(context)
                request.permissionList.remove(permission)
                request.permissionList.add(permission)
                request.interceptor = PermissionInterceptor()
                request.description = PermissionDescription()
                // Only a refusal starts the one-day window; a grant leaves no timestamp.
                request.request { grantedList, deniedList ->
                    if (deniedList.isNotEmpty()) KeyValueStore.putLong(key, System.currentTimeMillis())
                    function(deniedList.isEmpty())
                }
            }else{
                // Inside the window the system is not asked straight away; the settings dialog
                // comes first.
                AdLog.d("PermissionUtils", "wrapsShowPermissionRejectDialog:  ")
                // Only the dialog's agree action starts a new request, and a refusal there stamps
                // the key again, which starts a fresh one-day window.
                showRejectDialog(context, null) {
                    // This retry requester has no interceptor or description set, unlike the other
                    // two paths.
                    val request = PermissionRequester(context)
                    request.permissionList.remove(permission)
                    request.permissionList.add(permission)
                    request.request { grantedList, deniedList ->
                        if (deniedList.isNotEmpty()) KeyValueStore.putLong(key, System.currentTimeMillis())
                        function(deniedList.isEmpty())
                    }
                }
            }

        }
    }

    /**
     * Asks for the camera permission through the same special or rate-limited path as
     * requestPermission.
     */
    fun requestCameraPermission(context: Context, onAgree: (Boolean) -> Unit) {
        val permission = PermissionCatalog.getCameraPermission()
        requestPermission(context,permission,onAgree)
    }

    /**
     * Asks for several permissions in one request. It has no one-day window and no settings
     * dialog, whatever the permission types are. The Boolean is true only when none of them was
     * denied, and the list argument is always empty.
     */
    fun requestPermissions(
        context: Context,
        types: List<CachedPermissionGrant>,
        onAgree: (List<CachedPermissionGrant>, Boolean) -> Unit,
    ) {
        // Resolves every grant first, so a null from the catalog throws at getPermission's !!
        // before any request starts.
        val dangerPermissions = types.map { grant -> getPermission(grant) }
        val request = PermissionRequester(context)
        for (permission in dangerPermissions) {
            request.permissionList.remove(permission)
            // Removing before adding means a grant listed twice still puts its permission into the
            // request only once.
            request.permissionList.add(permission)
        }
        request.interceptor = PermissionInterceptor()
        request.description = PermissionDescription()
        request.request { grantedList, deniedList ->
            onAgree(emptyList(), deniedList.isEmpty())
        }

    }
}
