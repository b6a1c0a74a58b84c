/*
 * Shows one emoji category as a vertical list. The category id comes from the fragment arguments,
 * and the activity-scoped HomeViewModel supplies that category's list. Each emission first sets
 * the adapter's prefix and click handler from the category, then replaces the adapter's data.
 */
package com.meltatra.jppfzs.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.adapter.EmojiAdapter
import com.meltatra.jppfzs.databinding.FragmentEmoticonsListBinding
import com.meltatra.jppfzs.viewmodel.HomeViewModel

class EmoticonsListFragment : BaseFragment<FragmentEmoticonsListBinding>() {


    private var typeId: Int?=null

    private val viewModel by activityViewModels<HomeViewModel>()


    private lateinit var emoBigAdapter: EmojiAdapter

    companion object {

    }

    override fun initView() {

        // Callers must pass an arguments bundle with "typeId", because the value is later
        // unwrapped with !! both to fetch the list and to look up its category.
        typeId=arguments?.getInt("typeId")

        emoBigAdapter = EmojiAdapter(
            R.layout.adapter_big_emo_item
        )

        emoBigAdapter.mContext=requireActivity()
        // The prefix stays empty until an emission finds its category in emojiCategories; if no
        // category is found, the adapter keeps its previous prefix and listener.
        emoBigAdapter.prefix = ""
        (parentFragment as? EmojiFragment2)?.let { emoBigAdapter.emojiFragment = it }

        binding.emoRly.layoutManager = LinearLayoutManager(requireActivity())
        binding.emoRly.adapter = emoBigAdapter


        viewModel.getEmoList(typeId!!).observe(this){
            it?.run {
                viewModel.emojiCategories[typeId!!]?.let { category ->
                    emoBigAdapter.prefix = category.prefix
                    emoBigAdapter.listener = EmojiPackageClickHandler(this@EmoticonsListFragment, category)
                }

                // Each non-null emission replaces the whole list; a null emission changes nothing.
                emoBigAdapter.setNewData(it)
            }
        }




    }

    override fun initListener() {

    }

    override fun showAds() {

    }

    override fun onPageHidden() {

    }

    override fun releaseResources() {

    }

    override fun createViewModel(): BaseViewModel = viewModel



}
