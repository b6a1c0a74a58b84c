/*
 * A Robolectric test of the permission centre. It grants the overlay permission and denies image
 * reading, then checks that each checkbox mirrors its permission's state. Clicking the
 * accessibility box opens the system accessibility settings, and clicking the image box after
 * waiting past the click guard requests READ_MEDIA_IMAGES.
 */
package com.meltatra.jppfzs.skins

import android.Manifest
import android.os.Looper
import android.provider.Settings
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.activity.PermissionApplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionCentreTest {

    @Test
    fun permissionCentreShowsEachStateAndAsksForTheMissingOnes() {
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val centre = AppStarter.openTool(PermissionApplyActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        // The test enables no accessibility service, so this box starts unchecked.
        assertFalse("accessibility service off", centre.binding.cbWza.isChecked)
        assertTrue("overlay granted", centre.binding.cbXfc.isChecked)
        assertFalse("images not granted", centre.binding.cbRead.isChecked)

        centre.binding.cbWza.performClick()
        // The intent is read from the activity's own shadow, because the centre starts it itself.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(centre).nextStartedActivity?.action)

        Thread.sleep(600) // clicks within 500 ms of each other are ignored
        centre.binding.cbRead.performClick()
        // lastRequestedPermission records the runtime permission request without showing any
        // dialog.
        val request = shadowOf(centre).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
    }
}
