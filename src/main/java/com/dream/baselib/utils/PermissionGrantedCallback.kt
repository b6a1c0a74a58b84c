package com.dream.baselib.utils

// The grants in the same order as DialogHolder.getPermission's (one list; this file names them otherwise)
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantCamera as CameraPermissions
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantRecordInbox as ActivityGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantActivityRecognition as ActivityRecognitionGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantReadMediaImages as FocusState
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREQUESTINSTALLPACKAGES as FocusMode
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantWRITESETTINGS as WriteSettingsGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantOVERLAY as ReadPhoneStateGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantPACKAGEUSAGESTATS as InterstitialAdHolder
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREQUESTIGNOREBATTERYOPTIMIZATIONS as BatteryOptimizationGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBINDVPNSERVICE as BindVpnServiceGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSNOTIFICATIONPOLICY as AccessNotificationPolicyGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantPICTUREINPICTURE as PictureInPictureGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantSCHEDULEEXACTALARM as ScheduleExactAlarmGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantUSEFULLSCREENINTENT as UseFullScreenIntentGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantGETINSTALLEDAPPS as InstalledAppsGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantPOSTNOTIFICATIONS as PostNotificationsGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBLUETOOTHSCAN as BluetoothScanGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBLUETOOTHCONNECT as BluetoothConnectGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBLUETOOTHADVERTISE as BluetoothAdvertiseGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantNEARBYWIFIDEVICES as NearbyWifiDevicesGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADMEDIAVIDEO as ReadMediaImagesGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADMEDIAAUDIO as ReadMediaVideoGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantWRITEEXTERNALSTORAGE as ReadMediaAudioGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADEXTERNALSTORAGE as ReadContactsGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantRECORDAUDIO as LocationGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSFINELOCATION as StorageGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSBACKGROUNDLOCATION as AccessBackgroundLocationGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSMEDIALOCATION as MediaLocationGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBODYSENSORS as BodySensorsGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBODYSENSORSBACKGROUND as BodySensorsBackgroundGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADPHONENUMBERS as ReadPhoneNumbersGrant
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADPHONESTATE as ReadPhoneNumbersExtraGrant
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

/**
 * 权限请求结果的 OnPermissionCallback 实现：
 *  1) 在 onGranted 回调中，先查缓存，再按权限类型将回传的 IPermission 对象映射为 CachedPermissionGrant 对象，无法映射的权限被忽略。
 *  2) 映射结果和是否全部授予通过构造函数注入的 grantedCallback 转发给外部。
 */
class PermissionGrantedCallback(
    @JvmField val grantedCallback: (grantedPermissions: List<CachedPermissionGrant>, allGranted: Boolean) -> Unit
) : PermissionHelper.OnPermissionCallback {

    override fun onGranted(granted: List<IPermission>, all: Boolean) {
        // Entries keep the order of granted. A permission that appears twice in granted is added
        // twice, because nothing removes duplicates.
        val grantedList = mutableListOf<CachedPermissionGrant>()
        // A cache hit skips the whole when chain, and only a miss walks the lookups below. Results
        // from the chain are not written back to the cache here.
        granted.forEach { perm ->
            val mapped = PermissionGrantCacheHolder.permissionCache[perm]
                ?: when {
                    // Branches are tested from top to bottom, and the first equal one wins. A
                    // branch runs, and registers its fallback instance, only when every branch
                    // above it has failed to match. Reordering changes which registry entries get
                    // created on a given call. It also changes which target wins if two lookups
                    // return equal permissions.
                    perm == PermissionRegistry.PermissionRegistryLookup.cameraPermission() -> CameraPermissions
                    perm == PermissionRegistry.PermissionRegistryLookup.activityRecognitionPermission() -> ActivityGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.activityRecognitionGrantPermission() -> ActivityRecognitionGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.focusStatePermission() -> FocusState
                    // The Elvis operator binds tighter than ==, so perm is compared with the
                    // registry entry for that name. If the registry has no entry yet, perm is
                    // compared with a newly built instance, which is stored under the same name
                    // first. Later lookups return that stored instance instead of building another
                    // one. The store happens whenever this branch is reached, whether or not perm
                    // matches it.
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.REQUEST_INSTALL_PACKAGES") ?: RequestInstallPackagesPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.REQUEST_INSTALL_PACKAGES"] = it } -> FocusMode
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.WRITE_SETTINGS") ?: WriteSettingsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.WRITE_SETTINGS"] = it } -> WriteSettingsGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.readPhoneStatePermission() -> ReadPhoneStateGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.PACKAGE_USAGE_STATS") ?: PackageUsageStatsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.PACKAGE_USAGE_STATS"] = it } -> InterstitialAdHolder
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") ?: RequestIgnoreBatteryOptimizationsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = it } -> BatteryOptimizationGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BIND_VPN_SERVICE") ?: BindVpnServicePermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BIND_VPN_SERVICE"] = it } -> BindVpnServiceGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY") ?: AccessNotificationPolicyPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.ACCESS_NOTIFICATION_POLICY"] = it } -> AccessNotificationPolicyGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.PICTURE_IN_PICTURE") ?: PictureInPicturePermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.PICTURE_IN_PICTURE"] = it } -> PictureInPictureGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.SCHEDULE_EXACT_ALARM") ?: ScheduleExactAlarmPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.SCHEDULE_EXACT_ALARM"] = it } -> ScheduleExactAlarmGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.USE_FULL_SCREEN_INTENT") ?: UseFullScreenIntentPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.USE_FULL_SCREEN_INTENT"] = it } -> UseFullScreenIntentGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("com.android.permission.GET_INSTALLED_APPS") ?: GetInstalledAppsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["com.android.permission.GET_INSTALLED_APPS"] = it } -> InstalledAppsGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.POST_NOTIFICATIONS") ?: PostNotificationsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.POST_NOTIFICATIONS"] = it } -> PostNotificationsGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BLUETOOTH_SCAN") ?: BluetoothScanPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BLUETOOTH_SCAN"] = it } -> BluetoothScanGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BLUETOOTH_CONNECT") ?: BluetoothConnectPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BLUETOOTH_CONNECT"] = it } -> BluetoothConnectGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BLUETOOTH_ADVERTISE") ?: BluetoothAdvertisePermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BLUETOOTH_ADVERTISE"] = it } -> BluetoothAdvertiseGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.NEARBY_WIFI_DEVICES") ?: NearbyWifiDevicesPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.NEARBY_WIFI_DEVICES"] = it } -> NearbyWifiDevicesGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.readMediaImagesPermission() -> ReadMediaImagesGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.readMediaVideoPermission() -> ReadMediaVideoGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.readMediaAudioPermission() -> ReadMediaAudioGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.readContactsPermission() -> ReadContactsGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.locationPermission() -> LocationGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.storagePermission() -> StorageGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION") ?: AccessBackgroundLocationPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.ACCESS_BACKGROUND_LOCATION"] = it } -> AccessBackgroundLocationGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.ACCESS_MEDIA_LOCATION") ?: AccessMediaLocationPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.ACCESS_MEDIA_LOCATION"] = it } -> MediaLocationGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.bodySensorsPermission() -> BodySensorsGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BODY_SENSORS_BACKGROUND") ?: BodySensorsBackgroundPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BODY_SENSORS_BACKGROUND"] = it } -> BodySensorsBackgroundGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.READ_PHONE_NUMBERS") ?: ReadPhoneNumbersPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.READ_PHONE_NUMBERS"] = it } -> ReadPhoneNumbersGrant
                    perm == PermissionRegistry.PermissionRegistryLookup.readPhoneNumbersExtraPermission() -> ReadPhoneNumbersExtraGrant
                    else -> null
                }
            // Permissions that neither the cache nor any branch recognises map to null and are
            // dropped, so the list can be shorter than granted.
            mapped?.let { grantedList.add(it) }
        }
        // This is called exactly once per onGranted, even with an empty list when granted is empty
        // or nothing mapped. The all flag is passed through as received, regardless of how many
        // entries survived the mapping.
        grantedCallback(grantedList, all)
    }
}
