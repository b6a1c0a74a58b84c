/*
 * Shows an uninstall-retention screen with four reason rows, each wired so that taps on the row or
 * on its checkbox go to ReasonClickListener. The submit button starts dimmed at 0.6 alpha.
 * updateReasonState redraws one row and then recomputes that alpha from all four checkboxes, so it
 * needs the binding to be inflated. Data loading starts in initView and a half-screen ad is
 * requested in initData. Submit and close taps go to RetainClickListener with codes 0 and 1.
 */
package com.dream.common.ui.activity

import com.dream.common.R
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.dream.common.databinding.ActivityUninstallRetainBinding
import kotlinx.coroutines.launch

class UninstallRetainActivity : BaseActivity<ActivityUninstallRetainBinding>() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * 按选中状态刷新原因项的背景、勾选框、文字颜色以及提交按钮透明度
         */
        @JvmStatic
        fun updateReasonState(
            view: View,
            checkBox: CheckBox,
            textView: TextView,
            activity: UninstallRetainActivity,
            checked: Boolean
        ) {
            view.setBackgroundResource(if (checked) R.drawable.uninstall_reason_checked_bg else R.drawable.uninstall_reason_unchecked_bg)
            checkBox.isChecked = checked
            textView.setTextColor(if (checked) Color.WHITE else Color.parseColor("#333333"))
            // Reads all four boxes, not just this one, so unchecking reason 2 while reason 4 stays
            // checked keeps alpha at 1.0.
            activity.binding.btnSubmit.alpha = if (activity.isAnyReasonChecked()) 1.0f else 0.6f
        }
    }
    /**
     * Each row is bound through the same helper so that all four get identical listener pairs.
     */
    override fun initView() {
        // 初始化数据
        lifecycleScope.launch { loadRetainData() }
        
        // 初始化提交按钮状态
        binding.btnSubmit.alpha = 0.6f
        
        // 为每个卸载原因添加点击监听器
        val itemReason1 = binding.itemReason1
        val cbReason1 = binding.cbReason1
        val tvReason1 = binding.tvReason1
        bindReasonItem(itemReason1, cbReason1, tvReason1)
        
        val itemReason2 = binding.itemReason2
        val cbReason2 = binding.cbReason2
        val tvReason2 = binding.tvReason2
        bindReasonItem(itemReason2, cbReason2, tvReason2)
        
        val itemReason3 = binding.itemReason3
        val cbReason3 = binding.cbReason3
        val tvReason3 = binding.tvReason3
        bindReasonItem(itemReason3, cbReason3, tvReason3)
        
        val itemReason4 = binding.itemReason4
        val cbReason4 = binding.cbReason4
        val tvReason4 = binding.tvReason4
        bindReasonItem(itemReason4, cbReason4, tvReason4)
    }

    override fun initState() {

    }

    override fun initData() {
        AdManager.showHalfScreenAd("show_interstitial_ad_in_retention", this, null)
    }

    override fun initListeners() {
    }

    override fun bindEvents() {
        // One listener type serves both buttons, told apart only by the code, 0 for submit and 1
        // for close.
        binding.btnSubmit.setOnClickListener(RetainClickListener(this, 0))
        binding.imgTopClose.setOnClickListener(RetainClickListener(this, 1))
    }
    
    /**
     * 绑定卸载原因项的点击事件
     */
    fun bindReasonItem(itemLayout: RelativeLayout, checkBox: CheckBox, textView: TextView) {
        // The row and its checkbox get separate listener instances on the same three views,
        // differing only in the last code, 0 for the row and 1 for the box.
        itemLayout.setOnClickListener(ReasonClickListener(checkBox, itemLayout, textView, this, 0))
        checkBox.setOnClickListener(ReasonClickListener(checkBox, itemLayout, textView, this, 1))
    }
    
    /**
     * 检查是否有任何一个原因被选中
     */
    fun isAnyReasonChecked(): Boolean {
        // False only when none of the four boxes is checked, which is the case that keeps the
        // submit button at 0.6.
        return binding.cbReason1.isChecked  || 
               binding.cbReason2.isChecked  || 
               binding.cbReason3.isChecked  || 
               binding.cbReason4.isChecked
    }
}
