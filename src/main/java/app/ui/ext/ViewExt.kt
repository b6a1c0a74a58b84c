package app.ui.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import app.cryptoutil.AdLogger
import com.dream.baselib.utils.ThreadUtils

/**
 * 扩展：控制当前控件显示隐藏。
 *
 * @receiver the view.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * 扩展：控制当前控件显示隐藏。
 *
 * @receiver the view.
 */
fun View.hide() {
    // GONE also removes the view from layout, so neighbours take its space, unlike INVISIBLE.
    visibility = View.GONE
}

/**
 * 扩展：设置带圆角的背景颜色，并支持按下效果。
 *
 * 此方法用于为 View 设置一个带有圆角的背景，可以指定正常状态和按下状态的颜色。
 *
 * @param normalColor 正常状态下的颜色（例如："#FF0000"）。
 * @param radius 圆角的半径（以 dp 为单位），四个角使用同一个值。
 * @param pressedColor 可选，按下及选中状态下的颜色（例如："#00FF00"）。如果未提供，则只设置正常状态的背景。
 */
fun View.setRoundedBackground(normalColor: String, radius: Float, pressedColor: String? = null) {
    // 解析正常状态的颜色
    val normalColorInt = parseColor(normalColor)

    // 解析按下状态的颜色，如果未提供则为 null
    val pressedColorInt: Int?
    if (pressedColor != null) {
        // An unparseable pressed colour becomes black through parseColor; it does not fall back to
        // the normal-only background.
        pressedColorInt = parseColor(pressedColor)
    } else {
        pressedColorInt = null
    }
    // 圆角半径数组，支持四个角
    val radii: FloatArray = floatArrayOf(radius, radius, radius, radius)

    // 将半径数组转换为像素，适配不同设备
    val radiiInPx = intArrayOf(
        AdLogger.dpToPx(ThreadUtils.appContext()!!, radii[0]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[0]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[1]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[1]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[2]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[2]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[3]),
        AdLogger.dpToPx(ThreadUtils.appContext()!!,radii[3])
    ).map(Int::toFloat).toFloatArray()
    // 如果提供了按下状态的颜色，则使用选择器
    if (pressedColorInt != null) {
        // A StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so it must stay last or pressed and selected never show.
        val background = StateListDrawable().apply {
            // 按下状态
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
                setColor(pressedColorInt)
                // cornerRadii takes eight values, an x/y pair per corner, so each dp value is
                // repeated to give circular corners.
                cornerRadii = radiiInPx
            })
            // 选中状态
            addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply {
                setColor(pressedColorInt)
                cornerRadii = radiiInPx
            })
            // 默认状态
            addState(intArrayOf(), GradientDrawable().apply {
                setColor(normalColorInt)
                cornerRadii = radiiInPx
            })
        }
        // The local val shadows the property, so `this.` is needed to assign View.background.
        this.background = background
    } else {
        // 如果不需要按下状态，直接设置圆角背景
        val background = GradientDrawable().apply {
            setColor(normalColorInt)
            cornerRadii = radiiInPx
        }
        this.background = background
    }
}

/**
 * 将颜色字符串解析为颜色整型值。
 *
 * 支持以 "#" 开头的颜色字符串，或者 6 位或 8 位十六进制颜色字符串。
 * 如果解析失败，则返回默认颜色（黑色）。
 *
 * @param hexColor 颜色字符串，例如 "#FF0000" 或 "FF0000AA"。
 * @return 解析后的颜色整型值，如果解析失败则返回 Color.BLACK。
 */
fun parseColor(hexColor: String): Int {
    // Any exception from Color.parseColor is turned into black, so callers never see an exception
    // for bad input.
    return try {
        // 去除字符串两端的空格
        val cleanColor = hexColor.trim()

        // "#" is checked first, so any string containing it goes straight to Color.parseColor.
        // Eight characters are read alpha first: "80FF0000" is red at alpha 0x80.
        when {
            // 如果字符串包含 "#"，直接解析颜色
            cleanColor.contains("#") -> Color.parseColor(cleanColor)
            // 如果字符串是 6 位十六进制颜色字符串，转换为 #RRGGBB 格式
            cleanColor.length == 6 -> Color.parseColor("#$cleanColor")
            // 如果字符串是 8 位十六进制颜色字符串，转换为 #AARRGGBB 格式
            cleanColor.length == 8 -> Color.parseColor("#" + cleanColor)
            // 对于其他格式，返回默认颜色（黑色）
            else -> Color.BLACK
        }
    } catch (e: Exception) {
        // 捕获异常并返回默认颜色（黑色）
        Color.BLACK
    }
}
/**
 * 设置防抖动的点击事件监听器。
 *
 * 此方法为 View 设置一个点击事件监听器，并提供防抖动的功能，
 * 确保用户在 500 毫秒的时间间隔内不能重复点击。
 *
 * @param action 点击事件的处理逻辑，当点击事件有效时执行此操作。
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    // 设置点击事件监听器，使用自定义的防抖动监听器
    this.setOnClickListener(DebouncedClickListener(500L, action))
}
