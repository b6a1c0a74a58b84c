/*
 * Shows a live camera preview behind a protractor image, using Camera2 with a SurfaceView. Once
 * camera permission is granted in showAd, a background HandlerThread is started and a
 * SurfaceHolder callback is registered. surfaceCreated then picks a preview size, resizes the
 * views and opens the camera, and its onOpened callback builds a repeating preview session on the
 * background handler. onPause unregisters the callback, closes the camera and stops the thread;
 * onResume restarts the thread, re-registers the callback and reopens the camera if the surface is
 * still valid. cameraOpenCloseLock makes a close wait for a pending open.
 */
package com.meltatra.jppfzs.activity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ext.setDebouncedClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantCamera as CameraPermissions
import com.dream.baselib.utils.DialogHolder as PermissionUtils
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityMeasuringAngleBinding
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class ProtractorActivity : BaseActivity<ActivityMeasuringAngleBinding>() {
    /**
     * Set only in onOpened and cleared on disconnect, error or closeCamera. A null value is what
     * lets onResume decide to reopen.
     */
    var cameraDevice: CameraDevice? = null
    var backgroundThread: HandlerThread? = null
    var backgroundHandler: Handler? = null
    var cameraManager: CameraManager? = null
    var captureSession: CameraCaptureSession? = null
    var surfaceReady = false
    var previewPaused = false
    /**
     * The chosen camera output size, in the camera's own orientation. Both stay 0 until
     * setupPreviewSize succeeds, and adjustPreviewLayout keeps reposting until they are nonzero.
     */
    var previewWidth = 0
    var previewHeight = 0
    val surfaceCallback = SurfaceCallback()

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("ad_tools_sub_half",this, null)

        // Either path runs the same two steps, thread first, so backgroundHandler exists before
        // any surface callback opens the camera. If permission is refused, neither runs and no
        // preview starts.
        if (PermissionUtils.hasPermission(this, CameraPermissions)) {
            startBackgroundThread()
            binding.cameraPreview.holder.addCallback(surfaceCallback)
        } else {
            PermissionUtils.requestCameraPermission(this) { granted ->
                if (granted) {
                    startBackgroundThread()
                    binding.cameraPreview.holder.addCallback(surfaceCallback)
                }
            }
        }
    }

    override fun onPostInit() {

    }

    override fun onReady() {

    }



    override fun initListeners() {
        binding.backBtn.setDebouncedClickListener {
            finish()
        }
        binding.pauseBtn.setDebouncedClickListener {

        }

    }

    fun closeCamera() {
        // Waits up to 2.5 s for a pending open to finish so that its device is closed too. On
        // timeout it still closes whatever is set but skips the release, since it never took a
        // permit.
        val locked = cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)
        captureSession?.close()
        captureSession = null

        cameraDevice?.close()
        cameraDevice = null
        if (locked) cameraOpenCloseLock.release()
    }

    /**
     * Held from an open request until its device callback, so closeCamera waits for a pending
     * open and then closes that device too.
     */
    val cameraOpenCloseLock = Semaphore(1)


    /**
     * Fits the preview to a 3:4 portrait box inside its current bounds and gives the protractor
     * image the same height. Until both the view and previewWidth/previewHeight are nonzero, it
     * reposts itself to the view's message queue.
     */
    fun adjustPreviewLayout() {
        val viewWidth = binding.cameraPreview.width
        val viewHeight = binding.cameraPreview.height

        if (viewWidth == 0 || viewHeight == 0 || previewWidth == 0 || previewHeight == 0) {
            // 视图尚未布局完成，延迟执行
            binding.cameraPreview.post { adjustPreviewLayout() }
            return
        }

        val scale = maxOf(
            viewWidth.toFloat() / previewHeight,
            viewHeight.toFloat() / previewWidth
        )

        // 设置Surface分辨率
        binding.cameraPreview.holder.setFixedSize(previewWidth, previewHeight)

        // 获取SurfaceView的布局参数
        val layoutParams = binding.cameraPreview.layoutParams as ConstraintLayout.LayoutParams

        // 计算适当的宽高，维持3:4比例
        val aspectRatio = 3.0 / 4.0  // 宽高比 3:4
        val containerAspectRatio = viewWidth.toDouble() / viewHeight.toDouble()

        // Example: a 1080x1920 area has a ratio of 0.5625, below 0.75, so the preview becomes
        // 1080x1440. A 1200x1400 area has a ratio of about 0.857, so it becomes 1050x1400.
        if (containerAspectRatio > aspectRatio) {
            // 容器比3:4更宽，以高度为准
            layoutParams.width = (viewHeight * aspectRatio).toInt()
            layoutParams.height = viewHeight
        } else {
            // 容器比3:4更高，以宽度为准
            layoutParams.width = viewWidth
            layoutParams.height = (viewWidth / aspectRatio).toInt()
        }

        // 应用新的布局参数
        binding.cameraPreview.layoutParams = layoutParams

        // 同步调整量角器图片的大小，使其高度适应摄像头预览大小
        val protractorParams = binding.protractorImage.layoutParams as ConstraintLayout.LayoutParams
        protractorParams.height = layoutParams.height
        // 保持宽高比
        protractorParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT

        // 应用新的布局参数到量角器图片
        binding.protractorImage.layoutParams = protractorParams
    }

    /**
     * Runs from onOpened on the background handler. If cameraDevice is null, the ?. calls skip
     * every step.
     */
    fun createPreviewSession() {
        try {
            // 使用SurfaceView的Surface
            val surface = binding.cameraPreview.holder.surface

            val previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequestBuilder?.addTarget(surface)

            cameraDevice?.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // captureSession is stored before the request starts so closeCamera can close
                    // it. A failed configuration leaves it null and shows no preview.
                    captureSession = session
                    try {
                        previewRequestBuilder?.build()?.let {
                            // The repeating request keeps frames flowing to the SurfaceView until
                            // the session is closed; no per-frame callback is passed.
                            session.setRepeatingRequest(it, null, backgroundHandler)
                        }
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    // Configuration failed
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    // 选择最佳预览尺寸的方法
    fun chooseOptimalSize(choices: Array<Size>, targetHeight: Int, targetWidth: Int): Size {
        // Preference order: first option larger on both axes with matching scale (e.g. target
        // 720x960 accepts 1440x1920, both 2.0); exact match; same height with closest width;
        // height/width about 0.75 (the sizes are listed landscape); 1440x1080; 960x720; choices[0].
        // The first two rules are checked per option, so order within choices decides. An empty
        // array throws at choices[0]; the caller returns before that.
        val completeMatchSizes = ArrayList<Size>() // 与目标高度相同的尺寸

        for (option in choices) {
            if (option.width > targetWidth && option.height > targetHeight) {
                // 尺寸满足需求，比较宽高两个方向的缩放比例
                val widthScale = option.width.toFloat() / targetWidth

                if (Math.abs(option.height.toFloat() / targetHeight - widthScale) < 0.01f) {
                    // 缩放比例足够接近，找到完美匹配
                    return option
                }
            }

            // 寻找完全相同的尺寸
            if (option.width == targetWidth && option.height == targetHeight) {
                Log.d(TAG, "找到完全相等的尺寸: ${option.width}x${option.height}")
                return option
            }

            // Collected for the third rule, which is reached only when no option in the whole
            // array met the first two.
            if (option.height == targetHeight) {
                // 找到相同高度的尺寸
                completeMatchSizes.add(option)
            }
        }

        // 如果找到了相同高度的尺寸，选择宽度最接近的
        if (completeMatchSizes.isNotEmpty()) {
            if (completeMatchSizes.size > 1) {
                // 根据宽度差距排序，优先选择接近屏幕宽度的尺寸
                completeMatchSizes.sortWith(compareBy { Math.abs(it.width - targetWidth) })
            }
            // 记录选择的尺寸
            for (size in completeMatchSizes) {
                Log.d(TAG, "  ${size.width}x${size.height}")
            }
            return completeMatchSizes[0]
        }

        // 如果没有找到完全相同或高度相同的尺寸，尝试寻找宽高比匹配的尺寸
        val targetRatio = 0.75 // 3:4
        var closestRatio: Size? = null
        for (size in choices) {
            // For example, 1280x960 gives 0.75 and is taken; the first size within 0.01 wins.
            val ratio = size.height.toDouble() / size.width
            if (Math.abs(ratio - targetRatio) < 0.01) {
                closestRatio = size
                break
            }
        }
        if (closestRatio != null) return closestRatio

        // 寻找通用的3:4尺寸（1440x1080或960x720等）
        for (size in choices) {
            if (size.width == 1440 && size.height == 1080) {
                return size
            }
        }

        // 寻找宽度为720的3:4尺寸
        for (size in choices) {
            if (size.width == 960 && size.height == 720) {
                return size
            }
        }

        // 退回默认的第一个尺寸
        return choices[0]
    }

    @SuppressLint("MissingPermission")
    fun openCamera() {
        try {
            // Get camera ID
            val cameraId = cameraManager?.cameraIdList?.get(0) ?: return
            // If an earlier open is still pending after 2.5 s, this call gives up without opening.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) return

            try {
           cameraManager?.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    cameraDevice = device
                    // Every device callback releases the permit so a waiting closeCamera can
                    // proceed; here it is released before the session is built.
                    cameraOpenCloseLock.release()
                    createPreviewSession()
                }

                override fun onDisconnected(device: CameraDevice) {
                    cameraOpenCloseLock.release()
                    device.close()
                    cameraDevice = null
                }

                override fun onError(device: CameraDevice, error: Int) {
                    cameraOpenCloseLock.release()
                    device.close()
                    cameraDevice = null
                }
            }, backgroundHandler)
            } catch (e: Exception) {
                // No callback will come for a request that failed here.
                cameraOpenCloseLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun setupPreviewSize() {
        try {
            val cameraId = cameraManager?.cameraIdList?.get(0) ?: return
            val characteristics = cameraManager?.getCameraCharacteristics(cameraId)
            val map = characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val sizes = map?.getOutputSizes(SurfaceHolder::class.java)

            // The return inside this inline let leaves setupPreviewSize itself, so an empty size
            // array ends the method with no retry.
            sizes?.let { sizeArray ->
                if (sizeArray.isEmpty()) return

                // 获取实际显示区域的尺寸
                val viewWidth = binding.cameraPreview.width
                val viewHeight = binding.cameraPreview.height

                if (viewWidth > 0 && viewHeight > 0) {
                    // 传入实际显示尺寸选择预览尺寸
                    val optimalSize = chooseOptimalSize(sizeArray, viewWidth, viewHeight)

                    previewWidth = optimalSize.width
                    previewHeight = optimalSize.height

                    adjustPreviewLayout()
                    return
                }

                // 视图尚未布局完成，延迟重试
                binding.cameraPreview.post { setupPreviewSize() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startBackgroundThread() {
        // Camera callbacks and the repeating request run on this thread's looper, off the main
        // thread.
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    fun stopBackgroundThread() {
        // quitSafely lets already queued messages run before the looper stops, and join waits for
        // that. The fields are cleared only if the join is not interrupted.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeCamera()
        stopBackgroundThread()
    }

    override fun onPause() {
        super.onPause()
        // 暂停时关闭相机
        binding.cameraPreview.holder.removeCallback(surfaceCallback)
        closeCamera()
        stopBackgroundThread()
    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume: 恢复Activity")

        // onPause set the thread to null, so after a pause a fresh thread is started here before
        // anything can open the camera.
        if (backgroundThread == null) {
            startBackgroundThread()
        }

        val holder = binding.cameraPreview.holder
        holder.addCallback(surfaceCallback)

        // 尝试重新打开相机
        if (cameraDevice == null) {
            // Opens the camera directly only when the surface already exists. Otherwise,
            // surfaceCreated does it once the callback added above fires.
            if (PermissionUtils.hasPermission(this, CameraPermissions) && holder.surface.isValid) {
                openCamera()
            }
        }
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceReady = true

            // 正在使用Activity级别的权限检查
            if (PermissionUtils.hasPermission(this@ProtractorActivity, CameraPermissions)) {
                // Size selection runs before opening, and both run only with camera permission.
                setupPreviewSize()
                openCamera()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // Each size change repeats size selection and layout, but the open camera and its
            // session are left as they are.
            setupPreviewSize()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            surfaceReady = false
            // The session draws into this surface, so the camera is closed as soon as the surface
            // goes away.
            closeCamera()
        }
    }
}
