/*
 * Streams a Camera2 preview into a SurfaceView with digital zoom, a front/back lens switch, a
 * torch toggle and a pause control. The surface callback drives the camera: surfaceCreated opens
 * the chosen lens and picks a preview size, the device's onOpened callback builds a capture
 * session, and every zoom change rebuilds that session with a new crop region. Camera callbacks
 * run on a HandlerThread that onPause stops and onResume restarts, so openCamera must come after
 * startBackgroundThread. The torch is driven separately through CameraManager.setTorchMode on the
 * back camera found in initFlashlight, and flashlightOn tracks it.
 */
package com.meltatra.jppfzs.activity

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ext.setDebouncedClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantCamera as CameraPermissions
import com.dream.baselib.utils.DialogHolder
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityMagnifyBinding
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class MagnifyGlassActivity : BaseActivity<ActivityMagnifyBinding>() {

    /**
     * Set in onOpened and cleared by closeCamera or the device failure callbacks; null means no
     * device is open.
     */
    var cameraDevice: CameraDevice? = null

    /**
     * Created together in startBackgroundThread and cleared together in stopBackgroundThread;
     * camera and session callbacks are posted to this handler.
     */
    var backgroundThread: HandlerThread? = null
    var backgroundHandler: Handler? = null

    /**
     * Assigned only in initFlashlight; before that the lens lookups below return null and nothing
     * opens.
     */
    var cameraManager: CameraManager? = null
    var captureSession: CameraCaptureSession? = null

    /**
     * Tracks the torch state requested through setTorchMode, not the preview; onResume re-applies
     * it and onDestroy turns it off.
     */
    var flashlightOn = false
    var useFrontCamera = false
    /**
     * While true, surfaceCreated and onResume leave the camera closed.
     */
    var paused = false

    /**
     * Chosen in configurePreviewSize from the camera's landscape output sizes; zero until then,
     * which makes adjustPreviewSize retry.
     */
    var previewWidth = 0
    var previewHeight = 0

    /**
     * Kept within minZoom..maxZoom by the seek bar mapping and the zoom buttons; above 1 it
     * becomes a centered crop in createCaptureSession.
     */
    var zoomLevel = 1.0f
    val maxZoom = 5.0f
    val minZoom = 1.0f
    val defaultZoom = 0.5f

    /**
     * Id of the first back camera with a flash, used only for the torch and empty when none was
     * found; openCamera and configurePreviewSize use their own local id.
     */
    var cameraId: String = ""

    override fun initView() {
        AdManager.showHalfScreenAd("ad_tools_sub_half",this,null)
        binding.zoomSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The mapping takes progress as 0..40: progress 20 gives 1 + 4 * 0.5 = 3.0x.
                    // Each user move rebuilds the session so the crop tracks the thumb.
                    zoomLevel = minZoom + (maxZoom - minZoom) * (progress / 40f)

                        createCaptureSession()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // When the drag ends the back camera gets one more session rebuild, while the front
            // camera only re-fits the view.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (useFrontCamera) {
                    adjustPreviewSize()
                } else {
                    createCaptureSession()
                }
            }
        })

        // Without permission nothing starts here; onResume attaches the surface callback again.
        if (DialogHolder.hasPermission(this, CameraPermissions)) {
            startBackgroundThread()
            binding.cameraPreview.holder.addCallback(surfaceCallback)
        } else {
            DialogHolder.requestCameraPermission(this, ClickListener(this, 0))
        }
    }

    override fun initData() {

    }

    override fun initObservers() {

    }

    /**
     * Disables the torch button when the device lacks a flash or no back camera reports one;
     * otherwise keeps that camera's id. An access error during the lookup counts as none found,
     * and any other failure also disables the button.
     */
    override fun initFlashlight() {
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.flashlightBtn.isEnabled = false
            binding.flashlightBtn.alpha = 0.5f
            Log.d(TAG, "设备不支持闪光灯")
        } else {
            try {
                // Back-facing camera that has a flash unit
                cameraId = (try {
                    cameraManager?.cameraIdList?.firstOrNull { id ->
                        val chars = cameraManager?.getCameraCharacteristics(id)
                        val hasFlash = chars?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                        val lensFacing = chars?.get(CameraCharacteristics.LENS_FACING)
                        hasFlash && lensFacing == CameraCharacteristics.LENS_FACING_BACK
                    }
                } catch (e: CameraAccessException) {
                    null
                }) ?: ""
                if (cameraId.isEmpty()) {
                    binding.flashlightBtn.isEnabled = false
                    binding.flashlightBtn.alpha = 0.5f
                    Log.d(TAG, "未找到支持闪光灯的摄像头")
                } else {
                    binding.flashlightBtn.isEnabled = true
                    binding.flashlightBtn.alpha = 1.0f
                    Log.d(TAG, "找到支持闪光灯的摄像头: $cameraId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.flashlightBtn.isEnabled = false
                binding.flashlightBtn.alpha = 0.5f
            }
        }
    }

    override fun bindClicks() {
        binding.backBtn.setDebouncedClickListener {
            finish()
        }

        // Switching to the front camera first turns the torch off, since it runs on the back
        // camera. The device is then closed and reopened on the other lens, and the preview size
        // is picked again for it.
        binding.reverseBtn.setDebouncedClickListener {
            useFrontCamera = !useFrontCamera
            if (useFrontCamera && flashlightOn) {
                try {
                    if (cameraId.isNotEmpty()) {
                        cameraManager?.setTorchMode(cameraId, false)
                        flashlightOn = false
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
            updateFlashlightButton()
            closeCamera()
            openCamera()
            configurePreviewSize()
        }

        binding.flashlightBtn.setDebouncedClickListener {
            // The torch only follows the back camera, so taps on the front lens are ignored.
            if (useFrontCamera) {
                return@setDebouncedClickListener
            }

            try {
                if (cameraId.isNotEmpty()) {
                    // The state flips only once the torch has: a refused request leaves both as
                    // they were.
                    cameraManager?.setTorchMode(cameraId, !flashlightOn)
                    flashlightOn = !flashlightOn
                }
                // Reached only when setTorchMode did not throw, whether or not a torch camera
                // exists.
                binding.flashlightBtn.isEnabled = true
                binding.flashlightBtn.alpha = 1.0f
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }

        binding.zoomInBtn.setDebouncedClickListener {
            // Each tap scales by 10% and clamps: 1.0 becomes 1.1, whose seek bar progress is 0.1 /
            // 4 * 40 = 1. The session is rebuilt to apply the new crop.
            zoomLevel = (zoomLevel * 1.1f).coerceAtMost(maxZoom)
            updateZoomSeekBar()
            createCaptureSession()
        }

        binding.zoomOutBtn.setDebouncedClickListener {
            // Dividing undoes a zoom-in step; repeated taps stop at 1.0, where no crop is set.
            zoomLevel = (zoomLevel / 1.1f).coerceAtLeast(minZoom)
            updateZoomSeekBar()
            createCaptureSession()
        }

        binding.pauseBtn.setDebouncedClickListener {
            paused = !paused
            // Pausing releases the device entirely; resuming opens it again, and onOpened rebuilds
            // the session.
            if (paused) {
                closeCamera()
                binding.pauseBtn.setImageResource(R.drawable.iv_resume)
            } else {
                openCamera()
                binding.pauseBtn.setImageResource(R.drawable.iv_pause)
            }
        }
    }

    /**
     * Held from an open request until its device callback, so closeCamera waits for a pending
     * open and then closes that device too.
     */
    val cameraOpenCloseLock = Semaphore(1)

    /**
     * Waits up to 2.5 s for a pending open to finish, then closes the session before the device
     * even if the wait timed out. The permit is given back only if it was taken, so a timed-out
     * wait cannot leave a second permit behind.
     */
    fun closeCamera() {
        val locked = cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        if (locked) cameraOpenCloseLock.release()
    }

    val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // A preview the user paused stays closed when the surface comes back.
            if (!paused) openCamera()
            // Size selection runs even while paused so the layout is ready when the camera opens.
            configurePreviewSize()
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            // Re-fits the view to the chosen preview size whenever the surface's dimensions
            // change.
            adjustPreviewSize()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Closes the device before the surface it draws to goes away.
            closeCamera()
        }
    }

    /**
     * Sets the surface buffer to the chosen preview size and fits a 3:4 box inside the view. A
     * 1080x1920 view (ratio 0.5625) becomes 1080x1440; a 1200x1400 view (ratio 0.857) becomes
     * 1050x1400.
     */
    fun adjustPreviewSize() {
        val screenWidth = binding.cameraPreview.width
        val screenHeight = binding.cameraPreview.height

        // Until the view is measured and a preview size is chosen, the call re-posts itself to the
        // view's queue and repeats until both are known.
        if (screenWidth == 0 || screenHeight == 0 || previewWidth == 0 || previewHeight == 0) {
            binding.cameraPreview.post {
                adjustPreviewSize()
            }
            return
        }

        binding.cameraPreview.holder.setFixedSize(previewWidth, previewHeight)
        val layoutParams = binding.cameraPreview.layoutParams as ConstraintLayout.LayoutParams
        // Preview is laid out in a fixed 3:4 portrait ratio
        val previewRatio = 0.75
        val screenRatio = screenWidth.toDouble() / screenHeight.toDouble()

        if (screenRatio > previewRatio) {
            layoutParams.width = (screenHeight * previewRatio).toInt()
            layoutParams.height = screenHeight
        } else {
            layoutParams.width = screenWidth
            layoutParams.height = (screenWidth / previewRatio).toInt()
        }
        binding.cameraPreview.layoutParams = layoutParams
    }

    /**
     * Builds a preview request on the open device and opens a fresh session for the surface on
     * every call, so each zoom change costs a full session setup.
     */
    fun createCaptureSession() {
        try {
            val previewSurface: Surface = binding.cameraPreview.holder.surface
            val captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureBuilder?.addTarget(previewSurface)

            val characteristics =
                cameraManager?.getCameraCharacteristics(cameraDevice?.id ?: "")
            val activeArraySize =
                characteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            // Centered crop of the active array scaled by 1/zoom: a 4000x3000 array at 2.0x gives
            // a 2000x1500 rect at (1000, 750). At 1.0 no crop is set and the full field shows.
            if (activeArraySize != null && zoomLevel > 1.0f) {
                val cropWidth = (activeArraySize.width() / zoomLevel).toInt()
                val cropHeight = (activeArraySize.height() / zoomLevel).toInt()
                val cropX = (activeArraySize.width() - cropWidth) / 2
                val cropY = (activeArraySize.height() - cropHeight) / 2
                val zoomRect = Rect(cropX, cropY, cropX + cropWidth, cropY + cropHeight)
                captureBuilder?.set(CaptureRequest.SCALER_CROP_REGION, zoomRect)
            }

            cameraDevice?.createCaptureSession(
                listOf(previewSurface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The session is stored only once configured; its repeating request keeps
                        // streaming frames until closeCamera closes it.
                        captureSession = session
                        try {
                            captureSession?.setRepeatingRequest(
                                captureBuilder?.build()!!, null, backgroundHandler
                            )
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                    }
                }, backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first front-facing id in cameraIdList order, or null when there is none,
     * cameraManager is not set yet, or the list cannot be read.
     */
    fun findFrontCameraId(): String? {
        try {
            val cameraIds = cameraManager?.cameraIdList ?: return null
            for (id in cameraIds) {
                val chars = cameraManager?.getCameraCharacteristics(id)
                val lensFacing = chars?.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return id
                }
            }
        } catch (e: CameraAccessException) {
        }
        return null
    }

    /**
     * Same lookup for the back lens; it does not require a flash, so it may differ from cameraId.
     */
    fun findBackCameraId(): String? {
        try {
            val cameraIds = cameraManager?.cameraIdList ?: return null
            for (id in cameraIds) {
                val chars = cameraManager?.getCameraCharacteristics(id)
                val lensFacing = chars?.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id
                }
            }
        } catch (e: CameraAccessException) {
        }
        return null
    }


    /**
     * Takes the permit before the asynchronous open and each device callback gives it back, so
     * closeCamera can wait for a pending open. If no camera of the chosen facing exists, or the
     * permit is not free within 2.5 s, nothing is opened.
     */
    fun openCamera() {
        try {
            val cameraId = if (useFrontCamera) findFrontCameraId() else findBackCameraId()
            if (cameraId != null && cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                try {
                    cameraManager?.openCamera(
                        cameraId, object : CameraDevice.StateCallback() {
                            override fun onOpened(camera: CameraDevice) {
                                cameraDevice = camera
                                cameraOpenCloseLock.release()
                                // The session needs the open device, so it is built only here, on
                                // the background thread.
                                createCaptureSession()
                            }

                            override fun onDisconnected(camera: CameraDevice) {
                                // Both failure callbacks release the permit and drop the stored
                                // device so a later openCamera starts fresh.
                                cameraOpenCloseLock.release()
                                cameraDevice?.close()
                                cameraDevice = null
                            }

                            override fun onError(camera: CameraDevice, error: Int) {
                                cameraOpenCloseLock.release()
                                cameraDevice?.close()
                                cameraDevice = null
                            }
                        }, backgroundHandler
                    )
                } catch (e: Exception) {
                    // No callback will come for a request that failed here.
                    cameraOpenCloseLock.release()
                    // Rethrown so the outer handlers log access and permission errors; other
                    // exception types leave this method.
                    throw e
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Picks a preview size from the current lens's SurfaceHolder outputs and re-fits the view. If
     * the view has no size yet, the call re-posts itself until layout gives one.
     */
    fun configurePreviewSize() {
        try {
            val cameraId = if (useFrontCamera) findFrontCameraId() else findBackCameraId()
            if (cameraId != null) {
                val characteristics = cameraManager?.getCameraCharacteristics(cameraId)
                val map =
                    characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        ?: return
                val choices = map.getOutputSizes(SurfaceHolder::class.java)

                if (choices.isNullOrEmpty()) {
                    return
                }

                val screenWidth = binding.cameraPreview.width
                val screenHeight = binding.cameraPreview.height

                if (screenWidth > 0 && screenHeight > 0) {
                    val optimalSize = chooseOptimalSize(choices, screenWidth, screenHeight)
                    previewWidth = optimalSize.width
                    previewHeight = optimalSize.height
                    adjustPreviewSize()
                } else {
                    binding.cameraPreview.post {
                        configurePreviewSize()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The enabled state follows only useFrontCamera.
     */
    fun updateFlashlightButton() {
        if (useFrontCamera) {
            binding.flashlightBtn.isEnabled = false
            binding.flashlightBtn.alpha = 0.5f
        } else {
            binding.flashlightBtn.isEnabled = true
            binding.flashlightBtn.alpha = 1.0f
        }
    }

    fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        // The looper exists once start() returns, so the handler can be built right after it.
        backgroundHandler = Handler(backgroundThread?.looper!!)
    }

    fun stopBackgroundThread() {
        // quitSafely lets already queued callbacks run before the thread ends, and join waits for
        // that. The fields are cleared only if the join completes, so after an interrupted join
        // onResume sees a thread and does not start another.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun updateZoomSeekBar() {
        // Inverse of the seek bar mapping, truncated: 1.331x gives 0.331 / 4 * 40 = 3.31, shown as
        // progress 3.
        val progress = ((zoomLevel - minZoom) / (maxZoom - minZoom) * 40).toInt()
        binding.zoomSeekbar.progress = progress
    }

    override fun onDestroy() {
        super.onDestroy()
        closeCamera()
        stopBackgroundThread()
        try {
            // The torch is switched off after the camera and thread are released.
            if (flashlightOn && cameraId.isNotEmpty()) {
                cameraManager?.setTorchMode(cameraId, false)
                flashlightOn = false
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the callback first keeps surface events from reopening the camera while the
        // thread is being stopped.
        binding.cameraPreview.holder.removeCallback(surfaceCallback)
        closeCamera()
        stopBackgroundThread()
    }

    override fun onResume() {
        super.onResume()
        // Restores what onPause tore down: the thread, the surface callback, the open device and
        // the torch.
        if (backgroundThread == null) {
            startBackgroundThread()
        }
        binding.cameraPreview.holder.addCallback(surfaceCallback)
        // If the surface survived the pause, surfaceCreated will not fire again, so the camera is
        // opened directly here, unless the user paused the preview.
        if (!paused && cameraDevice == null && DialogHolder.hasPermission(
                this,
                CameraPermissions
            ) && binding.cameraPreview.holder.surface.isValid
        ) {
            openCamera()
        }
        // Re-applies a torch that was on before the pause; if the request fails, the state and the
        // button are reset.
        if (!useFrontCamera && cameraId.isNotEmpty() && flashlightOn) {
            try {
                cameraManager?.setTorchMode(cameraId, true)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                flashlightOn = false
                updateFlashlightButton()
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0

        // Camera output sizes are landscape, so their width is matched against the view height
        fun chooseOptimalSize(
            choices: Array<Size>,
            viewWidth: Int,
            viewHeight: Int
        ): Size {
            // First pass in list order: a size larger than the view both ways with the same scale
            // on each side (within 0.01) wins at once, as does an exact match; sizes whose height
            // equals the view width become candidates. For a 1080x1920 view, 3840x2160 scales by
            // 2.0 both ways and is returned.
            val bigEnough = mutableListOf<Size>()
            for (option in choices) {
                if (option.width > viewHeight && option.height > viewWidth) {
                    val aspectRatio = option.width.toFloat() / viewHeight.toFloat()
                    if (Math.abs((option.height.toFloat() / viewWidth.toFloat()) - aspectRatio) < 0.01f) {
                        return option
                    }
                }
                if (option.width == viewHeight && option.height == viewWidth) {
                    return option
                }
                if (option.height == viewWidth) {
                    bigEnough.add(option)
                }
            }

            // Several candidates are ordered by SizeComparator before the first is taken; a single
            // one is returned as is.
            if (bigEnough.isNotEmpty()) {
                if (bigEnough.size > 1) {
                    val comparator = SizeComparator(viewHeight,DEFAULT_ZERO)
                    bigEnough.sortWith(comparator)
                }
                return bigEnough[0]
            }

            // Fallback order, in the landscape terms the sizes come in: first size with
            // height/width within 0.01 of 0.75 (a 3:4 portrait preview), then 1440x1080, then
            // 960x720, then the first choice.
            val preferredRatio = 0.75
            for (option in choices) {
                val width = option.width
                val height = option.height
                if (Math.abs((height.toDouble() / width.toDouble()) - preferredRatio) < 0.01) {
                    return option
                }
            }
            for (option in choices) {
                val width = option.width
                val height = option.height
                if (width == 1440 && height == 1080) {
                    return option
                }
            }
            for (option in choices) {
                val width = option.width
                val height = option.height
                if (width == 960 && height == 720) {
                    return option
                }
            }
            // Reached only with a non-empty array, since configurePreviewSize returns early on an
            // empty one.
            return choices[DEFAULT_ZERO]
        }
    }

}
