/*
 * Counts down a focus session each second, storing the remaining milliseconds on the activity and
 * showing them as mm:ss; finishing resets the activity.
 */
package com.meltatra.jppfzs.activity

import android.os.CountDownTimer
import com.meltatra.jppfzs.databinding.ActivityFocusBinding

// Ticks once per second and shows the remaining time as mm:ss.
class FocusCountDownTimer(
    private val activity: FocusModeActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Pause and resume rely on this stored value to continue where the countdown stopped.
        activity.startTimeMillis = millisUntilFinished

        // For 125000 ms this gives 125 s, so 2 minutes and 5 seconds, shown as 02:05.
        val minutes = (millisUntilFinished / 1000) / 60

        val seconds = (millisUntilFinished / 1000) % 60

        (activity.getBinding() as ActivityFocusBinding).timeDisplay.setText(String.format("%02d:%02d", minutes, seconds))
        (activity.getBinding() as ActivityFocusBinding).timeUnit.setText("")
    }

    override fun onFinish() {
        activity.resetFocus()
    }

}
