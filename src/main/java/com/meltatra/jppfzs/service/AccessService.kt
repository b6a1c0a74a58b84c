package com.meltatra.jppfzs.service

import android.accessibilityservice.AccessibilityService
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import app.ad.dispatch.DispatchTask
import app.floatwindow.FloatWindowManager
import com.dream.baselib.utils.AppLog as AdLog

/**
 * Detects the soft keyboard from the accessibility windows and shows the skin window over it while
 * it is open (hides it when it closes). Polls every 500 ms while connected, and checks on window
 * changes.
 */
class AccessService : AccessibilityService() {

    var connected = false
    val handler = Handler(Looper.getMainLooper())
    private var lastCheck = 0L
    private var keyboardShown = false

    /** DispatchTask kind 14: check while connected, repost every 500 ms. */
    private val poll = DispatchTask(this, 14)

    override fun onServiceConnected() {
        super.onServiceConnected()
        connected = true
        handler.removeCallbacks(poll)
        handler.post(poll)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event?.eventType == AccessibilityEvent.TYPE_WINDOWS_CHANGED ||
            event?.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
        ) {
            checkKeyboardDebounced()
        }
    }

    override fun onInterrupt() {
    }

    /** Checks at most once per [DEBOUNCE_MS]. */
    fun checkKeyboardDebounced() {
        val now = System.currentTimeMillis()
        if (now - lastCheck < DEBOUNCE_MS) return
        lastCheck = now
        checkKeyboard()
    }

    /** Shows the skin window at the keyboard's height when an input-method window is open, else hides it. */
    fun checkKeyboard() {
        val ime = try {
            windows.firstOrNull { it.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD }
        } catch (e: Exception) {
            null
        }
        val manager = FloatWindowManager.getInstance(this)
        if (ime != null) {
            val bounds = Rect()
            ime.getBoundsInScreen(bounds)
            if (!keyboardShown || bounds.height() != manager.keyboardHeight) {
                AdLog.d("AccessService", "键盘打开，高度: ${bounds.height()}")
            }
            keyboardShown = true
            manager.setKeyboardHeight(bounds.height())
            if (manager.isShowing()) manager.updateWindowHeight() else manager.show(bounds.height())
        } else if (keyboardShown) {
            AdLog.d("AccessService", "键盘关闭")
            keyboardShown = false
            manager.hide()
        }
    }

    override fun onUnbind(intent: android.content.Intent?): Boolean {
        connected = false
        handler.removeCallbacks(poll)
        FloatWindowManager.getInstance(this).hide()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        connected = false
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val DEBOUNCE_MS = 200L
    }
}
