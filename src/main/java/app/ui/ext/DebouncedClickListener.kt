package app.ui.ext

import android.view.View

/**
 * 防抖点击监听器。
 *
 * 该监听器用于防止用户在短时间内重复点击同一个 View，
 * 通过设置一个时间间隔来控制点击事件的有效性。
 *
 * @param interval 点击事件的最小间隔时间，单位为毫秒。
 */
class DebouncedClickListener(
    private val interval: Long, // 定义点击间隔时间
    private val action: (View) -> Unit // 定义点击事件的处理逻辑
) : View.OnClickListener {

    /**
     * The last accepted time lives in a view tag and is only updated on accepted clicks. With 500,
     * clicks at 0 ms and 500 ms give only one action.
     */
    override fun onClick(v: View) {
        // 获取上一次点击的时间戳（存放在 tag 键 -10086 下）
        val lastClickTime = v.getTag(-10086) as? Long ?: 0L
        val currentTime = System.currentTimeMillis() // 获取当前时间戳

        // 检查当前点击时间与上一次点击时间的差值
        if (currentTime - lastClickTime > interval) {
            // 更新点击时间戳
            v.setTag(-10086, currentTime)
            // 执行点击事件的处理逻辑
            action(v)
        }
    }

}
