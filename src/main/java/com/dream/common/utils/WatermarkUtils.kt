/*
 * Builds a non-interactive watermark label and removes a watermark view held in the shared
 * watermarkView field. createWatermarkView reads a numeric "waterMark" setting from AdManager. It
 * takes the text size from the setting's first two digits and the ARGB color from its last eight,
 * and each falls back to a default. The label text is the first five hex digits of the device's
 * Android ID, shown in decimal. removeWatermark detaches whatever view watermarkView holds and
 * clears the field; this object never sets it.
 */
package com.dream.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dream.baselib.utils.ThreadUtils as AppContext
import com.dream.baselib.utils.getAndroidId
import com.dream.common.ad.AdManager
import app.device.AppLogs

object WatermarkUtils {

    /**
     * Read and cleared by removeWatermark; it must be assigned elsewhere for removal to do
     * anything.
     */
    var watermarkView: FrameLayout? = null

    @OptIn(ExperimentalStdlibApi::class)
    fun createWatermarkView(context: Context): TextView {
        return TextView(context).apply {
            // Zero, negative or missing settings become null, so both size and color fall back to
            // their defaults.
            var waterMark = AdManager.queryKeyValue("waterMark")?.takeIf { it > 0 }
            // 从 waterMark 中提取前两位作为文字大小
            val textSize = waterMark?.toString()?.let { settings ->
                AppLogs.logWarning(this@apply, "createWatermarkView: $settings ")
                if (settings.length >= 2) {
                    // For example, 1612345678 gives "16", which lies within 10 to 30, so the size
                    // is 16sp; a leading "35" or "05" is out of range and yields 13sp.
                    settings.substring(0, 2).toFloatOrNull()?.takeIf { it in 10f..30f }
                } else {
                    null
                }
            } ?: 13f // 默认大小
            this.textSize = textSize

            // 从 waterMark 中提取后八位作为颜色值
            val color = waterMark?.toString()?.let { settings ->
                if (settings.length >= 8) {
                    // With 1612345678 the last eight digits are "12345678", parsed as #12345678,
                    // meaning alpha 0x12 and RGB 0x345678.
                    settings.substring(settings.length - 8)
                } else {
                    // Short values are left-padded, so 255 becomes "00000255", a nearly
                    // transparent color.
                    settings.padStart(8, '0')
                }
            }?.take(8)?.takeIf { it.isNotBlank() } ?: "49333333" // 默认半透明深灰色

            // 设置颜色
            try {
                setTextColor(Color.parseColor("#$color"))
            } catch (e: IllegalArgumentException) {
                setTextColor(Color.parseColor("#49333333")) // 使用默认值如果颜色解析失败
            }

            // 设置文本为 androidId 去掉 "-" 后的前5位，按十六进制解析后转成无符号十进制字符串
            text = try {
                // For example, "9774d56d682e549c" keeps "9774d", which hexToLong reads as 620365;
                // "ab" is padded to "000ab" and gives 171. A non-hex character makes hexToLong
                // throw, and the catch then shows "00000".
                AppContext.getContext().getAndroidId()
                    .run { replace("-", "") }
                    .takeIf { it.isNotEmpty() }
                    ?.let { androidIdStr ->
                        when {
                            androidIdStr.length < 5 -> androidIdStr.padStart(5, '0')
                            androidIdStr.length > 5 -> androidIdStr.substring(0, 5)
                            else -> androidIdStr
                        }
                    }
                    ?.hexToLong()
                    ?.also {
                        // 记录生成的 androidId6 值
                        AppLogs.logWarning(LogHelper.LOG_INSTANCE, "get6DigitAndroidId:  ${it.toULong()}")
                    }
                    ?.let { current ->
                        when {
                            current == 0L -> "0"
                            current > 0 -> current.toString() // 对于正数，直接返回
                            else -> {
                                // 按无符号数逐位转换为十进制
                                val result = CharArray(64)
                                var charPos = 64
                                var value = current

                                // For a negative long, shifting right by one halves its unsigned
                                // value, and dividing that by 5 gives the unsigned value divided
                                // by 10. Subtracting ten times that quotient from value leaves the
                                // last decimal digit. For -1 (2^64−1) the quotient is
                                // 1844674407370955161 and the digit is 5.
                                val unsignedValue = value ushr 1
                                result[--charPos] = Character.forDigit((value - (unsignedValue / 5L) * 10).toInt(), 10) // 写入最后一位
                                value = unsignedValue / 5L // 移除最后一位

                                // 转换剩余的位
                                while (value > 0) {
                                    result[--charPos] = Character.forDigit((value % 10).toInt(), 10)
                                    value /= 10
                                }

                                // Digits were written from the end of the buffer, so the string
                                // starts at charPos.
                                String(result, charPos, 64 - charPos)
                            }
                        }
                    } ?: "00000"
            } catch (e: Exception) {
                "00000"
            }
            // Not clickable or focusable, so the label does not consume touches and does not take
            // focus.
            isClickable = false
            isFocusable = false
        }
    }

    fun removeWatermark(act: Activity) {
        watermarkView?.let { watermark ->
            (watermark.parent as? ViewGroup)?.removeView(watermark)
            // Cleared after detaching, so a second call does nothing until a new view is assigned.
            watermarkView = null
        }
    }
}
