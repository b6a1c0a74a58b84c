/*
 * Lists fixed tool screens by title and opens the tapped one. TOOLS feeds both the ListView rows
 * and the click targets, so a row's position is also its index into TOOLS. Adding, removing or
 * reordering an entry changes both together.
 */
package com.meltatra.jppfzs.fragment

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import com.dream.baselib.base.BaseFragment
import com.dream.common.ui.activity.SdkListActivity
import com.dream.common.ui.activity.UninstallRetainActivity
import com.meltatra.jppfzs.activity.FloatAlarmActivity
import com.meltatra.jppfzs.activity.FloatingNoteActivity
import com.meltatra.jppfzs.activity.KeyboardInputActivity
import com.meltatra.jppfzs.activity.PermissionApplyActivity
import com.meltatra.jppfzs.activity.MySkinActivity
import com.meltatra.jppfzs.activity.CalculateBmiActivity
import com.meltatra.jppfzs.activity.ComputeOnlineActivity
import com.meltatra.jppfzs.activity.ExchangeRateActivity
import com.meltatra.jppfzs.activity.FocusModeActivity
import com.meltatra.jppfzs.activity.LevelActivity
import com.meltatra.jppfzs.activity.RulerActivity
import com.meltatra.jppfzs.activity.SportsTimingActivity
import com.meltatra.jppfzs.activity.FlashLightActivity
import com.meltatra.jppfzs.activity.MagnifyGlassActivity
import com.meltatra.jppfzs.activity.ProtractorActivity
import com.meltatra.jppfzs.activity.SoundLevelActivity
import com.meltatra.jppfzs.databinding.FragmentToolsBinding

/** The "pet" tab: one entry per screen that nothing else opens; an entry opens its screen. */
class ToolsFragment : BaseFragment<FragmentToolsBinding>() {

    override fun initView() {
        // The row text is each entry's first element, in list order, using the stock
        // simple_list_item_1 layout.
        binding.lvTools.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, TOOLS.map { it.first })
        // position comes from the same adapter, so it always lies within TOOLS. For example, the
        // fourth row (position 3) opens CalculateBmiActivity.
        binding.lvTools.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(requireContext(), TOOLS[position].second))
        }
    }

    /**
     * The list lives in the companion object, so it is built once per process and shared by every
     * fragment instance. Each screen is started with an explicit Intent and no extras.
     */
    companion object {
        /** Title and screen of each entry. */
        val TOOLS: List<Pair<String, Class<out Activity>>> = listOf(
            "我的皮肤" to MySkinActivity::class.java,
            "键盘效果" to KeyboardInputActivity::class.java,
            "系统设置" to PermissionApplyActivity::class.java,
            "BMI" to CalculateBmiActivity::class.java,
            "科学计算器" to ComputeOnlineActivity::class.java,
            "汇率换算" to ExchangeRateActivity::class.java,
            "尺子" to RulerActivity::class.java,
            "水平仪" to LevelActivity::class.java,
            "专注模式" to FocusModeActivity::class.java,
            "运动计时" to SportsTimingActivity::class.java,
            "手电筒" to FlashLightActivity::class.java,
            "放大镜" to MagnifyGlassActivity::class.java,
            "量角器" to ProtractorActivity::class.java,
            "分贝仪" to SoundLevelActivity::class.java,
            "悬浮便签" to FloatingNoteActivity::class.java,
            "悬浮时钟" to FloatAlarmActivity::class.java,
            "第三方SDK列表" to SdkListActivity::class.java,
            "卸载原因" to UninstallRetainActivity::class.java,
        )
    }
}
