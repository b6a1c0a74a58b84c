/*
 * Handles clicks on the torch screen by kind: kind 0 finishes the activity, and any other kind
 * flips the torch. The toggle asks cameraManager to set cameraId's torch to the opposite of
 * torchOn. It updates torchOn and the icon only after that call returns, so a
 * CameraAccessException leaves both as they were and logs errorMessage.
 */
package com.meltatra.jppfzs.activity

import android.hardware.camera2.CameraAccessException
import android.view.View
import com.dream.baselib.utils.AppLog as AdLog

// kind 0 closes the screen, any other kind toggles the torch
class FlashLightClickListener(
    val activity: FlashLightActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val code = FlashLightActivity.defaultValue
                activity.finish()
            }

            else -> {
                val msg = activity.errorMessage
                // The direction comes from the stored torchOn, not from the camera, so torchOn
                // must match the real torch state.
                if (activity.torchOn) {
                    try {
                        activity.cameraManager.setTorchMode(activity.cameraId, false)
                        activity.torchOn = false
                        activity.setLightIcon(false)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                        AdLog.log(msg)
                    }
                } else {

                    try {
                        activity.cameraManager.setTorchMode(activity.cameraId, true)
                        activity.torchOn = true
                        activity.setLightIcon(true)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                        AdLog.log(msg)
                    }
                }
            }
        }
    }
}
