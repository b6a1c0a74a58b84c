/*
 * Runs a timed focus session screen with three modes: a fixed 60-minute normal mode, and study and
 * exam modes whose length the user picks with a SeekBar or preset buttons. Changes to the mode and
 * the duration are accepted only while focusState is IDLE. startFocus locks the settings and hands
 * timeMinutes to a per-minute CountDownTimer, which writes the rounded-up remaining minutes back
 * into timeMinutes. Pause cancels the timer, and resume builds a new one from those minutes. Stop,
 * back and completion all pass through resetFocus, which restores IDLE, the mode's duration and
 * the enabled controls; completion then closes the activity.
 */
package com.meltatra.jppfzs.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityFocusBinding
import app.ui.ext.setDebouncedClickListener

class FocusModeActivity : BaseActivity<ActivityFocusBinding>() {

    // 倒计时相关
    var countDownTimer: CountDownTimer? = null
    /**
     * Set to the wall-clock time in milliseconds on each startFocus; resuming from pause goes
     * straight to startCountDown and leaves the earlier value in place.
     */
    var startTimeMillis: Long = 0L

    // 专注模式常量
    private companion object {
        const val INITIAL_VALUE = 0
    }

    // 当前模式
    var currentMode: FocusMode = FocusMode.NORMAL
    /**
     * IDLE is the only state in which mode switches, SeekBar drags and preset buttons take effect;
     * pauseFocus toggles between FOCUSING and PAUSED.
     */
    var focusState: FocusState = FocusState.IDLE // 专注状态

    // 时间设置（默认值）
    private val normalDuration = 60 // 普通专注固定1小时
    /**
     * Study and exam durations are kept separately, so switching to another mode and back restores
     * the last value picked for each, for as long as this activity lives.
     */
    var studyDuration = 120  // 学霸模式默认2小时
    var examDuration = 60    // 考试模式默认1小时

    // 当前显示的时间（分钟）
    var timeMinutes: Int = 60

    override fun getContentView(): View {
        return binding.root
    }

    override fun initObserver() {
    }

    override fun initEvent() {

    }

    override fun initView() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
        // 按钮点击事件
        binding.backBtn.setDebouncedClickListener {
            // The on-screen back button takes the same path as the system back key, so a running
            // session is cancelled and reset before the screen is left.
            onBackPressed()
        }

        // 模式选择点击事件
        binding.normalModeTab.setDebouncedClickListener {
            switchMode(FocusMode.NORMAL)
        }

        binding.studyModeTab.setDebouncedClickListener {
            switchMode(FocusMode.STUDY)
        }

        binding.examModeTab.setDebouncedClickListener {
            switchMode(FocusMode.EXAM)
        }

        // 滑动条监听
        binding.timeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by updateSeekBarProgress arrives with fromUser false and is ignored
                // here, so it cannot feed back into the durations. Each step adds 30 minutes to a
                // 60-minute floor: progress 4 gives 60 + 4 * 30 = 180 in study mode, and in exam
                // mode max 3 caps the value at 150. NORMAL changes nothing.
                if (fromUser && focusState == FocusState.IDLE) {
                    when (currentMode) {
                        FocusMode.STUDY -> {
                            studyDuration = 60 + (progress * 30) // 60-360分钟
                            timeMinutes = studyDuration
                        }
                        FocusMode.EXAM -> {
                            examDuration = 60 + (progress * 30) // 60-150分钟
                            timeMinutes = examDuration
                        }
                        else -> {}
                    }
                    updateTimeDisplay()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 快速设置按钮
        binding.studyTime60.setDebouncedClickListener {
            // Presets write the duration directly, then updateSeekBarProgress moves the thumb to
            // match; 240 gives (240 - 60) / 30 = 6.
            if (focusState == FocusState.IDLE) {
                studyDuration = 60
                timeMinutes = studyDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        binding.studyTime120.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                studyDuration = 120
                timeMinutes = studyDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        binding.studyTime240.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                studyDuration = 240
                timeMinutes = studyDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        binding.studyTime360.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                studyDuration = 360
                timeMinutes = studyDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        // Exam presets map to progress 0 through 3; 90 gives (90 - 60) / 30 = 1.
        binding.examTime60.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                examDuration = 60
                timeMinutes = examDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        binding.examTime90.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                examDuration = 90
                timeMinutes = examDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        binding.examTime120.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                examDuration = 120
                timeMinutes = examDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        binding.examTime150.setDebouncedClickListener {
            if (focusState == FocusState.IDLE) {
                examDuration = 150
                timeMinutes = examDuration
                updateTimeDisplay()
                updateSeekBarProgress()
            }
        }

        // 控制按钮
        binding.startFocusBtn.setDebouncedClickListener {
            startFocus()
        }

        // This button both pauses and resumes, depending on focusState; stopBtn abandons the
        // session but keeps the screen open.
        binding.pauseBtn.setDebouncedClickListener {
            pauseFocus()
        }

        binding.stopBtn.setDebouncedClickListener {
            stopFocus()
        }

        // 初始化界面
        resetFocus()
        // resetFocus runs first with the default NORMAL mode, then switchMode sets the tab
        // selection, title, description and time display, which resetFocus does not touch.
        switchMode(FocusMode.NORMAL)
    }

    override fun initData() {
    }

    override fun initAdapter() {
    }

    /**
     * 重置专注状态显示
     */
    fun resetFocus() {
        // timeMinutes goes back to the current mode's duration, so the next start runs the whole
        // session again.
        focusState = FocusState.IDLE
        // Cancelling here covers callers that reach resetFocus while a timer is still live, such
        // as onBackPressed.
        countDownTimer?.cancel()
        timeMinutes = when (currentMode) {
            FocusMode.STUDY -> studyDuration
            FocusMode.EXAM -> examDuration
            FocusMode.NORMAL -> normalDuration
        }

        // 开始按钮可见，控制按钮隐藏
        binding.startFocusBtn.visibility = View.VISIBLE
        binding.controlButtonsContainer.visibility = View.GONE
        // Restores the label in case the session was left while paused, when it reads 继续.
        binding.pauseBtn.text = "暂停"

        // 重置时间显示
        updateTimeDisplay()

        // 启用当前模式的时间控制
        when (currentMode) {
            FocusMode.STUDY -> {
                binding.timeControlContainer.visibility = View.VISIBLE
                binding.studyTimeButtons.visibility = View.VISIBLE
                binding.examTimeButtons.visibility = View.GONE
            }
            FocusMode.EXAM -> {
                binding.timeControlContainer.visibility = View.VISIBLE
                binding.studyTimeButtons.visibility = View.GONE
                binding.examTimeButtons.visibility = View.VISIBLE
            }
            FocusMode.NORMAL -> {
                binding.timeControlContainer.visibility = View.GONE
                binding.studyTimeButtons.visibility = View.GONE
                binding.examTimeButtons.visibility = View.GONE
            }
        }

        // 启用所有可点击控件
        binding.normalModeTab.isEnabled = true
        // These re-enable the same controls that startFocus disables; a control added to one list
        // needs adding to the other.
        binding.studyModeTab.isEnabled = true
        binding.examModeTab.isEnabled = true
        binding.timeSeekBar.isEnabled = true
        binding.studyTime60.isEnabled = true
        binding.studyTime120.isEnabled = true
        binding.studyTime240.isEnabled = true
        binding.studyTime360.isEnabled = true
        binding.examTime60.isEnabled = true
        binding.examTime90.isEnabled = true
        binding.examTime120.isEnabled = true
        binding.examTime150.isEnabled = true
    }

    /**
     * 切换专注模式
     */
    fun switchMode(mode: FocusMode) {
        // While FOCUSING or PAUSED the tabs are also disabled, so this guard matters for calls
        // that do not come from the tabs.
        if (focusState != FocusState.IDLE) return // 专注中不允许切换模式

        currentMode = mode

        // 重置所有模式选择状态
        binding.normalModeTab.isSelected = false
        binding.studyModeTab.isSelected = false
        binding.examModeTab.isSelected = false

        // Selection is shown through isSelected; every branch here and the three lines after it
        // apply the same tab_normal background.
        when (currentMode) {
            FocusMode.STUDY -> {
                binding.studyModeTab.isSelected = true
                binding.studyModeTab.setBackgroundResource(R.drawable.tab_normal)
            }
            FocusMode.EXAM -> {
                binding.examModeTab.isSelected = true
                binding.examModeTab.setBackgroundResource(R.drawable.tab_normal)
            }
            FocusMode.NORMAL -> {
                binding.normalModeTab.isSelected = true
                binding.normalModeTab.setBackgroundResource(R.drawable.tab_normal)
            }
        }

        // 更新背景
        if (currentMode != FocusMode.NORMAL) binding.normalModeTab.setBackgroundResource(R.drawable.tab_normal)
        if (currentMode != FocusMode.STUDY) binding.studyModeTab.setBackgroundResource(R.drawable.tab_normal)
        if (currentMode != FocusMode.EXAM) binding.examModeTab.setBackgroundResource(R.drawable.tab_normal)

        // 根据模式设置时间
        when (mode) {
            FocusMode.STUDY -> {
                timeMinutes = studyDuration
                binding.timeControlContainer.visibility = View.VISIBLE
                binding.studyTimeButtons.visibility = View.VISIBLE
                binding.examTimeButtons.visibility = View.GONE

                // 设置模式描述
                binding.modeTitle.text = "学霸模式"
                binding.modeDescription.text = "高度集中注意力，抵制手机诱惑"

                // SeekBar初始化（60-360分钟，总共11个选项，每个选项30分钟）
                binding.timeSeekBar.max = 10
                // Called after max is set so the progress is not clamped by the previous mode's
                // max: with exam's max of 3 still in place, a studyDuration of 240 would be held
                // at 3 instead of 6.
                updateSeekBarProgress()
            }
            FocusMode.EXAM -> {
                timeMinutes = examDuration
                binding.timeControlContainer.visibility = View.VISIBLE
                binding.studyTimeButtons.visibility = View.GONE
                binding.examTimeButtons.visibility = View.VISIBLE

                binding.modeTitle.text = "考试模式"
                binding.modeDescription.text = "模拟考试应用时分钟，掌握解题节奏"

                // SeekBar初始化（60-150分钟，总共4个选项，每个选项30分钟）
                binding.timeSeekBar.max = 3
                updateSeekBarProgress()
            }
            FocusMode.NORMAL -> {
                // NORMAL leaves the SeekBar max untouched, because its container is hidden and
                // updateSeekBarProgress skips this mode.
                timeMinutes = normalDuration
                binding.timeControlContainer.visibility = View.GONE
                binding.studyTimeButtons.visibility = View.GONE
                binding.examTimeButtons.visibility = View.GONE

                binding.modeTitle.text = "普通专注"
                binding.modeDescription.text = "适用于简单日常任务"
            }
        }

        updateTimeDisplay()
        // Repeats the call already made in the STUDY and EXAM branches; for NORMAL it changes
        // nothing.
        updateSeekBarProgress()
    }

    /**
     * 更新SeekBar进度
     */
    fun updateSeekBarProgress() {
        // Inverse of the listener's formula, using integer division. Durations set through the
        // SeekBar or the presets are 60 plus a multiple of 30, so the division is exact for them.
        when (currentMode) {
            FocusMode.STUDY -> {
                // studyDuration范围 60-360，对应进度 0-10
                binding.timeSeekBar.progress = (studyDuration - 60) / 30
            }
            FocusMode.EXAM -> {
                // examDuration范围 60-150，对应进度 0-3
                binding.timeSeekBar.progress = (examDuration - 60) / 30
            }
            else -> {
                // 普通模式不需要设置进度
            }
        }
    }

    /**
     * 更新时间显示
     */
    fun updateTimeDisplay() {
        // Shows whole minutes only; during a session this is the rounded-up remaining time written
        // by onTick.
        binding.timeDisplay.text = "$timeMinutes"
        binding.timeUnit.text = "min"
    }

    /**
     * 记录专注开始时间
     */
    private fun recordStartTime() {
        startTimeMillis = System.currentTimeMillis()  // 记录开始时间
    }

    /**
     * 开始专注
     */
    private fun startFocus() {
        // 切换状态到专注中
        recordStartTime()
        focusState = FocusState.FOCUSING

        // 隐藏开始按钮，显示控制按钮
        binding.startFocusBtn.visibility = View.GONE
        binding.controlButtonsContainer.visibility = View.VISIBLE

        // 禁用所有设置控件
        binding.normalModeTab.isEnabled = false
        binding.studyModeTab.isEnabled = false
        binding.examModeTab.isEnabled = false
        binding.timeSeekBar.isEnabled = false
        binding.studyTime60.isEnabled = false
        binding.studyTime120.isEnabled = false
        binding.studyTime240.isEnabled = false
        binding.studyTime360.isEnabled = false
        binding.examTime60.isEnabled = false
        binding.examTime90.isEnabled = false
        binding.examTime120.isEnabled = false
        binding.examTime150.isEnabled = false


        // 启动倒计时
        startCountDown()
    }

    /**
     * 按剩余分钟数启动倒计时
     */
    private fun startCountDown() {
        // Cancels any earlier timer so the field holds the only running one; resume depends on
        // this after the cancel in pauseFocus.
        countDownTimer?.cancel()
        // Starts from timeMinutes, so after a pause the run resumes from the last rounded-up value
        // rather than the exact remainder: paused 20 s after a tick showing 43, it restarts with
        // 43 full minutes.
        val totalMillis = timeMinutes * 60 * 1000L
        // The timer ticks once per minute and the minutes are rounded up. A 60-minute run still
        // shows 60 when the first tick, right at the start, reports slightly under 3,600,000 ms.
        countDownTimer = object : CountDownTimer(totalMillis, 60000) { // 每分钟更新一次
            override fun onTick(millisUntilFinished: Long) {
                // One minute after the start the tick sees just under 3,540,000 ms, and (3,540,000
                // - a few ms + 59,999) / 60000 gives 59.
                val minutes = ((millisUntilFinished + 59999) / 60000).toInt()
                timeMinutes = minutes
                updateTimeDisplay()
            }

            override fun onFinish() {
                timeMinutes = 0
                updateTimeDisplay()
                // COMPLETED lasts only briefly: finishFocusSession calls resetFocus, which sets
                // IDLE again before finish().
                focusState = FocusState.COMPLETED
                finishFocusSession()
            }
        }.start()
    }

    /**
     * 暂停/继续专注
     */
    private fun pauseFocus() {
        // IDLE and COMPLETED fall through to the else branch, so pressing the button outside a
        // session does nothing.
        when (focusState) {
            FocusState.FOCUSING -> {
                // 暂停
                focusState = FocusState.PAUSED
                countDownTimer?.cancel()
                binding.pauseBtn.text = "继续"
            }
            FocusState.PAUSED -> {
                // 继续
                focusState = FocusState.FOCUSING
                startCountDown()
                binding.pauseBtn.text = "暂停"
            }
            else -> return
        }
    }

    /**
     * 结束专注
     */
    private fun stopFocus() {
        // resetFocus repeats both the state change and the cancel; stopping keeps the activity
        // open and restores the chosen duration for the current mode.
        focusState = FocusState.IDLE
        countDownTimer?.cancel()

        // 重置所有UI状态
        resetFocus()
    }

    /**
     * 完成专注会话
     */
    private fun finishFocusSession() {
        // Reached from onFinish, where the timer has already ended. resetFocus runs before
        // finish() so state and views are back at IDLE as the activity closes.
        countDownTimer?.cancel()

        resetFocus()

        // 关闭页面
        finish()
    }

    override fun onBackPressed() {
        // 正在专注时先停止计时并重置界面
        if (focusState != FocusState.IDLE) {
            // Leaving mid-session discards the session rather than completing it; when the state
            // is IDLE, the back press goes straight to the default handling.
            countDownTimer?.cancel()
            resetFocus()
        }
        super.onBackPressed()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any further onTick or onFinish calls once the activity is destroyed, including
        // when it closes by a route other than back.
        countDownTimer?.cancel()
    }

}
