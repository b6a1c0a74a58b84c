package com.meltatra.jppfzs.fragment

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import com.dream.baselib.base.BaseFragment
import com.meltatra.jppfzs.activity.FlashLightActivity
import com.meltatra.jppfzs.activity.MagnifyGlassActivity
import com.meltatra.jppfzs.activity.ProtractorActivity
import com.meltatra.jppfzs.databinding.FragmentToolsBinding

/** The "pet" tab: one entry per screen that nothing else opens; an entry opens its screen. */
class ToolsFragment : BaseFragment<FragmentToolsBinding>() {

    override fun initView() {
        binding.lvTools.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, TOOLS.map { it.first })
        binding.lvTools.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(requireContext(), TOOLS[position].second))
        }
    }

    companion object {
        /** Title and screen of each entry. */
        val TOOLS: List<Pair<String, Class<out Activity>>> = listOf(
            "手电筒" to FlashLightActivity::class.java,
            "放大镜" to MagnifyGlassActivity::class.java,
            "量角器" to ProtractorActivity::class.java,
        )
    }
}
