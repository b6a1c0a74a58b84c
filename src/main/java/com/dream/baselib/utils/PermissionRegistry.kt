package com.dream.baselib.utils

import com.hjq.permissions.permission.base.IPermission
import permissions.PermissionCatalog

/**
 * XXPermissions' permission list under the name PermissionGrantedCallback uses; one catalog with
 * [PermissionCatalog]. Its lookups follow DialogHolder.getPermission's order of grants, which is
 * the same list as the callback's (the names the callback gives them are its own).
 */
object PermissionRegistry {
    object PermissionRegistryLookup {
        /** One instance per permission name, shared with [PermissionCatalog]. */
        val permissions: MutableMap<String, IPermission> get() = PermissionCatalog.cachedPermissions

        /**
         * Null when no permission of that name is cached.
         */
        fun findPermission(name: String): IPermission? = PermissionCatalog.getCachedPermission(name)

        fun cameraPermission(): IPermission = PermissionCatalog.getCameraPermission()
        fun activityRecognitionPermission(): IPermission = PermissionCatalog.getRecordInboxPermission()
        fun activityRecognitionGrantPermission(): IPermission = PermissionCatalog.getActivityRecognitionPermission()
        fun focusStatePermission(): IPermission = PermissionCatalog.getReadMediaImagesPermission()
        fun readPhoneStatePermission(): IPermission = PermissionCatalog.getSystemAlertWindowPermission()
        fun readMediaImagesPermission(): IPermission = PermissionCatalog.getReadMediaVideoPermission()
        fun readMediaVideoPermission(): IPermission = PermissionCatalog.getReadMediaAudioPermission()
        fun readMediaAudioPermission(): IPermission = PermissionCatalog.getWriteExternalStoragePermission()
        fun readContactsPermission(): IPermission = PermissionCatalog.getReadExternalStoragePermission()
        fun locationPermission(): IPermission = PermissionCatalog.getRecordAudioPermission()
        fun storagePermission(): IPermission = PermissionCatalog.getAccessFineLocationPermission()
        fun bodySensorsPermission(): IPermission = PermissionCatalog.getBodySensorsPermission()
        fun readPhoneNumbersExtraPermission(): IPermission = PermissionCatalog.getReadPhoneStatePermission()
    }
}

/** Grants already known for a permission; PermissionGrantedCallback reads it before its lookups. */
object PermissionGrantCacheHolder {
    @JvmField
    val permissionCache = HashMap<IPermission, CachedPermissionGrant>()
}

object PermissionHelper {
    /** The result of a permission request: the permissions granted and whether all were. */
    interface OnPermissionCallback {
        fun onGranted(granted: List<IPermission>, all: Boolean)
    }
}
