/*
 * A stopwatch and countdown screen run as a small state machine: `mode` picks counting up or down,
 * and `subMode` tracks the setting, running, paused and locked stages. Each click handler changes
 * these fields and then calls `refreshUi`, which redraws the tabs, buttons, hint and visible
 * panels. Time lives in `totalSeconds`; `updateCountdownDisplay` rebuilds it from the three picker
 * fields, and `updateTimeDisplay` formats it. A run is a `DispatchTask` posted on a main-thread
 * `Handler` through `startTick`, and pause, lock, reset and `onDestroy` remove it from that
 * handler.
 */
package com.meltatra.jppfzs.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.ad.dispatch.DispatchTask
import app.ui.ext.setDebouncedClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityTimerBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class SportsTimingActivity : BaseActivity<ActivityTimerBinding>() {
    // 模式：0=正计时，1=倒计时
    var mode = 0
    // 子模式（0=初始，1=倒计时设置，2=正/倒计时运行，3=暂停，4=锁定）
    private var subMode = 0
    // 核心数据
    var totalSeconds = 0 // 总秒数（用于计算）
    /**
     * The picker listeners set these three fields, and `updateCountdownDisplay` folds them into
     * `totalSeconds` whenever the countdown screen is entered or a picker changes.
     */
    private var countdownHours = 0
    private var countdownMinutes = 0
    private var countdownSeconds = 0

    // 定时任务
    private var tickTask: DispatchTask? = null
    /**
     * The handler is bound to the main looper, so a posted task runs on the UI thread, where
     * `binding` views may be changed.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Posts the tick a second from now, dropping a pending one first. */
    private fun startTick() {
        // Removing before posting leaves at most one pending copy, so resuming or starting twice
        // does not queue two ticks per second. When `tickTask` is null, nothing is posted.
        tickTask?.let { handler.removeCallbacks(it); handler.postDelayed(it, 1000) }
    }

    companion object {}

    override fun initData() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this,null)
        // `mode` and `subMode` both start at 0, so the first frame shows "00:00:00" on the
        // stopwatch tab with only the play button.
        updateTimeDisplay()
        refreshUi()
    }

    override fun initObservers() {}

    override fun loadData() {}

    override fun bindClicks() {
        binding.ivBack.setDebouncedClickListener{ finish()}
        binding.tvStopwatch.setDebouncedClickListener {
            // Tab switches are ignored while a run is live or paused, so `mode` and `totalSeconds`
            // cannot change under a pending tick.
            if (subMode == 2 || subMode == 3) return@setDebouncedClickListener
            mode = 0
            subMode = 0
            // The stopwatch counts up from zero, not from the countdown's setting.
            totalSeconds = 0
            refreshUi()
        }
        binding.tvCountdown.setDebouncedClickListener {
            if (subMode == 2 || subMode == 3) return@setDebouncedClickListener
            mode = 1
            subMode = 1 // 进入倒计时设置
            // The countdown runs from the pickers' setting.
            updateCountdownDisplay()
            refreshUi()
        }

        binding.ivCenterButton.setDebouncedClickListener {
            when (subMode) {
                0 -> {
                    // In `subMode` 0 only the stopwatch starts; the countdown tab always moves to
                    // `subMode` 1, so a countdown starts through the next branch.
                    if (mode == 0) {
                        subMode = 2
                        // The same tick (DispatchTask kind 13) counts up in mode 0 and counts down
                        // otherwise, resetting on the tick after zero.
                        tickTask = DispatchTask(this, 13)
                        startTick()
                        refreshUi()
                    }
                }
                1 -> {
                    subMode = 2
                    // The countdown starts from the `totalSeconds` last set by
                    // `updateCountdownDisplay`; for example, pickers at 0, 1 and 30 give
                    // 0*3600+1*60+30 = 90.
                    tickTask = DispatchTask(this, 13)
                    startTick()
                    refreshUi()
                }
                2 -> {
                    subMode = 3 // 暂停
                    // Pausing only removes the pending tick, so totalSeconds is kept and resuming
                    // posts the same task again.
                    tickTask?.let { handler.removeCallbacks(it) }
                    refreshUi()
                }
                3 -> {
                    subMode = 2 // 继续
                    // Resuming reposts the existing task, which still holds the time reached
                    // before the pause.
                    startTick()
                    refreshUi()
                }
            }
        }

        binding.ivLeftButton.setDebouncedClickListener {
            when (subMode) {
                // The end button acts only while running or paused; in `subMode` 0 and 1 it is
                // INVISIBLE and this `when` also does nothing.
                2, 3 -> resetTimer()
            }
        }

        binding.ivRightButton.setDebouncedClickListener {
            when (subMode) {
                2, 3 -> {
                    // Locking stops the tick like a pause, but `refreshUi` then hides the whole
                    // control row, leaving only the unlock button.
                    subMode = 4 // 锁定
                    tickTask?.let { handler.removeCallbacks(it) }
                    refreshUi()
                }
            }
        }

        // Unlocking does not resume; it resets, so the stopwatch returns to zero and the countdown
        // to its setting screen.
        binding.ivUnlockButton.setDebouncedClickListener { resetTimer() }
    }

    /**
     * Reflection reaches NumberPicker's private `mSelectorWheelPaint` to draw the wheel in grey,
     * anti-aliased 16dp text (48px at density 3). If the field is absent or not a `Paint`, the
     * exception is printed and the picker keeps its default look.
     */
    private fun styleSelectorWheel(numberPicker: NumberPicker) {
        try {
            val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
            selectorWheelPaintField.isAccessible = true
            val paint = selectorWheelPaintField.get(numberPicker) as Paint
            paint.color = Color.parseColor("#7F7F7F")
            paint.textSize = 16 * resources.displayMetrics.density // 16dp转像素
            paint.isAntiAlias = true
            numberPicker.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupPickers() {
        // Hours range over 0 to 23 and minutes and seconds over 0 to 59, so a countdown can be at
        // most 23*3600+59*60+59 = 86399 seconds.
        setupPicker(binding.npHours, 23) { _, _, newVal -> countdownHours = newVal }
        setupPicker(binding.npMinutes, 59) { _, _, newVal -> countdownMinutes = newVal }
        setupPicker(binding.npSeconds, 59) { _, _, newVal -> countdownSeconds = newVal }
    }

    private fun setupPicker(
        numberPicker: NumberPicker,
        maxValue: Int,
        listener: (NumberPicker, Int, Int) -> Unit
    ) {
        numberPicker.minValue = 0
        numberPicker.maxValue = maxValue
        numberPicker.value = 0
        // Blocking focus for the picker's children keeps its edit field from taking typed input,
        // so values change only by scrolling the wheel.
        numberPicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS // 禁止输入

        // 在下一帧执行样式设置
        numberPicker.post {
            // The styling runs in a later main-thread message rather than during setup, once the
            // picker has been posted to.
            styleSelectorWheel(numberPicker)
            numberPicker.invalidate()
        }

        // 监听值变化
        numberPicker.setOnValueChangedListener { _, oldVal, newVal ->
            listener(numberPicker, oldVal, newVal)
            // The paint is set again on every change, and `updateCountdownDisplay` recomputes
            // `totalSeconds`, so a start uses the wheels' latest values.
            styleSelectorWheel(numberPicker)
            updateCountdownDisplay()
        }
    }

    fun resetTimer() {
        // A countdown returns to its setting screen (1) and a stopwatch to the initial state (0);
        // the pending tick is removed in either case.
        subMode = if (mode == 1) 1 else 0
        tickTask?.let { handler.removeCallbacks(it) }
        if (mode == 0) {
            totalSeconds = 0
        } else {
            if (subMode == 0) {
                countdownHours = 0
                countdownMinutes = 0
                countdownSeconds = 0
                totalSeconds = 0
            } else {
                // Back on the setting screen the next run starts from the pickers' setting again.
                updateCountdownDisplay()
            }
        }
        refreshUi()
    }

    fun updateTimeDisplay() {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        // Hours are not wrapped, so 90000 seconds shows "25:00:00".
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        binding.tvTime.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun updateCountdownDisplay() {
        totalSeconds = countdownHours * 3600 + countdownMinutes * 60 + countdownSeconds
        updateTimeDisplay()
        // This second text echoes only the picker fields, not the running value in `totalSeconds`.
        binding.tvCountdownDisplay.text = String.format(
            "%02d:%02d:%02d",
            countdownHours,
            countdownMinutes,
            countdownSeconds
        )
    }

    private fun refreshUi() {
        if (mode == 0) {
            binding.tvStopwatch.setBackgroundResource(R.drawable.simple_switch_selector_select_transparent)
            binding.tvCountdown.background = null
            binding.tvStopwatch.setTextColor(resources.getColor(android.R.color.white, null))
            binding.tvCountdown.setTextColor(resources.getColor(android.R.color.black, null))
            binding.ivTimerBackground.visibility = View.VISIBLE
            binding.ivTimerBackground.setImageResource(R.drawable.time1)
        } else {
            binding.tvCountdown.setBackgroundResource(R.drawable.simple_switch_selector_select_transparent)
            binding.tvStopwatch.background = null
            binding.tvCountdown.setTextColor(resources.getColor(android.R.color.white, null))
            binding.tvStopwatch.setTextColor(resources.getColor(android.R.color.black, null))
            binding.ivTimerBackground.visibility = View.VISIBLE
            // The drawable is looked up by name at runtime; `getIdentifier` returns 0 when the
            // name is not found, and then the compiled `R.drawable.time2` is used instead.
            val redResId = resources.getIdentifier("time2", "drawable", packageName)
            if (redResId != 0) binding.ivTimerBackground.setImageResource(redResId)
            else binding.ivTimerBackground.setImageResource(R.drawable.time2)
        }
        updateTimeDisplay()

        // The pickers appear only on the countdown setting screen, and the time display hides
        // there, so the two are never visible together.
        binding.llCountdownSetting.visibility = if (mode == 1 && subMode == 1) View.VISIBLE else View.GONE

        binding.llTimeDisplay.visibility = if (mode == 1 && subMode == 1) View.GONE else View.VISIBLE

        // A `subMode` outside 0 to 4 leaves the buttons as they were last set.
        when (subMode) {
            0 -> {
                binding.llControlButtons.visibility = View.VISIBLE
                binding.ivUnlockButton.visibility = View.GONE
                binding.ivLeftButton.visibility = View.INVISIBLE
                binding.ivRightButton.visibility = View.INVISIBLE
                binding.ivCenterButton.setImageResource(R.drawable.center_play)
            }
            1 -> {
                binding.llControlButtons.visibility = View.VISIBLE
                binding.ivUnlockButton.visibility = View.GONE
                binding.ivLeftButton.visibility = View.INVISIBLE
                binding.ivRightButton.visibility = View.INVISIBLE
                binding.ivCenterButton.setImageResource(R.drawable.center_play)
            }
            2 -> {
                binding.llControlButtons.visibility = View.VISIBLE
                binding.ivUnlockButton.visibility = View.GONE
                binding.ivLeftButton.visibility = View.VISIBLE
                binding.ivRightButton.visibility = View.VISIBLE
                binding.ivLeftButton.setImageResource(R.drawable.left_end)
                binding.ivCenterButton.setImageResource(R.drawable.center_pause)
                binding.ivRightButton.setImageResource(R.drawable.right_lock)
            }
            3 -> {
                binding.llControlButtons.visibility = View.VISIBLE
                binding.ivUnlockButton.visibility = View.GONE
                binding.ivLeftButton.visibility = View.VISIBLE
                binding.ivRightButton.visibility = View.VISIBLE
                binding.ivLeftButton.setImageResource(R.drawable.left_end)
                binding.ivCenterButton.setImageResource(R.drawable.center_play)
                binding.ivRightButton.setImageResource(R.drawable.right_lock)
            }
            4 -> {
                // The left and right buttons are not changed here, because their parent row is
                // GONE.
                binding.llControlButtons.visibility = View.GONE
                binding.ivUnlockButton.visibility = View.VISIBLE
                binding.ivUnlockButton.setImageResource(R.drawable.center_lock)
            }
        }

        binding.tvHint.text = when (subMode) {
            0, 1 -> "点击右侧按钮锁定"
            2, 3 -> "点击左侧按钮结束"
            4 -> "点击中间按钮解锁"
            else -> ""
        }
    }

    override fun finish() {
        super.finish()
        // The "toFragment" event with "4" is posted on every `finish`, whether it comes from the
        // back icon or any other caller.
        LiveEventBus.get<Any>("toFragment").post("4")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending tick is removed so that none stays queued on the main looper after the
        // activity is destroyed.
        tickTask?.let { handler.removeCallbacks(it) }
    }
}
