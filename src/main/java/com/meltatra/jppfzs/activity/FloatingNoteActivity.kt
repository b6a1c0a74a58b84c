package com.meltatra.jppfzs.activity

import android.view.View
import com.dream.baselib.utils.KeyValueStore as SpUtils
import com.dream.baselib.base.BaseActivity
import com.meltatra.jppfzs.databinding.ActivityFloatingNoteBinding
import app.ui.ext.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import floatnote.FloatNoteController

/** The floating note screen: four lines typed here are shown in a window over other apps. */
class FloatingNoteActivity : BaseActivity<ActivityFloatingNoteBinding>() {
    companion object {
        /**
         * The request code used for the overlay-permission request.
         */
        const val requestCode = 0
    }

    override fun createContentView(): View = binding.root

    /**
     * Before anything is stored, the default true shows the open label.
     */
    override fun initView() {
        binding.icHead.title.text = "悬浮便签"
        // The button names the next action: "isShowTwo" true means the note is not shown.
        binding.bntOk.text = if (SpUtils.getBoolean("isShowTwo", true)) "开启悬浮便签" else "关闭悬浮便签"
    }

    /**
     * Kind 1 turns the button back to the open label.
     */
    override fun initObserver() {
        // The note's own close button reports "win2": the button turns back to "开启悬浮便签".
        LiveEventBus.get<Any>(FloatNoteController.EVENT_FLOAT_CLOSED).observe(this, ActivityStateObserver(this, 1))
    }

    override fun initListener() {
        // Kind 0 serves bntOk and kind 1 the back arrow.
        val ask = FloatingNoteClickHandler(this, 0)
        val close = FloatingNoteClickHandler(this, 1)
        // Debounced, so a quick double tap acts only once.
        binding.bntOk.setDebouncedClickListener { ask(it) }
        binding.icHead.imgReturn.setDebouncedClickListener { close(it) }
    }
}
