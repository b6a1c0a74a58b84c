package com.meltatra.jppfzs.activity

import com.meltatra.jppfzs.databinding.ActivityFocusBinding

// kind 0 shows the paused state on the pause button ("继续"), any other kind the running one ("暂停"),
// as FocusModeActivity.pauseFocus does.
class FocusUiUpdate(
    private val activity: FocusModeActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        (activity.getBinding() as ActivityFocusBinding).pauseBtn.text = if (kind == 0) "继续" else "暂停"
    }
}
