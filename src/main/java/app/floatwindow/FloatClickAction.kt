package app.floatwindow

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import floatnote.FloatNoteController

// kind 0 is the floating clock's close button: removes the clock and reports "win1", so the clock
// screen turns its button back to "开启悬浮时钟".
// kind 1 is the floating note's close button: removes the note and reports "win2", so the note
// screen turns its button back to "开启悬浮便签".
class FloatClickAction(val target: Any, val kind: Int) : (View) -> Unit {
    /**
     * Any other kind does nothing; target is cast only inside a known kind.
     */
    override fun invoke(view: View) {
        when (kind) {
            // The window is removed before posting, so listeners reacting to "win1" or "win2" find
            // it already gone.
            0 -> {
                (target as FloatNoteController).hideClockView()
                LiveEventBus.get<Any>(FloatNoteController.EVENT_FLOAT_CLOSED).post("win1")
            }
            1 -> {
                (target as FloatNoteController).hideFloatView()
                LiveEventBus.get<Any>(FloatNoteController.EVENT_FLOAT_CLOSED).post("win2")
            }
        }
    }
}
