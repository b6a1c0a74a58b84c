/*
 * Turns accelerometer readings into a spirit-level display. Each event moves a bubble inside the
 * circular gradienterView, slides two pairs of marker views along their tracks and shows two tilt
 * angles. The listener is registered in onResume and removed in onPause and onStop. onResume also
 * posts two LevelPositionTask instances onto the leftView and topView queues.
 */
package com.meltatra.jppfzs.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityLevelBinding
import app.ui.ext.setDebouncedClickListener
import kotlin.math.atan2
import kotlin.math.sqrt

class LevelActivity : BaseActivity<ActivityLevelBinding>(), SensorEventListener {
    lateinit var sensorManager: SensorManager
    lateinit var accSensor: Sensor
    // 灵敏度因子
    val sensitivity = 0.6f

    // 动态计算的移动范围（像素）
    var verticalRange = 0
    /**
     * Upper bound of the horizontal clamp, added to topView.x; at 0 the top and bottom markers
     * stay at topView.x.
     */
    var horizontalRange = 0
    /**
     * Resting marker positions that each sensor event offsets from; currentY and currentX hold the
     * clamped results.
     */
    var startY = 0f
    var startX = 0f
    var currentY = 0f
    var currentX = 0f


    override fun initView() {
        AdManager.showHalfScreenAd("ad_tools_sub_half",this, null)
        sensorManager = getSystemService(SensorManager::class.java)

    }
    override fun loadAd() {
        AdManager.showHalfScreenAd("ad_tools_sub_half",this, null)
    }
    override fun loadData() {

    }

    override fun loadExtra() {
    }

    override fun bindListeners() {
        binding.bntBack.setDebouncedClickListener {
            AdManager.showKaiPing("ad_tools_sub_exit",this)
            super.finish()
        }
    }

    override fun onSensorChanged(it: SensorEvent?) {
        // values[0] and values[1] are the x and y accelerations in m/s²; the z value is not read.
        if (it!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val xValue = it.values[0]
            val yValue = it.values[1]
            Log.d(TAG, "onSensorChanged: $xValue $yValue")

            val scaleView = binding.gradienterView
            // 边界计算（考虑气泡半径）
            val bubbleRadius = scaleView.getBubbleRadius()
            // The bubble center may move at most this far from the view center, so the bubble
            // stays inside the outer circle.
            val maxDisplacement = scaleView.outerRadius - bubbleRadius

            // 基础位移
            var dx = xValue * maxDisplacement / 10f
            // About 10 m/s², close to gravity, maps to the full displacement.
            var dy = yValue * maxDisplacement / 10f

            // 限制在圆形范围内
            val distance = sqrt(dx * dx + dy * dy)
            // Keeps the direction but clamps the length. With maxDisplacement 100, x = y = 8 gives
            // dx = dy = 80, a length of about 113, scaled to about 70.7 each.
            if (distance > maxDisplacement) {
                dx = dx * maxDisplacement / distance
                dy = dy * maxDisplacement / distance
            }

            // 更新位置
            val center = scaleView.getCenter()
            val newX = center.x + dx
            val newY = center.y + dy
            // Sets the view's bubble point in place; the following invalidate makes the view
            // redraw with it.
            scaleView.getBubblePosition().set(newX, newY)

            // 触发重绘
            scaleView.invalidate()

            // 更新视图坐标系时转换回父容器坐标
            val newYPosition = startY + 40 * yValue * sensitivity
            // The offset is 40 * 0.6 = 24 px per m/s², so y = 5 moves 120 px before clamping to
            // leftView.y..leftView.y + verticalRange.
            currentY = newYPosition.coerceIn(
                binding.leftView.y + 0,
                binding.leftView.y + verticalRange
            )
            binding.leftLin.y = currentY

            binding.rightLin.y = currentY

            val newXPosition = startX + 50 * xValue * sensitivity
            // Horizontal movement uses 50 * 0.6 = 30 px per m/s², and the top and bottom markers
            // share currentX.
            currentX = newXPosition.coerceIn(
                binding.topView.x + 0,
                binding.topView.x + horizontalRange
            )
            binding.topLin.x = currentX

            binding.bottomLin.x = currentX

            // 计算横向倾斜角度
            val horizontalAngle = Math.toDegrees(
                atan2(yValue.toDouble(), xValue.toDouble())
            ).toFloat()

            // 计算纵向倾斜角度
            val verticalAngle = Math.toDegrees(
                atan2(xValue.toDouble(), yValue.toDouble())
            ).toFloat()

            // 更新UI
            binding.tvHorizontal.text = String.format("横:%.1f°", horizontalAngle)
            // The two atan2 calls swap their arguments, so x = 0, y = 9.8 shows 横:90.0° and
            // 纵:0.0°.
            binding.tvVertical.text = String.format("纵:%.1f°", verticalAngle)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        accSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        // Registration happens on every resume, matching the unregister in onPause.
        sensorManager.registerListener(this, accSensor, SensorManager.SENSOR_DELAY_UI)
        // 容器布局完成后初始化位置
        binding.leftView.post(LevelPositionTask(this, binding, 0))
        binding.topView.post(LevelPositionTask(this, binding, 1))
    }

    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this)
    }


    companion object {
        //默认
        const val DEFAULT_STATE: Int = 0
    }
}
