/*
 * Drags a floating window with the finger. ACTION_DOWN saves the raw touch point and the window's
 * x/y, and each ACTION_MOVE sets x/y to the start plus the finger's offset. For example, start x
 * 20 with rawX moving from 100 to 160 gives x 80. Kind 0 moves mWindowParams1, kind 1
 * mWindowParams2.
 */
package app.floatwindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import floatnote.FloatNoteController

// kind 0 drags the floating clock's window, kind 1 the floating note's, with the finger.
class FloatTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind != 0 && kind != 1) return false
        val controller = target as FloatNoteController
        val params = if (kind == 0) controller.mWindowParams1 else controller.mWindowParams2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = params.x
                startY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                params.x = startX + (event.rawX - downX).toInt()
                params.y = startY + (event.rawY - downY).toInt()
                // updateViewLayout needs a view that is in the window, so detached views are
                // skipped.
                if (v.isAttachedToWindow) controller.windowManager().updateViewLayout(v, params)
            }
        }
        // Always false, so the view's own touch handling still gets every event.
        return false
    }
}
