/*
 * Shows a grid of fixed colour swatches and paints the keyboard preview image with whichever
 * swatch is picked, starting on black. initView wires a PureColorAdapter whose selection callback
 * records the hex string in selectedColor and applies it as the preview background. The make
 * button later posts that same field to the view model before moving to ShowScreenActivity.
 * selectedColor is the only state shared between the adapter callback and the click listener, so
 * it must stay in step with the adapter's selected position.
 */
package com.meltatra.jppfzs.activity

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.adapter.PureColorAdapter
import com.meltatra.jppfzs.databinding.ActivityPureColorBinding
import com.meltatra.jppfzs.model.PureColorEntry
import com.meltatra.jppfzs.utils.GridSpacingItemDecoration
import com.meltatra.jppfzs.viewmodel.PureColorViewModel
import app.ui.ext.setDebouncedClickListener

class PureColorActivity : BaseActivity<ActivityPureColorBinding>() {
    private val viewModel: PureColorViewModel by viewModels()

    private lateinit var adapter: PureColorAdapter

    /**
     * Hex string of the current choice; its default equals entry 1, so before any tap both the
     * preview and the posted value are black.
     */
    private var selectedColor: String = "#000000"

    /**
     * Twenty-four swatches, each pairing an id, a thumbnail drawable and the colour string that
     * Color.parseColor receives; list order is grid order, and index 0 is what the reset in
     * initView selects.
     */
    private val colorList = listOf(
        PureColorEntry(1, R.drawable.ic_30_30_black, "#000000"),
        PureColorEntry(2, R.drawable.ic_30_30_dabanqingse1, "#333333"),
        PureColorEntry(3, R.drawable.ic_30_30_dabanqingse2, "#666666"),
        PureColorEntry(4, R.drawable.ic_30_30_dabanqingse3, "#999999"),
        PureColorEntry(5, R.drawable.ic_30_30_dabanqingse4, "#B58A63"),
        PureColorEntry(6, R.drawable.ic_30_30_dabanqingse5, "#8A724F"),
        PureColorEntry(7, R.drawable.ic_30_30_dabanqingse6, "#A5CD57"),
        PureColorEntry(8, R.drawable.ic_30_30_dabanqingse7, "#FFFFFF"),
        PureColorEntry(9, R.drawable.ic_30_30_dabanqingse8, "#FA5251"),
        PureColorEntry(10, R.drawable.ic_30_30_qingse1, "#FF8F1F"),
        PureColorEntry(11, R.drawable.ic_30_30_qingse2, "#FFC300"),
        PureColorEntry(12, R.drawable.ic_30_30_qingse3, "#00B578"),
        PureColorEntry(13, R.drawable.ic_30_30_qingse4, "#07B9B9"),
        PureColorEntry(14, R.drawable.ic_30_30_qingse5, "#3762EC"),
        PureColorEntry(15, R.drawable.ic_30_30_qingse6, "#8A38F6"),
        PureColorEntry(16, R.drawable.ic_30_30_qingse7, "#EC2F96"),
        PureColorEntry(17, R.drawable.ic_30_30_qingse8, "#CE4544"),
        PureColorEntry(18, R.drawable.ic_30_30_qingse9, "#FFF41F"),
        PureColorEntry(19, R.drawable.ic_30_30_qingse10, "#9DFF00"),
        PureColorEntry(20, R.drawable.ic_30_30_qingse11, "#B75EFF"),
        PureColorEntry(21, R.drawable.ic_30_30_qingse12, "#09963A"),
        PureColorEntry(22, R.drawable.ic_30_30_qingse13, "#9C33AC"),
        PureColorEntry(23, R.drawable.ic_30_30_qingse14, "#9EF0F2"),
        PureColorEntry(24, R.drawable.ic_30_30_qingse15, "#FF898B"),
    )

    override fun initAd() {
        AdManager.showHalfScreenAd("ad_papur_color_half", this, null)
        binding.icHead.title.text = "纯色背景"
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        //layoutManager
        var layoutManager = GridLayoutManager(this, 8)
        binding.rvColor.layoutManager = layoutManager
        binding.rvColor.addItemDecoration(GridSpacingItemDecoration())
        //创建Adapter
        adapter = PureColorAdapter()

        adapter.onColorSelected = { entry, _ ->
            // 使用 try-catch 块来安全地解析颜色
            try {
                // Assigned before parsing, so selectedColor holds the entry's string even if
                // parseColor throws and the background is left unchanged.
                selectedColor = entry.color
                val parsedColor = Color.parseColor(entry.color)
                // 如果成功，将其设置为背景颜色
                binding.imgKeyboard.setBackgroundColor(parsedColor)
            } catch (e: Exception) {
                // 如果发生异常，打印堆栈跟踪
                e.printStackTrace()
            }
        }
        adapter.run {
            //将Adapter添加到RecyclerView中
            binding.rvColor.adapter = this
            // 将颜色列表传递给adapter
            setList(colorList)
            // Paints the preview from selectedColor before any tap, which on first entry is the
            // default black.
            try {
                // 尝试解析并安全地设置背景颜色
                val color = Color.parseColor(selectedColor)
                binding.imgKeyboard.setBackgroundColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 若当前选中的不是第一项，则重置为第一项并通知回调
            if (adapter.selectedPosition != 0) {
                //adapter.data.size > 0 的目的是防止数据为空时越界
                if (adapter.data.size > 0) {
                    val position = adapter.selectedPosition
                    adapter.selectedPosition = 0
                    //数据没有变化，只是更新样式，所以只需要刷新原选中项和第一项这两个条目
                    // 这个是将之前引用的条目清空
                    adapter.notifyItemChanged(position)
                    // 将第一项选中
                    adapter.notifyItemChanged(0)
                    // Invoking the callback by hand syncs selectedColor and the preview with row
                    // 0; for example, if the adapter arrived with position 3, rows 3 and 0 are
                    // redrawn and selectedColor becomes #000000.
                    adapter.onColorSelected?.apply {
                        invoke(adapter.data[0], 0)
                    }

                }
            }

        }

    }

    override fun initOther() {
    }

    override fun initExtra() {
    }

    override fun setListeners() {
        binding.icHead.imgReturn.setOnClickListener {
            finish()
        }

        binding.tvMake.setDebouncedClickListener {

            // postValue hands the value to the main thread asynchronously, so observers see it
            // only after this click handler returns.
            viewModel.selectColor.postValue(selectedColor)
            PageNavigator.navigateTo(this, ShowScreenActivity::class.java)

        }

    }

}
