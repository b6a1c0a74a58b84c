/*
 * Passes Camera2 device state events to one of two activities, chosen by action: 0 (MAGNIFY_KIND)
 * casts the held activity to MagnifyGlassActivity, and any other value casts it to
 * ProtractorActivity. When the device opens, it is stored on that activity, the preview size is
 * set up, and a runnable is posted to the cameraPreview view 200 ms later. On disconnect or error,
 * the device is closed and the activity's reference is cleared, so later checks see no open
 * camera.
 */
package com.meltatra.jppfzs.activity

import android.hardware.camera2.CameraDevice

import com.dream.baselib.base.BaseActivity
import com.meltatra.jppfzs.databinding.ActivityMagnifyBinding
import com.meltatra.jppfzs.databinding.ActivityMeasuringAngleBinding

/**
 * 相机状态回调
 */
class CameraStateCallback(val activity: BaseActivity<*>, val action: Int) :
    CameraDevice.StateCallback() {
    companion object {
        const val MAGNIFY_KIND = 0
    }

    override fun onOpened(camera: CameraDevice) {
        if (action == MAGNIFY_KIND) {
            // The cast throws ClassCastException if action and the activity's real type do not
            // match, so the two must always be passed in together.
            val magnifyGlassActivity = activity as MagnifyGlassActivity
            magnifyGlassActivity.cameraDevice = camera
            // 配置预览大小
            magnifyGlassActivity.configurePreviewSize()
            // 延迟200毫秒后处理预览视图
            magnifyGlassActivity.getBinding().cameraPreview.postDelayed(
                PreviewRunnable(magnifyGlassActivity, 2), 200
            )
        } else {
            val protractorActivity = activity as ProtractorActivity
            protractorActivity.cameraDevice = camera
            protractorActivity.setupPreviewSize()
            protractorActivity.getBinding().cameraPreview.postDelayed(
                PostLayoutRunnable(protractorActivity, 2), 200
            )
        }
    }

    override fun onDisconnected(camera: CameraDevice) {
        if (action == MAGNIFY_KIND) {
            val magnifyGlassActivity = activity as MagnifyGlassActivity
            // The device is closed before the field is cleared; CaptureSessionCallback checks
            // cameraDevice == null and then drops any session that finishes configuring after this
            // point.
            camera.close()
            magnifyGlassActivity.cameraDevice = null
        } else {
            val protractorActivity = activity as ProtractorActivity
            camera.close()
            protractorActivity.cameraDevice = null
        }

    }

    override fun onError(camera: CameraDevice, error: Int) {
        if (action == MAGNIFY_KIND) {
            val magnifyGlassActivity = activity as MagnifyGlassActivity
            camera.close()
            magnifyGlassActivity.cameraDevice = null
        } else {
            val protractorActivity = activity as ProtractorActivity
            camera.close()
            protractorActivity.cameraDevice = null
        }
    }
}
