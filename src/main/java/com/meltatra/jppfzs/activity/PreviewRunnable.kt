package com.meltatra.jppfzs.activity

/**
 * Posted 200 ms after the magnifier's camera opened (CameraStateCallback): lays the preview out
 * for the chosen size and starts the preview session. [kind] is the caller's tag (2: after open).
 */
class PreviewRunnable(val activity: MagnifyGlassActivity, val kind: Int) : Runnable {
    override fun run() {
        // If the activity finishes during the delay, neither step runs.
        if (activity.isFinishing) return
        // The preview is sized before the capture session starts.
        activity.adjustPreviewSize()
        activity.createCaptureSession()
    }
}
