/*
 * Runs a BMI calculator screen that takes height in centimetres and weight in kilograms. On open,
 * initView restores the last saved BMI, height and weight. Each successful calculation updates the
 * labels, saves the three values for the next visit, and opens BmiResultActivity with them.
 */
package com.meltatra.jppfzs.activity

import android.content.Intent
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityBmiBinding
import app.ui.ext.setDebouncedClickListener

class CalculateBmiActivity : BaseActivity<ActivityBmiBinding>() {

    override fun initListeners() {
        binding.btnCalculate.setDebouncedClickListener({
            val height = binding.etHeight.text.toString()
            val weight = binding.etWeight.text.toString()

            // Calculates only when both fields hold numbers. Otherwise the displayed BMI and labels
            // stay as they were.
            if (height.toFloatOrNull() != null && weight.toFloatOrNull() != null) {
                val heightValue = height.toFloat() / 100 // 转换为米
                val weightValue = weight.toFloat()
                // For example, 70 kg and 175 cm give 70 / (1.75 × 1.75) ≈ 22.86, which is shown as
                // "22.9".
                val bmiValue = weightValue / (heightValue * heightValue) // BMI = 体重/(身高²)

                binding.bmi.text = String.format("%.1f", bmiValue) // 计算后的BMI值
                binding.tvCurrentHeight.text = "当前身高：$height" + "cm" // 当前身高
                binding.tvCurrentWeight.text = "当前体重：$weight" + "kg" // 当前体重
                // The second argument is the key that initView later reads back with getString.
                KeyValueStore.put(binding.bmi.text.toString(), "saved_bmi")
                KeyValueStore.put(height, "saved_height")
                KeyValueStore.put(weight, "saved_weight")
                // The extra BMI is rounded to one decimal place: 22.857 × 10 rounds to 229, and
                // 229 / 10.0 gives 22.9.
                startActivity(Intent(this, BmiResultActivity::class.java)
                    .putExtra("bmi", Math.round(bmiValue * 10) / 10.0)
                    .putExtra("height", height.toDouble()).putExtra("weight", weight.toDouble()))
            }
        })
    }

    override fun initView() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
        binding.backBtn.setDebouncedClickListener({
            finish()
        })
        // Shows "--" until a first calculation has been saved.
        val bmi = KeyValueStore.getString("saved_bmi", "--") // 读取存储的 BMI
        val savedHeight = KeyValueStore.getString("saved_height", "")
        val savedWeight = KeyValueStore.getString("saved_weight", "")
        binding.bmi.text = bmi
        // The saved height and weight are shown only when both are present.
        if(savedHeight.isNotEmpty() && savedWeight.isNotEmpty()){
            binding.tvCurrentHeight.text = "当前身高：$savedHeight" + "cm" // 当前身高
            binding.tvCurrentWeight.text = "当前体重：$savedWeight" + "kg" // 当前体重
        }else{
            binding.tvCurrentHeight.text = "当前身高：--" // 当前身高
            binding.tvCurrentWeight.text = "当前体重：--" // 当前体重
        }

        // The input fields always start empty, even when saved values exist.
        binding.etHeight.setText("")
        binding.etWeight.setText("")
    }

    override fun initData() {}

    override fun initObserver() {}

    override fun initViewModel() {}
}
