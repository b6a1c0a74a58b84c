/*
 * Dispatches clicks on the focus screen by a fixed index: closing, starting, pausing or resuming,
 * stopping, choosing a preset study or exam length, or switching mode. Each branch reads and
 * writes the activity's shared state (focusState, currentMode, timeMinutes, the per-mode
 * durations, startTimeMillis, countDownTimer) directly. Starting and resuming both build a new
 * FocusCountDownTimer from startTimeMillis. The running timer rewrites that field on every tick,
 * so pause and resume hand off the remaining time through it.
 */
package com.meltatra.jppfzs.activity

import android.view.View

// Click handler for the focus screen; [index] selects which button's action runs.
class FocusModeClickHandler(
    private val activity: FocusModeActivity,
    private val index: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.focusState = FocusState.FOCUSING
                // Minutes become milliseconds, so 25 minutes gives 25 * 60 * 1000 = 1,500,000; the
                // 1000L makes the product a Long for the timer.
                activity.startTimeMillis = activity.timeMinutes * 60 * 1000L

                // Swaps the start button for the session controls and disables every mode tab, the
                // seek bar and all presets, so the duration cannot be changed while a session
                // runs.
                activity.getBinding().startFocusBtn.setVisibility(View.GONE);
                activity.getBinding().controlButtonsContainer.setVisibility(View.VISIBLE);
                activity.getBinding().timeControlContainer.setVisibility(View.GONE);
                activity.getBinding().studyTimeButtons.setVisibility(View.GONE);
                activity.getBinding().examTimeButtons.setVisibility(View.GONE);
                activity.getBinding().normalModeTab.setEnabled(false);
                activity.getBinding().studyModeTab.setEnabled(false);
                activity.getBinding().examModeTab.setEnabled(false);
                activity.getBinding().timeSeekBar.setEnabled(false);
                activity.getBinding().studyTime60.setEnabled(false);
                activity.getBinding().studyTime120.setEnabled(false);
                activity.getBinding().studyTime240.setEnabled(false);
                activity.getBinding().studyTime360.setEnabled(false);
                activity.getBinding().examTime60.setEnabled(false);
                activity.getBinding().examTime90.setEnabled(false);
                activity.getBinding().examTime120.setEnabled(false);
                activity.getBinding().examTime150.setEnabled(false);

                // start() returns the timer itself, so the running instance is kept here for the
                // later cancel calls in indices 2 and 3.
                activity.countDownTimer = FocusCountDownTimer(activity, activity.startTimeMillis).start()
            }
            2 -> {
                // Toggles between FOCUSING and PAUSED; in IDLE or any other state this click does
                // nothing.
                when (activity.focusState) {
                    FocusState.FOCUSING -> {
                        activity.focusState = FocusState.PAUSED
                        // Cancelling stops the ticks, which leaves startTimeMillis at the
                        // remaining time from the last tick.
                        activity.countDownTimer?.cancel()

                        activity.runOnUiThread(FocusUiUpdate(activity, 0))
                    }
                    FocusState.PAUSED -> {
                        activity.focusState = FocusState.FOCUSING
                        activity.runOnUiThread(FocusUiUpdate(activity, 1))

                        // Resume from the remaining time stored by the previous timer
                        activity.countDownTimer = FocusCountDownTimer(activity, activity.startTimeMillis).start()
                    }
                    else -> {}
                }
            }
            3 -> {
                // The timer is cancelled before the reset so it delivers no further ticks
                // afterwards.
                activity.countDownTimer?.cancel()

                activity.resetFocus()
            }
            4 -> {
                // Study presets (indices 4 to 7) apply only in STUDY mode while idle; any other
                // combination ignores the click.
                if ((activity.currentMode != FocusMode.STUDY) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                // studyDuration keeps the study-mode choice, while timeMinutes is the value that
                // index 1 turns into the countdown length.
                activity.studyDuration = 60
                activity.timeMinutes = 60
                activity.updateTimeDisplay()
                activity.updateSeekBarProgress()
            }
            5 -> {
                if ((activity.currentMode != FocusMode.STUDY) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.studyDuration = 120
                activity.timeMinutes = 120
                activity.updateTimeDisplay()
                activity.updateSeekBarProgress()
            }
            6 -> {
                if ((activity.currentMode != FocusMode.STUDY) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.studyDuration = 240
                activity.timeMinutes = 240
                activity.updateTimeDisplay()

                when (activity.currentMode) {
                    // Seek bar steps are 30 minutes from a 60-minute base, so 240 gives (240 - 60)
                    // / 30 = 6.
                    FocusMode.STUDY -> activity.getBinding().timeSeekBar.setProgress((activity.studyDuration - 60) / 30)
                    FocusMode.EXAM -> activity.getBinding().timeSeekBar.setProgress((activity.examDuration - 60) / 30)
                    else -> {}
                }
            }
            7 -> {
                if ((activity.currentMode != FocusMode.STUDY) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.studyDuration = 360
                activity.timeMinutes = 360
                activity.updateTimeDisplay()
                activity.updateSeekBarProgress()
            }
            8 -> {
                // Exam presets (indices 8 to 11) apply only in EXAM mode while idle.
                if ((activity.currentMode != FocusMode.EXAM) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.examDuration = 60
                activity.timeMinutes = 60
                activity.updateTimeDisplay()

                when (activity.currentMode) {
                    FocusMode.STUDY -> activity.getBinding().timeSeekBar.setProgress((activity.studyDuration - 60) / 30)
                    // With 60 minutes the progress is (60 - 60) / 30 = 0, the first step of the
                    // bar.
                    FocusMode.EXAM -> activity.getBinding().timeSeekBar.setProgress((activity.examDuration - 60) / 30)
                    else -> {}
                }
            }
            9 -> {
                if ((activity.currentMode != FocusMode.EXAM) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.examDuration = 90
                activity.timeMinutes = 90
                activity.updateTimeDisplay()
                activity.updateSeekBarProgress()
            }
            10 -> {
                if ((activity.currentMode != FocusMode.EXAM) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.examDuration = 120
                activity.timeMinutes = 120
                activity.updateTimeDisplay()
                activity.updateSeekBarProgress()
            }
            11 -> {
                if ((activity.currentMode != FocusMode.EXAM) || (activity.focusState != FocusState.IDLE)) {
                    return Unit
                }

                activity.examDuration = 150
                activity.timeMinutes = 150
                activity.updateTimeDisplay()
                activity.updateSeekBarProgress()
            }
            12 -> {
                // Indices 12 and 13 and the fallback below select NORMAL, STUDY and EXAM mode.
                activity.switchMode(FocusMode.NORMAL)
            }
            13 -> {
                activity.switchMode(FocusMode.STUDY)
            }
            else -> {
                // Reached for 14 and for any other index not matched above, including negative
                // values.
                activity.switchMode(FocusMode.EXAM)
            }
        }
    }

}
