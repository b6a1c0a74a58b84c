package floatnote

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.floatwindow.FloatClickAction
import app.floatwindow.FloatTouchListener
import com.meltatra.jppfzs.databinding.FloatWindowClockBinding
import ext.ViewClickUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The floating note's window (layout float_window_note): DispatchLambda kind 3 inflates it, fills
 * the four lines and adds it to the WindowManager as an overlay; [hideFloatView] removes it.
 * The floating clock's window (float_window_clock, "win1"): FloatAlarmActivity shows it with
 * [showClockView] and the time ticks every second until [hideClockView].
 * One instance per process, on the application context.
 */
class FloatNoteController private constructor(val context: Context) {

    /** The note's view while it is (or was last) shown. */
    var mFloatView2: View? = null
    /**
     * lateinit: set when the note is built; reading one before that throws.
     */
    lateinit var tv_one: TextView
    lateinit var tv_two: TextView
    lateinit var tv_three: TextView
    lateinit var tv_four: TextView
    lateinit var btnClose2: ImageView
    lateinit var mWindowParams2: WindowManager.LayoutParams

    /** The clock's view while it is shown. */
    var mFloatView1: View? = null
    /**
     * Set on the first showClockView; clockTick reads it only after finding mFloatView1 non-null.
     */
    lateinit var clockBinding: FloatWindowClockBinding
    lateinit var mWindowParams1: WindowManager.LayoutParams
    private var clockFormat: SimpleDateFormat? = null

    /** Writes the time into the clock window and comes back a second later while it is shown. */
    private val clockTick = object : Runnable {
        override fun run() {
            // A missing format or a removed view ends the tick chain without posting again.
            val format = clockFormat ?: return
            if (mFloatView1 == null) return
            clockBinding.tvFloatTime.text = format.format(Date())
            // Reposting itself is what keeps the clock running; one chain per shown window.
            mHandler.postDelayed(this, 1000L)
        }
    }

    /** The main-thread handler the window's callers post to. */
    val mHandler = Handler(Looper.getMainLooper())

    fun windowManager(): WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Rounds to the nearest pixel: 20dp at density 2.625 is 52.5, plus 0.5 gives 53.
     */
    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Removes the note from the screen if it is attached. */
    fun hideFloatView() {
        val view = mFloatView2 ?: return
        // WindowManager.removeView throws for a view that is not attached, hence the check.
        if (view.isAttachedToWindow) windowManager().removeView(view)
        // Cleared so the next show builds a new window.
        mFloatView2 = null
    }

    /** Shows the clock window with face [image] and the time in [format]; a shown clock only changes its face. */
    fun showClockView(image: Int, format: SimpleDateFormat) {
        // Stored before the branch, so a clock already shown switches to the new format from its
        // next tick.
        clockFormat = format
        // Only the first show inflates and adds the window; adding the same root twice would
        // throw.
        if (mFloatView1 == null) {
            val inflated = FloatWindowClockBinding.inflate(LayoutInflater.from(context))
            clockBinding = inflated
            mFloatView1 = inflated.root
            ViewClickUtils.setOnClick(inflated.bntClose, FloatClickAction(this, 0))
            val params = WindowManager.LayoutParams()
            params.type = if (Build.VERSION.SDK_INT >= 26) 2038 else 2002
            params.flags = 296
            params.format = 1
            params.gravity = 51
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.x = dp2px(20.0f)
            params.y = dp2px(200.0f)
            mWindowParams1 = params
            inflated.root.setOnTouchListener(FloatTouchListener(this, 0))
            windowManager().addView(inflated.root, params)
            // Posted once per added window, so hiding and showing again never runs two ticks at
            // once.
            mHandler.post(clockTick)
        }
        clockBinding.ivFloatImage.setImageResource(image)
    }

    /** Removes the clock from the screen and stops its tick. */
    fun hideClockView() {
        // Removed before the null check, so a pending tick is dropped even when the view is
        // already gone.
        mHandler.removeCallbacks(clockTick)
        val view = mFloatView1 ?: return
        if (view.isAttachedToWindow) windowManager().removeView(view)
        mFloatView1 = null
    }

    companion object {
        /** LiveEventBus key on which a window closed from its own button is reported ("win1" clock, "win2" note). */
        const val EVENT_FLOAT_CLOSED = "float_window_closed"

        /**
         * Only the application context is stored, so the static instance holds no activity.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: FloatNoteController? = null

        @JvmStatic
        fun getInstance(context: Context): FloatNoteController =
            instance ?: synchronized(this) {
                // Second check inside the lock: two threads that both saw null create just one
                // instance.
                instance ?: FloatNoteController(context.applicationContext).also { instance = it }
            }
    }
}
