package com.meltatra.jppfzs.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.dispatch.DispatchTask
import app.ui.ext.setDebouncedClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.DelayedHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.meltatra.jppfzs.adapter.ClockAdapter
import com.meltatra.jppfzs.databinding.ActivityFloatClockBinding
import com.meltatra.jppfzs.model.ClockBean
import floatnote.FloatNoteController
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The floating clock screen: eight clock faces showing the current time (DispatchTask kind 11
 * refreshes them every second); bntOk shows the picked face with a ticking time in a window over
 * other apps, or closes it.
 */
class FloatAlarmActivity : BaseActivity<ActivityFloatClockBinding>() {
    companion object {
        /**
         * The request code used for the overlay-permission request.
         */
        const val requestCode = 0
    }

    /** The time on the faces, on tvDate and in the float window. */
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /** The eight faces; DispatchTask kind 11 refills it every second. */
    val clockList: MutableList<ClockBean> = ArrayList()

    val clockAdapter = ClockAdapter()

    /** The one-second refresh of the faces, posted on [DelayedHandler.handler]. */
    private val clockTask = DispatchTask(this, 11)

    /** True while the float clock is not shown: the permission result of bntOk then turns it on, else off. */
    val floatEnabled: Boolean
        get() = FloatNoteController.getInstance(this).mFloatView1 == null

    /** Shows the float clock with the picked face ([enabled] true) or closes it. */
    fun setFloatEnabled(enabled: Boolean) {
        val controller = FloatNoteController.getInstance(this)
        if (enabled) {
            // With no selection (a negative position) the default face is used.
            val position = if (clockAdapter.selectedPosition >= 0) clockAdapter.selectedPosition else ClockAdapter.DEFAULT_INDEX
            // Needs clockList already filled by the refresh up to that position.
            controller.showClockView(clockList[position].image, dateFormat)
            // The label names the next action.
            binding.bntOk.text = "关闭悬浮时钟"
        } else {
            controller.hideClockView()
            binding.bntOk.text = "开启悬浮时钟"
        }
    }

    override fun createContentView(): View = binding.root

    override fun initView() {
        binding.icHead.title.text = "悬浮时钟"
        // The adapter gets its activity before it is attached.
        clockAdapter.floatAlarmActivity = this
        // The screen opens with the default face selected.
        clockAdapter.selectedPosition = ClockAdapter.DEFAULT_INDEX
        // Faces are laid out in two columns.
        binding.rvClock.layoutManager = GridLayoutManager(this, 2)
        binding.rvClock.adapter = clockAdapter
        // The button names the next action.
        binding.bntOk.text = if (floatEnabled) "开启悬浮时钟" else "关闭悬浮时钟"
    }

    override fun initData() {
        // Starts the refresh at once; onDestroy removes it.
        DelayedHandler.handler.post(clockTask)
    }

    override fun initObserver() {
        // The clock's own close button reports "win1": the button turns back to "开启悬浮时钟".
        LiveEventBus.get<Any>(FloatNoteController.EVENT_FLOAT_CLOSED).observe(this, ActivityStateObserver(this, 0))
    }

    override fun initListener() {
        // Kind 0 serves bntOk and kind 1 the back arrow.
        val ask = FloatAlarmClickHandler(this, 0)
        val close = FloatAlarmClickHandler(this, 1)
        // Debounced, so a quick double tap acts only once.
        binding.bntOk.setDebouncedClickListener { ask(it) }
        binding.icHead.imgReturn.setDebouncedClickListener { close(it) }
    }

    override fun onDestroy() {
        // Removed before super, so no refresh reaches a destroyed screen.
        DelayedHandler.handler.removeCallbacks(clockTask)
        super.onDestroy()
    }
}
