/*
 * Runs one of two deferred keyboard jobs chosen by index: 0 measures the keyboard, while any other
 * value applies the stored keyboard height, resizes the float window and logs the height in
 * pixels.
 */
package com.meltatra.jppfzs.activity

import com.dream.baselib.utils.AppLog as AdLog

// Deferred keyboard task; index 0 measures the keyboard, any other index resizes the float window.
class KeyboardInputRunnable(
    private val activity: KeyboardInputActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                activity.measureKeyboard()
            }
            else -> {
                // Any exception is logged with its message and swallowed, so a failed resize never
                // escapes run().
                try {
                    activity.applyKeyboardHeight()
                    activity.floatWindowManager.updateWindowHeight()

                    AdLog.log("KeyboardInput1111", "更新悬浮窗高度: ${activity.keyboardHeight} px")
                } catch (exception: Exception) {
                    AdLog.log("KeyboardInput1111", "更新悬浮窗高度失败: ${exception.message}")
                }
            }
        }
    }

}
