/*
 * Handles the magnifier screen's UI events through one function object, and the action code fixed
 * at construction chooses the behaviour. Only action 0 reads the argument t. The codes cover a
 * Boolean result that either starts the background thread and surface callback or finishes, a
 * plain finish, switching between front and back cameras, toggling the torch, stepping zoom up or
 * down, and a pause toggle for any other value. Every branch reads and writes
 * MagnifyGlassActivity's shared state directly: cameraDevice, captureSession, flashlightOn,
 * zoomLevel, paused.
 */
package com.meltatra.jppfzs.activity

import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Log

import com.dream.baselib.utils.AppLog
import com.meltatra.jppfzs.databinding.ActivityMagnifyBinding

class ClickListener(val activity: MagnifyGlassActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                // t must be a Boolean here; null or any other type throws on the cast. The
                // background thread is started before the surface callback is added, so it is
                // already running when surface events arrive.
                if (t as Boolean) {
                    activity.startBackgroundThread()
                    activity.getBinding().cameraPreview.holder.addCallback(activity.surfaceCallback)
                } else {
                    activity.finish()
                }
            }

            1 -> {
                activity.finish()
            }

            // The flag is flipped before closeCamera and openCamera run, so both calls see the new
            // choice.
            2 -> {
                // 切换摄像头
                activity.useFrontCamera = !activity.useFrontCamera

                // 如果闪光灯已开启，先关闭它
                if (activity.flashlightOn && activity.cameraId.isNotEmpty()) {
                    // The torch is switched off while cameraId still names the old camera. If
                    // setTorchMode is refused because that camera is open, closing it below puts
                    // its torch out, so the state is off either way.
                    try {
                        activity.cameraManager?.setTorchMode(activity.cameraId, false)
                        activity.flashlightOn = false
                        activity.updateFlashlightButton()
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                        // Whether or not setTorchMode succeeds, flashlightOn ends false and the
                        // button is redrawn to match.
                        activity.flashlightOn = false
                        activity.updateFlashlightButton()
                    }
                }

                // 关闭当前摄像头
                activity.closeCamera()

                // 打开新摄像头
                activity.openCamera()
            }

            3 -> {
                // 前置摄像头不支持闪光灯
                if (activity.useFrontCamera) {
                    // This check runs before flashlightOn is toggled, so a tap on the front camera
                    // leaves the torch state untouched.
                    AppLog.showToast("前置摄像头不支持闪光灯")
                    return
                }

                try {
                    // 切换闪光灯状态
                    activity.flashlightOn = !activity.flashlightOn

                    // 如果相机已打开，更新预览请求设置
                    if (activity.cameraDevice != null && activity.captureSession != null) {
                        // With an open session, the torch is driven through FLASH_MODE in a fresh
                        // preview request, because setTorchMode is refused for a camera in use.
                        // The new request must therefore repeat every setting the preview relies
                        // on.
                        val surface = activity.getBinding().cameraPreview.holder.surface

                        // 创建或更新CaptureRequest
                        val requestBuilder = activity.cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                        requestBuilder?.addTarget(surface)

                        // 设置闪光灯模式
                        requestBuilder?.set(
                            CaptureRequest.FLASH_MODE,
                            if (activity.flashlightOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                        )

                        // Autofocus and crop are set again because this builder starts from the
                        // template; without them, the replacement request would drop the running
                        // preview's focus and zoom.
                        requestBuilder?.set(
                            CaptureRequest.CONTROL_AF_MODE,
                            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                        )

                        val cameraCharacteristics = activity.cameraManager?.getCameraCharacteristics(activity.cameraDevice?.id ?: "")
                        val sensorSize = cameraCharacteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)

                        // 计算裁剪区域
                        if (sensorSize != null && activity.zoomLevel > 1f) {
                            // The crop is the active array divided by zoomLevel, centred. For
                            // example, a 4000x3000 array at zoom 2 gives a 2000x1500 crop at
                            // offset (1000, 750). At zoom 1 or below, no crop is set and the full
                            // field is used.
                            val cropWidth = (sensorSize.width() / activity.zoomLevel).toInt()
                            val cropHeight = (sensorSize.height() / activity.zoomLevel).toInt()
                            val cropX = (sensorSize.width() - cropWidth) / 2
                            val cropY = (sensorSize.height() - cropHeight) / 2
                            val cropRegion = Rect(cropX, cropY, cropX + cropWidth, cropY + cropHeight)
                            requestBuilder?.set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
                        }

                        // 应用更新后的请求; a paused preview stays paused.
                        val request = requestBuilder?.build()
                        if (request != null && !activity.paused) {
                            activity.captureSession?.setRepeatingRequest(request, null, activity.backgroundHandler)
                        }
                    } else {
                        // 相机未打开，使用更简单的方式切换闪光灯
                        val torchCameraId = if (activity.useFrontCamera) {
                            activity.findFrontCameraId()
                        } else {
                            activity.findBackCameraId()
                        }
                        // With no camera id found, the torch is left unchanged while
                        // flashlightOn and the button still show the new state.
                        if (torchCameraId != null) {
                            // The torch is set straight from the new flashlightOn, so the UI and
                            // the hardware agree whenever an id is found.
                            activity.cameraManager?.setTorchMode(torchCameraId, activity.flashlightOn)
                        }
                    }

                    // 更新按钮UI
                    activity.updateFlashlightButton()
                    Log.d(
                        activity.TAG,
                        "闪光灯状态: ${if (activity.flashlightOn) "开" else "关"}"
                    )

                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                    // 如果出错，确保UI状态正确
                    AppLog.showToast("闪光灯出错: ${e.message}")
                    // Any access error in this branch forces the torch state off, even when it was
                    // being turned on, so the button does not show a lit torch after a failure.
                    activity.flashlightOn = false
                    activity.updateFlashlightButton()
                }
            }

            4 -> {
                // The bound is tested before adding, so the result can pass maxZoom by less than
                // one step. For example, with maxZoom 5 and defaultZoom 2, a zoom of 4 becomes 6.
                if (activity.zoomLevel < activity.maxZoom) {
                    activity.zoomLevel += activity.defaultZoom
                    activity.updateZoomSeekBar()
                    // The seek bar and the session rebuild run after the change, so both read the
                    // new zoomLevel.
                    activity.createCaptureSession()
                }
            }

            5 -> {
                // Same rule at the lower end: with minZoom 1 and defaultZoom 2, a zoom of 2
                // becomes 0.
                if (activity.zoomLevel > activity.minZoom) {
                    activity.zoomLevel -= activity.defaultZoom
                    activity.updateZoomSeekBar()
                    activity.createCaptureSession()
                }
            }
            else -> {
                // Any code other than 0 to 5 toggles pause. Pausing stops the repeating request
                // but keeps the session. paused is flipped before either call, so a rebuild on
                // resume already sees it as false.
                activity.paused = !activity.paused
                if (activity.paused) {
                    // 暂停相机预览
                    activity.captureSession?.stopRepeating()
                } else {
                    // 恢复相机预览
                    activity.createCaptureSession()
                }
            }
        }
    }
}
