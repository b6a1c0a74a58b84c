/*
 * Measures the soft keyboard's height from the window's visible frame and passes it to a
 * FloatWindowManager. initView records the screen, status bar and navigation bar heights once,
 * then attaches a KeyboardLayoutListener to the decor view. measureKeyboard compares the visible
 * frame with those stored heights. Open/close changes and height changes are debounced through the
 * shared lastChangeTime. Float-window updates go through one main-thread handler, which
 * hideKeyboard, onPause and onDestroy all clear.
 */
package com.meltatra.jppfzs.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.dream.baselib.utils.AppLog as AdLog
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityKeyboardInputBinding
import app.ui.ext.setDebouncedClickListener
import app.floatwindow.FloatWindowManager
import kotlin.math.abs

class KeyboardInputActivity : BaseActivity<ActivityKeyboardInputBinding>() {


    /**
     * Real display height from getRealMetrics, including the navigation bar; every keyboard
     * calculation subtracts from it.
     */
    var screenHeight = 0
    var statusBarHeight = 0
    /**
     * Derived as real height minus usable height. For example, 2400 real and 2290 usable gives
     * 110, and it is 0 when getMetrics already reports the full height.
     */
    var navigationBarHeight = 0 // 导航栏高度
    /**
     * Last accepted open/closed state; measureKeyboard flips it only after the debounce window has
     * passed.
     */
    var keyboardShowing = false
    /**
     * Pixel height accepted while open, reset to 0 on close; applyKeyboardHeight and
     * postFloatWindowUpdate do nothing while it is 0.
     */
    var keyboardHeight = 0


    val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 0, so the first change passes the debounce check.
     */
    var lastChangeTime: Long = 0
    val debounceDelay = 200L // 防抖延迟时间：200ms


    lateinit var floatWindowManager: FloatWindowManager


    override fun initView() {
        binding.icHead.title.text="键盘效果"
        floatWindowManager = FloatWindowManager.getInstance(this)
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 获取屏幕真实高度（包含导航栏）
        val dm = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(dm)
        screenHeight = dm.heightPixels

        // 获取可用显示高度（不包含导航栏）
        val usableMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(usableMetrics)
        val availableHeight = usableMetrics.heightPixels

        // 计算状态栏高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen is not found, so the height falls back to 0.
        statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }

        // 计算导航栏高度
        navigationBarHeight = screenHeight - availableHeight

        AdLog.d("KeyboardInput", "屏幕真实高度: $screenHeight px, " +
                "可用高度: $availableHeight px, " +
                "状态栏: $statusBarHeight px, " +
                "导航栏: $navigationBarHeight px")


        // 设置全局布局监听器来检测键盘显示
        val activityView = window.decorView
        // A global layout listener on the decor view hears layout passes of the whole window,
        // including resizes when the keyboard opens or closes.
        activityView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(this)
        )


    }

    override fun loadAd() {
        AdManager.showHalfScreenAd("ad_keyboard_result_half",this, null)

    }
    override fun loadData() {

    }

    override fun loadExtra() {

    }

    override fun bindListeners() {
        // Hides the keyboard before finishing; hideKeyboard also drops any pending float-window
        // updates.
        binding.icHead.imgReturn.setDebouncedClickListener{
            AdManager.showChaPing("ad_tools_sub_result_chaping",this)
            hideKeyboard()
            finish()
        }

        // 添加焦点变化监听器
        binding.etInput.onFocusChangeListener = FocusChangeListener()
    }

    /**
     * A focused view's window token is needed to hide the keyboard, so hiding is skipped without
     * one, but the handler is cleared either way.
     */
    fun hideKeyboard() {
        // 隐藏键盘
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // 清理所有消息
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Worked example: screenHeight 2400, navigationBarHeight 100 and visible bottom 1400 give 2400
     * - 1400 - 100 = 900 px by both formulas. That is above the 200 px threshold, so the keyboard
     * counts as open.
     */
    fun measureKeyboard() {
        try {
            // 获取键盘高度
            val r = Rect()
            val activityView = window.decorView
            activityView.getWindowVisibleDisplayFrame(r)

            // 方法1：标准计算方式
            val heightDifference1 = screenHeight - statusBarHeight - navigationBarHeight - (r.bottom - statusBarHeight)

            // 方法2：简化计算方式
            val heightDifference2 = screenHeight - r.bottom - navigationBarHeight

            // 使用两种方法中较大的值
            val calculatedKeyboardHeight = maxOf(heightDifference1, heightDifference2)

            AdLog.d("KeyboardInput1111", "可视区域: top=${r.top}, bottom=${r.bottom}, " +
                    "状态栏: $statusBarHeight, 导航栏: $navigationBarHeight, " +
                    "方法1: $heightDifference1 px, 方法2: $heightDifference2 px, " +
                    "最终: $calculatedKeyboardHeight px")

            // 判断键盘是否打开
            val keyboardOpen = calculatedKeyboardHeight > 200

            // 防抖检查：避免频繁触发
            val currentTime = System.currentTimeMillis()
            // A change is accepted only if more than 200 ms have passed since the last accepted
            // one. A rejected open/close is not queued, so a later layout pass must detect it
            // again.
            val shouldUpdate = currentTime - lastChangeTime > debounceDelay

            // State flips are checked first; height adjustments only matter while the keyboard
            // stays open.
            if (keyboardOpen != keyboardShowing) {
                // 键盘状态变化
                if (shouldUpdate) {
                    keyboardShowing = keyboardOpen
                    lastChangeTime = currentTime

                    // applyKeyboardHeight runs on every accepted open, while the delayed update is
                    // posted only if the float window is showing.
                    if (keyboardOpen) {
                        // 键盘打开
                        keyboardHeight = calculatedKeyboardHeight
                        AdLog.d("KeyboardInput1111", "键盘打开，高度: $keyboardHeight px")
                        applyKeyboardHeight()

                        if (floatWindowManager.isShowing()) {
                            postFloatWindowUpdate()
                        }
                    } else {
                        // 键盘关闭
                        AdLog.d("KeyboardInput1111", "键盘关闭")
                        keyboardHeight = 0
                    }
                }
            } else if (keyboardShowing && calculatedKeyboardHeight > 0) {
                // 键盘高度变化，但使用防抖
                if (abs(calculatedKeyboardHeight - keyboardHeight) > 10 && shouldUpdate) {
                    // Changes of 10 px or less are ignored, e.g. 900 to 908 keeps 900, while 900
                    // to 950 takes 950.
                    keyboardHeight = calculatedKeyboardHeight
                    lastChangeTime = currentTime
                    AdLog.d("KeyboardInput1111", "键盘高度变化: $keyboardHeight px")
                    postFloatWindowUpdate()
                }
            }

        } catch (e: Exception) {
            // Failures are logged and swallowed, so a layout pass does not crash the activity.
            AdLog.d("KeyboardInput1111", "测量键盘高度失败: ${e.message}")
            e.printStackTrace()
        }
    }

    fun applyKeyboardHeight() {
        // 通知FloatWindowManager键盘高度
        if (keyboardHeight > 0) {
            // Rounded dp value used only in the log; 900 px at density 3.0 gives 300.5, truncated
            // to 300.
            val dpHeight = (keyboardHeight / resources.displayMetrics.density + 0.5f).toInt()

            // 设置键盘高度到浮窗管理器
            floatWindowManager.setKeyboardHeight(keyboardHeight)

            AdLog.d("KeyboardInput1111", "通知浮窗管理器键盘高度: ${keyboardHeight}px (${dpHeight}dp)")
        }
    }

    /**
     * Skipped when the float window is hidden or keyboardHeight is 0; otherwise a
     * KeyboardInputRunnable with argument 1 is queued 50 ms later.
     */
    fun postFloatWindowUpdate() {
        // 延迟更新浮窗
        if (floatWindowManager.isShowing() && keyboardHeight > 0) {
            // This clears every pending message on the handler, including the delayed onResume
            // task, so only the newest KeyboardInputRunnable runs.
            handler.removeCallbacksAndMessages(null) // 取消之前的更新
            handler.postDelayed(KeyboardInputRunnable(this,1), 50)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * When the keyboard was already open, queues a KeyboardInputRunnable with argument 0 after 300
     * ms; postFloatWindowUpdate, hideKeyboard or onPause clear it before it runs.
     */
    override fun onResume() {
        super.onResume()
        if (keyboardShowing) {
            handler.postDelayed(KeyboardInputRunnable(this,0), 300)
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops queued KeyboardInputRunnables from running against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        // hideKeyboard clears the handler again and hides the keyboard only if a view still has
        // focus.
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the delayed onResume task if the activity leaves the foreground within 300 ms.
        handler.removeCallbacksAndMessages(null)
    }

}
