/*
 * Turns the permission objects that a request reports as granted into CachedPermissionGrant values
 * and hands them to a caller-supplied lambda. For each granted IPermission, onGranted first reads
 * PermissionGrantCacheHolder.permissionCache. On a miss it walks a fixed chain of equality tests
 * against instances from PermissionRegistry.PermissionRegistryLookup, and some of those instances
 * are created and stored in that registry's permissions map on first use. Permissions that match
 * nothing are dropped, and the grants that remain keep the order of the input list. The all flag
 * is passed through untouched, together with the mapped list, in exactly one callback call per
 * onGranted.
 */
package com.dream.baselib.utils

// The grants in the same order as DialogHolder.getPermission's (one list; this file names them otherwise)
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantCamera
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantRecordInbox
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantActivityRecognition
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantReadMediaImages
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREQUESTINSTALLPACKAGES
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantWRITESETTINGS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantOVERLAY
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantPACKAGEUSAGESTATS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREQUESTIGNOREBATTERYOPTIMIZATIONS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBINDVPNSERVICE
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSNOTIFICATIONPOLICY
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantPICTUREINPICTURE
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantSCHEDULEEXACTALARM
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantUSEFULLSCREENINTENT
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantGETINSTALLEDAPPS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantPOSTNOTIFICATIONS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBLUETOOTHSCAN
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBLUETOOTHCONNECT
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBLUETOOTHADVERTISE
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantNEARBYWIFIDEVICES
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADMEDIAVIDEO
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADMEDIAAUDIO
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantWRITEEXTERNALSTORAGE
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADEXTERNALSTORAGE
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantRECORDAUDIO
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSFINELOCATION
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSBACKGROUNDLOCATION
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantACCESSMEDIALOCATION
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBODYSENSORS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantBODYSENSORSBACKGROUND
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADPHONENUMBERS
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantREADPHONESTATE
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

    /**
     * Each call builds its own result and calls grantedCallback exactly once, even when granted is
     * empty; in that case the lambda receives an empty list. Duplicates in granted are not
     * removed, so the same grant can appear twice in the output.
     */
    override fun onGranted(granted: List<IPermission>, all: Boolean) {
        // A fresh list on every call, so results from one delivery never mix with those of
        // another; entries are appended in the order of granted.
        val grantedList = mutableListOf<CachedPermissionGrant>()
        // A cache hit skips the whole when chain, so a cached entry wins over whatever the chain
        // would pick. This method only reads the cache and never writes to it, so every miss runs
        // the chain again on later calls.
        granted.forEach { perm ->
            val mapped = PermissionGrantCacheHolder.permissionCache[perm]
                ?: when {
                    // Branches are tested from top to bottom and the first equal one wins.
                    // Branches after the match are not evaluated, so their registry lookups and
                    // insertions do not happen for that permission. The comparison uses
                    // IPermission's equals on the two objects.
                    perm == PermissionRegistry.PermissionRegistryLookup.cameraPermission() -> PermissionGrantCamera
                    perm == PermissionRegistry.PermissionRegistryLookup.activityRecognitionPermission() -> PermissionGrantRecordInbox
                    perm == PermissionRegistry.PermissionRegistryLookup.activityRecognitionGrantPermission() -> PermissionGrantActivityRecognition
                    perm == PermissionRegistry.PermissionRegistryLookup.focusStatePermission() -> PermissionGrantReadMediaImages
                    // Elvis binds tighter than ==, so this reads perm == (findPermission(name) ?:
                    // new instance). When findPermission returns null, a new
                    // RequestInstallPackagesPermission is built, stored under the same name in the
                    // registry's permissions map and then used for the comparison, so the next
                    // lookup can find it. Every branch that passes a string to findPermission
                    // follows this pattern.
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.REQUEST_INSTALL_PACKAGES") ?: RequestInstallPackagesPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.REQUEST_INSTALL_PACKAGES"] = it } -> PermissionGrantREQUESTINSTALLPACKAGES
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.WRITE_SETTINGS") ?: WriteSettingsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.WRITE_SETTINGS"] = it } -> PermissionGrantWRITESETTINGS
                    perm == PermissionRegistry.PermissionRegistryLookup.readPhoneStatePermission() -> PermissionGrantOVERLAY
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.PACKAGE_USAGE_STATS") ?: PackageUsageStatsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.PACKAGE_USAGE_STATS"] = it } -> PermissionGrantPACKAGEUSAGESTATS
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") ?: RequestIgnoreBatteryOptimizationsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = it } -> PermissionGrantREQUESTIGNOREBATTERYOPTIMIZATIONS
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BIND_VPN_SERVICE") ?: BindVpnServicePermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BIND_VPN_SERVICE"] = it } -> PermissionGrantBINDVPNSERVICE
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY") ?: AccessNotificationPolicyPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.ACCESS_NOTIFICATION_POLICY"] = it } -> PermissionGrantACCESSNOTIFICATIONPOLICY
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.PICTURE_IN_PICTURE") ?: PictureInPicturePermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.PICTURE_IN_PICTURE"] = it } -> PermissionGrantPICTUREINPICTURE
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.SCHEDULE_EXACT_ALARM") ?: ScheduleExactAlarmPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.SCHEDULE_EXACT_ALARM"] = it } -> PermissionGrantSCHEDULEEXACTALARM
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.USE_FULL_SCREEN_INTENT") ?: UseFullScreenIntentPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.USE_FULL_SCREEN_INTENT"] = it } -> PermissionGrantUSEFULLSCREENINTENT
                    // On each string-keyed branch, the key given to findPermission and the key
                    // written in the also block are the same literal. If they differed, every miss
                    // would build a new instance and store it under the other key, and the lookup
                    // would keep failing.
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("com.android.permission.GET_INSTALLED_APPS") ?: GetInstalledAppsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["com.android.permission.GET_INSTALLED_APPS"] = it } -> PermissionGrantGETINSTALLEDAPPS
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.POST_NOTIFICATIONS") ?: PostNotificationsPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.POST_NOTIFICATIONS"] = it } -> PermissionGrantPOSTNOTIFICATIONS
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BLUETOOTH_SCAN") ?: BluetoothScanPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BLUETOOTH_SCAN"] = it } -> PermissionGrantBLUETOOTHSCAN
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BLUETOOTH_CONNECT") ?: BluetoothConnectPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BLUETOOTH_CONNECT"] = it } -> PermissionGrantBLUETOOTHCONNECT
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BLUETOOTH_ADVERTISE") ?: BluetoothAdvertisePermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BLUETOOTH_ADVERTISE"] = it } -> PermissionGrantBLUETOOTHADVERTISE
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.NEARBY_WIFI_DEVICES") ?: NearbyWifiDevicesPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.NEARBY_WIFI_DEVICES"] = it } -> PermissionGrantNEARBYWIFIDEVICES
                    // Unlike the string-keyed branches, the accessor-based branches have no
                    // fallback constructor in this method, so any creation or caching of those
                    // instances is up to the accessor. The grant chosen is whatever constant sits
                    // to the right of the arrow, whatever the two names suggest.
                    perm == PermissionRegistry.PermissionRegistryLookup.readMediaImagesPermission() -> PermissionGrantREADMEDIAVIDEO
                    perm == PermissionRegistry.PermissionRegistryLookup.readMediaVideoPermission() -> PermissionGrantREADMEDIAAUDIO
                    perm == PermissionRegistry.PermissionRegistryLookup.readMediaAudioPermission() -> PermissionGrantWRITEEXTERNALSTORAGE
                    perm == PermissionRegistry.PermissionRegistryLookup.readContactsPermission() -> PermissionGrantREADEXTERNALSTORAGE
                    perm == PermissionRegistry.PermissionRegistryLookup.locationPermission() -> PermissionGrantRECORDAUDIO
                    perm == PermissionRegistry.PermissionRegistryLookup.storagePermission() -> PermissionGrantACCESSFINELOCATION
                    // Example: a background-location permission that is not in the cache fails
                    // each earlier branch, so every string-keyed branch above this one has already
                    // either found its instance or registered a new one. This branch then compares
                    // it against the found or new AccessBackgroundLocationPermission and yields
                    // PermissionGrantACCESSBACKGROUNDLOCATION on equality.
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION") ?: AccessBackgroundLocationPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.ACCESS_BACKGROUND_LOCATION"] = it } -> PermissionGrantACCESSBACKGROUNDLOCATION
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.ACCESS_MEDIA_LOCATION") ?: AccessMediaLocationPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.ACCESS_MEDIA_LOCATION"] = it } -> PermissionGrantACCESSMEDIALOCATION
                    perm == PermissionRegistry.PermissionRegistryLookup.bodySensorsPermission() -> PermissionGrantBODYSENSORS
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.BODY_SENSORS_BACKGROUND") ?: BodySensorsBackgroundPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.BODY_SENSORS_BACKGROUND"] = it } -> PermissionGrantBODYSENSORSBACKGROUND
                    perm == PermissionRegistry.PermissionRegistryLookup.findPermission("android.permission.READ_PHONE_NUMBERS") ?: ReadPhoneNumbersPermission().also { PermissionRegistry.PermissionRegistryLookup.permissions["android.permission.READ_PHONE_NUMBERS"] = it } -> PermissionGrantREADPHONENUMBERS
                    // This is the last test before else. A permission that reaches it unmatched
                    // has made every string-keyed branch above run, so after one such miss each of
                    // those names has either been found by findPermission or stored in the
                    // registry map.
                    perm == PermissionRegistry.PermissionRegistryLookup.readPhoneNumbersExtraPermission() -> PermissionGrantREADPHONESTATE
                    else -> null
                }
            // Null means neither the cache nor the chain matched. The permission is skipped
            // without any report, so the output can be shorter than granted.
            mapped?.let { grantedList.add(it) }
        }
        // all is forwarded as received and is not recomputed from the mapping, so allGranted can
        // be true even when some permissions were skipped. Example: granted = [the camera
        // instance, an unmatched X] with an empty cache gives
        // grantedCallback([PermissionGrantCamera], all), because the first entry matches the first
        // branch and X falls through to else.
        grantedCallback(grantedList, all)
    }
}
