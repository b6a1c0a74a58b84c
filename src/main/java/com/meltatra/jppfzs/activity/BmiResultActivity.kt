/*
 * Shows a BMI result passed in from another screen: the value, the height and weight, a body
 * status and a disease risk with their colours, an estimated standard weight, and an animated
 * gauge pointer. All values come from Intent extras in initViews and default to 0.0 when missing.
 * Leaving the screen through finish posts "4" on the toFragment event bus channel.
 */
package com.meltatra.jppfzs.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.animation.DecelerateInterpolator

import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityBmiResultBinding
import com.jeremyliao.liveeventbus.LiveEventBus

import app.ui.ext.setDebouncedClickListener

import kotlin.math.round

class BmiResultActivity : BaseActivity<ActivityBmiResultBinding>() {
    /**
     * These fields are filled from the extras in initViews and are zero until then.
     */
    private var bmi = 0.0
    private var height = 0.0
    private var weight = 0.0

    override fun initData() {}

    override fun initEvent() {}

    override fun initExtras() {}

    override fun initClickListeners() {
        binding.ivBack.setDebouncedClickListener {
            finish()
        }
    }

    override fun initViews() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
        bmi = intent.getDoubleExtra("bmi", 0.0)
        height = intent.getDoubleExtra("height", 0.0)
        weight = intent.getDoubleExtra("weight", 0.0)

        // 显示 BMI 值
        binding.tvBmiValue.text = "BMI:$bmi"

        // 显示身高和体重
        binding.tvHeightResult.text = "身高：${height.toInt()}cm"
        binding.tvWeightResult.text = "体重：${weight.toInt()}kg"

        // 判断身体状态并设置颜色
        val bodyStatus = when {
            bmi < 18.5 -> "偏瘦"
            bmi < 24 -> "正常"
            bmi < 28 -> "偏胖"
            else -> "肥胖"
        }

        // 设置身体状态文本
        binding.tvBodyStatus.text = bodyStatus

        // 设置文本颜色
        val statusColor = when {
            bmi < 18.5 -> "#4A90E2"  // 偏瘦 - 蓝色
            bmi < 24 -> "#4CAF50"    // 正常 - 绿色
            bmi < 28 -> "#FF9800"    // 偏胖 - 橙色
            else -> "#F44336"        // 肥胖 - 红色
        }
        binding.tvBodyStatus.setTextColor(Color.parseColor(statusColor))

        // 计算标准体重
        val standardWeight =
            (height - 100) * 0.9 // 标准体重 = (身高 - 100) * 0.9
        // The value is rounded to one decimal. For example, height 170 gives (170-100)*0.9 = 63.0,
        // while the 0.0 default height gives -90.0.
        binding.tvStandardWeight.text = "${round(standardWeight * 10) / 10.0}kg"

        // 疾病风险评估
        val diseaseRisk = when {
            bmi < 18.5 -> "低"
            bmi < 24 -> "正常"
            bmi < 28 -> "增加"
            else -> "高"
        }
        binding.tvDiseaseRisk.text = diseaseRisk

        // 设置风险颜色
        val riskColor = when (diseaseRisk) {
            "低" -> "#4CAF50"
            "正常" -> "#4CAF50"
            "增加" -> "#FF9800"
            "高" -> "#F44336"
            else -> "#333"
        }
        binding.tvDiseaseRisk.setTextColor(Color.parseColor(riskColor))

        // 设置BMI指针位置
        val bmiPosition = when {
            // The gauge covers BMI 10 to 40, so values outside that range are clamped to its ends
            // before being turned into an angle.
            bmi < 10 -> 10.0
            bmi > 40 -> 40.0
            else -> bmi
        }

        // 计算指针角度
        val angle = ((bmiPosition - 10) / 30.0 * 180) - 90
        // The rotation always starts from zero, so the pointer sweeps from zero rotation to its
        // target angle each time the screen opens.
        val animator = ObjectAnimator.ofFloat(binding.viewBmiPointer, "rotation", 0f, angle.toFloat())
        animator.duration = 1000
        animator.interpolator = DecelerateInterpolator()

        // Posting on the pointer view runs the animation on the main thread 300 ms after this
        // point in initViews.
        binding.viewBmiPointer.postDelayed({
            animator.start()
        }, 300)
    }

    override fun finish() {
        super.finish()
        // This is sent after super.finish on every finish, whether it comes from the back arrow or
        // any other caller.
        LiveEventBus.get<Any>("toFragment")
            .post("4")
    }
}
