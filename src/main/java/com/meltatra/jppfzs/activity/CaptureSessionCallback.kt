/*
 * Completes preview startup once a capture session is configured: action 0 serves
 * MagnifyGlassActivity, and any other value serves ProtractorActivity. The session is stored on
 * the activity, and the given builder gets continuous-picture autofocus. The built request is then
 * set as a repeating request on the activity's background handler. If cameraDevice is already
 * null, the camera closed first and setup is skipped. While the activity's pause flag is set, no
 * repeating request starts, and the stored session stays idle.
 */
package com.meltatra.jppfzs.activity

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest

import com.dream.baselib.base.BaseActivity

/**
 * 捕获会话回调
 */
class CaptureSessionCallback(
    val activity: BaseActivity<*>,
    val requestBuilder: CaptureRequest.Builder?,
    val action: Int
) :
    CameraCaptureSession.StateCallback()  {
    override fun onConfigured(session: CameraCaptureSession) {
        if (action == 0) {
            val magnifyGlassActivity = activity as MagnifyGlassActivity
            // Returning here leaves captureSession as it was, so a session configured after the
            // camera closed is never stored.
            if (magnifyGlassActivity.cameraDevice == null) return
            // 保存捕获会话
            magnifyGlassActivity.captureSession = session
            try {
                // 设置连续自动对焦
                requestBuilder?.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                // 启动预览
                val previewRequest = requestBuilder?.build()
                // If the builder is null, previewRequest is null, so the session is stored but
                // nothing repeats. The same happens while paused, so rebuilding the session after
                // a zoom step keeps a user pause in place.
                if (previewRequest != null && !magnifyGlassActivity.paused) {
                    session.setRepeatingRequest(
                        previewRequest,
                        null,
                        magnifyGlassActivity.backgroundHandler
                    )
                }
            } catch (e: CameraAccessException) {
                // An access failure, such as the device being disconnected during the call, is
                // only logged; the session stays stored with no repeating request.
                e.printStackTrace()
            }
        } else {
            val protractorActivity = activity as ProtractorActivity
            if (protractorActivity.cameraDevice == null) return
            // 保存捕获会话
            protractorActivity.captureSession = session
            try {
                // 设置连续自动对焦
                requestBuilder?.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                // 启动预览
                val previewRequest = requestBuilder?.build()
                // The protractor side reads previewPaused instead of paused; all other rules match
                // the branch above.
                if (previewRequest != null && !protractorActivity.previewPaused) {
                    session.setRepeatingRequest(
                        previewRequest,
                        null,
                        protractorActivity.backgroundHandler
                    )
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {}
}
