package floatnote

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

/**
 * The floating note's window (layout float_window_note): DispatchLambda kind 3 inflates it, fills
 * the four lines and adds it to the WindowManager as an overlay; [hideFloatView] removes it.
 * One instance per process, on the application context.
 */
class FloatNoteController private constructor(val context: Context) {

    /** The note's view while it is (or was last) shown. */
    var mFloatView2: View? = null
    lateinit var tv_one: TextView
    lateinit var tv_two: TextView
    lateinit var tv_three: TextView
    lateinit var tv_four: TextView
    lateinit var btnClose2: ImageView
    lateinit var mWindowParams2: WindowManager.LayoutParams

    /** The main-thread handler the window's callers post to. */
    val mHandler = Handler(Looper.getMainLooper())

    fun windowManager(): WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Removes the note from the screen if it is attached. */
    fun hideFloatView() {
        val view = mFloatView2 ?: return
        if (view.isAttachedToWindow) windowManager().removeView(view)
        mFloatView2 = null
    }

    companion object {
        /** LiveEventBus key on which a window closed from its own button is reported ("win1" clock, "win2" note). */
        const val EVENT_FLOAT_CLOSED = "float_window_closed"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: FloatNoteController? = null

        @JvmStatic
        fun getInstance(context: Context): FloatNoteController =
            instance ?: synchronized(this) {
                instance ?: FloatNoteController(context.applicationContext).also { instance = it }
            }
    }
}
