package com.meltatra.jppfzs.activity

/**
 * Posted 200 ms after the protractor's camera opened (CameraStateCallback): lays the preview out
 * and starts the preview session. [kind] is the caller's tag (2: after open).
 */
class PostLayoutRunnable(val activity: ProtractorActivity, val kind: Int) : Runnable {
    override fun run() {
        // If the activity finishes during the delay, neither step runs.
        if (activity.isFinishing) return
        // The preview is laid out before the session starts.
        activity.adjustPreviewLayout()
        activity.createPreviewSession()
    }
}
