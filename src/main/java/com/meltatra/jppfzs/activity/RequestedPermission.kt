package com.meltatra.jppfzs.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** What the permission centre asks for: the overlay settings page, or the image-read permission. */
enum class RequestedPermission { OVERLAY, STORAGE }

/** Asks for [permission]; a missing settings page falls back to the app's details page. onResume re-reads the state. */
fun PermissionApplyActivity.requestPermission(permission: RequestedPermission) {
    try {
        when (permission) {
            RequestedPermission.OVERLAY ->
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            // Android 13 replaced image reads with READ_MEDIA_IMAGES. The request code is ordinal
            // + 100, i.e. 101, so reordering the enum changes it.
            RequestedPermission.STORAGE -> requestPermissions(
                arrayOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES
                    else android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                RequestedPermission.STORAGE.ordinal + 100
            )
        }
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException from the first start is handled. An exception from this
        // start reaches the caller.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
    }
}
