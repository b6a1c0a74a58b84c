package com.meltatra.jppfzs.activity

import android.view.ViewTreeObserver

/** On each layout pass of the keyboard test screen: measure the soft keyboard. */
class KeyboardLayoutListener(private val activity: KeyboardInputActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Runs on every layout pass, so measureKeyboard is called many times.
        activity.measureKeyboard()
    }
}
