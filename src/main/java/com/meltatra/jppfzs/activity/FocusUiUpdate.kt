package com.meltatra.jppfzs.activity


// kind 0 shows the paused state on the pause button ("继续"), any other kind the running one ("暂停"),
// as FocusModeActivity.pauseFocus does.
class FocusUiUpdate(
    private val activity: FocusModeActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        // The label names the next action, so the paused state shows the resume text.
        activity.getBinding().pauseBtn.text = if (kind == 0) "继续" else "暂停"
    }
}
