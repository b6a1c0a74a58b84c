/*
 * Builds the home tab: a two-column grid of recommended skins, a row of shortcut buttons, and the
 * tab's ads. All data comes from the activity-scoped HomeViewModel. Two type queries fill fixed
 * slots in itemList, and the wallpaper buttons read those slots later. The recommend list feeds
 * the shared adapter, whose clicks go through openSkin to DispatchListener. Some buttons switch
 * fragments through skipToFrag or the host listener, while sound and watermark start activities.
 */
package com.meltatra.jppfzs.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.core.view.inputmethod.DispatchListener
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.adapter.KeyboardWallAdapter
import com.meltatra.jppfzs.databinding.FragmentHomeBinding
import com.meltatra.jppfzs.model.Type as TypeBean
import com.meltatra.jppfzs.splash.gotoEmoticons
import com.meltatra.jppfzs.utils.GridSpacingItemDecoration
import com.meltatra.jppfzs.viewmodel.HomeViewModel
import app.ui.ext.setDebouncedClickListener
import com.dream.common.ui.activity.WebActivity as WatermarkWebActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Fixed size of two: index 0 is written by the DYNAMIC_WALLPAPER observer and index 1 by the
     * STATIC_WALLPAPER one, and the click handlers cast each slot back to TypeBean.
     */
    private val itemList = arrayListOf<Any?>(null, null)
    private val itemBuffer = ArrayList<Any>()
    /**
     * Public so that openSkin can hand this same instance to DispatchListener together with the
     * grid it is attached to.
     */
    val adapter = KeyboardWallAdapter()


    override fun initView() {

        viewModel.getType("DYNAMIC_WALLPAPER").observe(this){

            it?.let {

                // Only the first entry of each type list is kept; a later emission replaces it.
                itemList[0] = it[DEFAULT_INDEX]

            }

        }
        // Each type has its own slot, so the two results may come in either order.
        viewModel.getType("STATIC_WALLPAPER").observe(this){

            it?.let {

                itemList[1] = it[DEFAULT_INDEX]

            }

        }

        binding.rvKeyboard.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpacingItemDecoration())
            // The this@HomeFragment qualifier is needed because, inside apply, the bare name
            // adapter resolves to the RecyclerView's own adapter property.
            adapter = this@HomeFragment.adapter.apply {
                setOnItemClickListener { _, _, position ->
                    openSkin(position)
                }
            }
        }

        // Each emission replaces the whole grid with the response's contents list, so positions
        // passed to openSkin index the latest list.
        viewModel.getRecommendList().observe(this) {
            adapter.setList(it.contents)
        }
    }

    /** The dispatcher's path for a grid item: its skin opens in the skin screen. */
    fun openSkin(position: Int) {
        DispatchListener(this, 0).onItemClick(adapter, binding.rvKeyboard, position)
    }

    override fun showAds() {
        // Both ads are requested every time showAds runs: an interstitial keyed for tab 1 and an
        // info-stream ad placed into binding.container.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", requireActivity(), null)

        AdManager.showInforStreamAd("ad_tab1_info", requireActivity(), binding.container, null)
    }

    override fun onPageHidden() {

    }

    override fun initListener() {

        binding.run {

            imgDtpf.setDebouncedClickListener {

                // Both wallpaper buttons do nothing when checkNetWork fails, or while their type
                // has not arrived yet.
                if (checkNetWork(requireContext())){

                    (itemList[0] as TypeBean?)?.let { skipToFrag(DynamicWallpaperFrag::class.java, it) }
                }

            }

            imgJtpf.setDebouncedClickListener {

                if (checkNetWork(requireContext())){

                    (itemList[1] as TypeBean?)?.let { skipToFrag(StaticWallpaperFrag::class.java, it) }
                }
            }

            imgMx.setDebouncedClickListener {
                // Both theme buttons open ThemeListFragment and differ only in the "type"
                // argument, set to a ThemeEnum constant's name.
                skipToFrag(ThemeListFragment::class.java,Bundle().also {
                    item->
                    item.putString("type",ThemeEnum.BEAUTY_WALLPAPER.name)
                })
            }

            // Sound and watermark, unlike the theme and emoticon buttons, start separate
            // activities, and both check the network first.
            imgYs.setDebouncedClickListener {

                if (checkNetWork(requireContext())){

                    val intent= Intent(context, SoundListActivity::class.java)

                    startActivity(intent)
                }

            }

            imgFj.setDebouncedClickListener {

                skipToFrag(ThemeListFragment::class.java,Bundle().also {
                      item->
                    item.putString("type",ThemeEnum.AVATAR_DECORATION.name)
                })

            }

            imgWm.setDebouncedClickListener {


                if (checkNetWork(requireContext())){
                val intent= Intent(context, WatermarkWebActivity::class.java)

                startActivity(intent)
            }


            }

            imgJy.setDebouncedClickListener {
                // The four emoticon buttons differ only in the index, 0 to 3, passed to
                // gotoEmoticons.
                requireActivity().gotoEmoticons(0)
            }

            imgYx.setDebouncedClickListener {
                requireActivity().gotoEmoticons(1)
            }

            imgDiy.setDebouncedClickListener {
                requireActivity().gotoEmoticons(2)
            }

            imgEmoji.setDebouncedClickListener {
                requireActivity().gotoEmoticons(3)
            }

            imgMine.setDebouncedClickListener {

                // Goes through the host's navigation listener rather than skipToFrag, which every
                // other fragment-opening button here uses.
                mListener.navigateToFragment(MineFragment::class.java)

            }

        }

    }

    override fun releaseResources() = Unit


    override fun createViewModel(): BaseViewModel = viewModel

}
