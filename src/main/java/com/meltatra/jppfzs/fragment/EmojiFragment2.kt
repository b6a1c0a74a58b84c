/*
 * Builds the emoji tab from the emoji categories of the activity-scoped HomeViewModel. Each
 * non-null emission refills tops, installs a new pager adapter with one EmoticonsListFragment per
 * category, attaches the tab titles and jumps to the requested start tab. The same view model
 * instance is returned from createViewModel, so it is shared with the hosting activity.
 */
package com.meltatra.jppfzs.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.view.inputmethod.DispatchListener
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.meltatra.jppfzs.databinding.FragmentEmojiBinding
import com.meltatra.jppfzs.model.Top
import com.meltatra.jppfzs.splash.HomeActivity
import com.meltatra.jppfzs.viewmodel.HomeViewModel

/**
 * The emoji tab: one tab per server category, each page an EmoticonsListFragment of that
 * category's "typeId". The argument HomeActivity.KEY_EMOJI_INDEX picks the category shown first.
 */
class EmojiFragment2 : BaseFragment<FragmentEmojiBinding>() {

    private val viewModel by activityViewModels<HomeViewModel>()

    val tops = ArrayList<Top>()

    override fun initView() {
        binding.tabLayout.addOnTabSelectedListener(TabSelectionColorListener())
        // A null emission is skipped, so the pages already shown stay in place.
        viewModel.getEmojiTop().observe(this) {
            it?.let { bean ->
                tops.clear()
                tops.addAll(bean.top)
                // getItemCount and createFragment read tops directly, which is why tops is
                // refilled before this adapter is installed.
                binding.viewpager.adapter = object : FragmentStateAdapter(this@EmojiFragment2) {
                    override fun getItemCount(): Int = tops.size

                    override fun createFragment(position: Int): Fragment =
                        EmoticonsListFragment().apply { arguments = bundleOf("typeId" to tops[position].id) }
                }
                // Tab titles through the dispatcher's strategy (tag 0: the category names).
                TabLayoutMediator(binding.tabLayout, binding.viewpager, DispatchListener(tops, 0)).attach()
                val index = arguments?.getInt(HomeActivity.KEY_EMOJI_INDEX, 0) ?: 0
                // The index is clamped, so with 3 categories a requested 7 shows tab 2. An empty
                // list skips the jump, since coerceIn(0, -1) would throw.
                if (tops.isNotEmpty()) binding.viewpager.setCurrentItem(index.coerceIn(0, tops.size - 1), false)
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel
}
