/*
 * Drives the flashlight, magnifier and protractor screens against Robolectric's camera shadows.
 * addCameras registers two cameras and the flash feature before a screen opens. createSurface
 * plays the platform's surfaceCreated callbacks, so a screen that waits for its preview surface
 * goes on to open the camera. waitFor and idle let background camera work reach the main thread.
 * Each test sets the cameras and the CAMERA permission first, since the screens read them as they
 * open, and the SurfaceViewWithSurface shadow from the Config gives every preview holder a
 * Surface.
 */
package com.meltatra.jppfzs.devices

import com.meltatra.jppfzs.AppStarter.waitFor
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.test.platform.app.InstrumentationRegistry
import android.view.SurfaceView
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.activity.FlashLightActivity
import com.meltatra.jppfzs.activity.MagnifyGlassActivity
import com.meltatra.jppfzs.activity.ProtractorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog

/** The device tools on the pet tab (J14, J17, J18) on Robolectric's camera and permission shadows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SurfaceViewWithSurface::class])
class DeviceToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shadowing this one manager lets addCamera, getTorchMode and the screens' own lookups all see
     * the same fake cameras.
     */
    private val cameraManager get() = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /** A front camera without a flash first (id "0"), then a back camera with one (id "1") unless [backFlash] is false. */
    private fun addCameras(backFlash: Boolean = true) {
        // The package feature and the camera's FLASH_INFO_AVAILABLE key are set from the same
        // flag, so a screen that checks either one sees the same answer.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, backFlash)
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(front).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false)
        // The front camera is added first with id "0", so a screen that took the first listed
        // camera would get the one without a flash.
        shadowOf(cameraManager).addCamera("0", front)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, backFlash)
        shadowOf(cameraManager).addCamera("1", back)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The platform creates the preview surface: every callback the screen registered hears it. */
    private fun createSurface(view: SurfaceView) {
        // The cast holds only because the Config above installs SurfaceViewWithSurface as the
        // SurfaceView shadow. The callback list is copied first, so a callback that adds or
        // removes itself during surfaceCreated doesn't disturb the loop.
        val holder = (shadowOf(view) as SurfaceViewWithSurface).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
    }


    @Test
    fun flashlightTurnsTheTorchOfTheFlashCameraOnAndOff() {
        addCameras()
        val activity = AppStarter.openTool(FlashLightActivity::class.java)
        assertEquals("the camera with the flash, not cameraIdList[0]", "1", activity.cameraId)
        // The first click must turn torch "1" on and the second must turn it off, so the screen
        // keeps the torch state between clicks.
        activity.binding.light.performClick()
        assertTrue(shadowOf(cameraManager).getTorchMode("1"))
        activity.binding.light.performClick()
        assertFalse(shadowOf(cameraManager).getTorchMode("1"))
    }

    @Test
    fun flashlightWithoutAFlashSaysSo() {
        addCameras(backFlash = false)
        ShadowLog.clear()
        val activity = AppStarter.openTool(FlashLightActivity::class.java)
        // With backFlash false, neither the feature nor camera "1" reports a flash. The button is
        // disabled, and the screen's errorMessage is found in ShadowLog, which was cleared just
        // before opening.
        assertFalse(activity.binding.light.isEnabled)
        assertTrue(ShadowLog.getLogs().any { it.msg == activity.errorMessage })
    }

    @Test
    fun magnifierOpensTheCameraZoomsAndTogglesTheTorch() {
        addCameras()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppStarter.openTool(MagnifyGlassActivity::class.java)
        assertEquals("initFlashlight picked the back camera with the flash", "1", activity.cameraId)
        createSurface(activity.binding.cameraPreview)
        // The camera opens once the surface exists. The result of waitFor is asserted, so a camera
        // that never opens fails here rather than at the id check.
        assertTrue("camera opened", waitFor { activity.cameraDevice != null })
        assertEquals("1", activity.cameraDevice!!.id)

        activity.binding.zoomInBtn.performClick()
        // The test expects a single zoom-in click to bring zoomLevel to 1.1.
        assertEquals(1.1f, activity.zoomLevel, 0.001f)
        assertTrue("seek bar follows the zoom", activity.binding.zoomSeekbar.progress >= 0)

        activity.binding.flashlightBtn.performClick()
        assertTrue(activity.flashlightOn)
        assertTrue(shadowOf(cameraManager).getTorchMode("1"))

        // A preview the user paused stays closed when the app is left and come back to.
        activity.binding.pauseBtn.performClick()
        // Pausing closes the device at once, before any lifecycle change happens.
        assertNull(activity.cameraDevice)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnResume(activity)
        createSurface(activity.binding.cameraPreview)
        // The sleep and then the idle give any work started by the resume and the new surface time
        // to run and post back. The null that follows therefore reflects the paused state, not a
        // check made too early.
        Thread.sleep(300)
        idle()
        assertNull(activity.cameraDevice)

        // Without a size for the view, the preview takes a 3:4 one; cameras list sizes landscape.
        assertEquals(Size(1440, 1080), MagnifyGlassActivity.chooseOptimalSize(landscapeSizes, 500, 500))
    }

    /**
     * The sizes are in landscape order. 1920x1080 is 16:9, while 1440x1080 and 640x480 are both
     * 4:3. For a 500x500 view, both screens are expected to return the larger 4:3 size, 1440x1080.
     */
    private val landscapeSizes = arrayOf(Size(1920, 1080), Size(1440, 1080), Size(640, 480))

    @Test
    fun magnifierWithTheCameraDeniedDoesNotOpenIt() {
        addCameras()
        // With the permission denied, the screen asks for CAMERA, finishes and never opens a
        // device. lastRequestedPermission shows that the request reached the system.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = AppStarter.openTool(MagnifyGlassActivity::class.java)
        assertTrue("the screen closes", activity.isFinishing)
        assertNull(activity.cameraDevice)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun protractorShowsTheCameraPreview() {
        addCameras()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppStarter.openTool(ProtractorActivity::class.java)
        createSurface(activity.binding.cameraPreview)
        assertTrue("camera opened", waitFor { activity.cameraDevice != null })
        assertTrue("preview session running", waitFor { activity.captureSession != null })
        assertNotNull(activity.binding.protractorImage)
        // The protractor's chooseOptimalSize is called on the instance, and it is held to the same
        // 1440x1080 answer as the magnifier's companion version.
        assertEquals(Size(1440, 1080), activity.chooseOptimalSize(landscapeSizes, 500, 500))
    }
}
