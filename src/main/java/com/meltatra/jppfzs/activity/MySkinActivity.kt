/*
 * Shows the stored skins in a two-column grid, split into an applied tab and a DIY tab by `isDiy`.
 * An edit mode selects entries and deletes them after a confirm dialog. The view model's
 * `LiveData` fills `allSkins`, and `showSkins` filters it into `skinList` for the current tab.
 * Selections are adapter positions kept in `selectedIds` and copied into the adapter's
 * `selectedSet`. Changing tab or edit mode clears them, since positions only mean something within
 * one filtered list.
 */
package com.meltatra.jppfzs.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.activity.viewModels
import androidx.core.view.inputmethod.DispatchListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.ext.hide
import app.ui.ext.setDebouncedClickListener
import app.ui.ext.show
import com.dream.baselib.utils.AppLog as AdLog
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.adapter.SkinAdapter
import com.meltatra.jppfzs.databinding.ActivityMySkinBinding
import com.meltatra.jppfzs.databinding.PopDelRemindBinding
import com.meltatra.jppfzs.viewmodel.MySkinViewModel
import com.meltatra.jppfzs.viewmodel.deleteSkin
import entity.SkinEntity
import kotlinx.coroutines.launch

/** My skins: the stored skins in two tabs (applied / DIY); edit mode selects and deletes them. */
class MySkinActivity : BaseActivity<ActivityMySkinBinding>() {

    /**
     * `createViewModel` hands this same instance to the base class.
     */
    private val viewModel: MySkinViewModel by viewModels()

    /** The skins of the current tab, in the adapter's order. */
    var skinList: List<SkinEntity> = emptyList()
    /**
     * Every stored skin from the last emission; `skinList` is derived from it for each tab.
     */
    private var allSkins: List<SkinEntity> = emptyList()

    /** Selected adapter positions in edit mode. */
    val selectedIds: MutableSet<Int> = mutableSetOf()
    val skinAdapter = SkinAdapter()
    var isEditing = false
    /**
     * Set only by `toggleAll` and reset by `clearSelection`; `refreshSelection` checks the count
     * on its own.
     */
    var allSelected = false

    /** False: the applied tab; true: the DIY tab. */
    private var showDiy = false

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        binding.icHead.title.text = "我的皮肤"
        binding.icHead.titleRight.text = "编辑"
        binding.icHead.titleRight.show()
        binding.rvSkin.layoutManager = GridLayoutManager(this, 2)
        binding.rvSkin.adapter = skinAdapter
        selectTab(false)
    }

    override fun initData() {
        // Each emission, including after a delete, refilters for the tab currently shown.
        viewModel.getAllSkin().observe(this) {
            allSkins = it
            showSkins()
        }
    }

    override fun initListener() {
        binding.icHead.imgReturn.setDebouncedClickListener { finish() }
        binding.icHead.titleRight.setDebouncedClickListener { changeEditing(!isEditing) }
        binding.tabApplied.setOnClickListener { selectTab(false) }
        binding.tabDiy.setOnClickListener { selectTab(true) }
        binding.imgAll.setOnClickListener { toggleAll() }
        binding.tvAll.setOnClickListener { toggleAll() }
        // Tapping delete with nothing selected does nothing.
        binding.imgDel.setDebouncedClickListener { if (selectedIds.isNotEmpty()) showDeleteDialog() }
        // The dispatcher's tag 14 is this click: select in edit mode, else open the skin.
        skinAdapter.setOnItemClickListener(DispatchListener(this, 14))
    }

    /** Shows the delete button's state for the current selection. */
    fun refreshSelection() {
        // A dimmed delete button marks an empty selection.
        binding.imgDel.alpha = if (selectedIds.isEmpty()) 0.4f else 1f
        binding.imgAll.setImageResource(if (allSelected(selectedIds.size)) R.drawable.ic_selected else R.drawable.ic_unselected)
    }

    /**
     * An empty tab never counts as fully selected: 0 of 0 is false, 3 of 3 is true.
     */
    private fun allSelected(count: Int) = count == skinList.size && skinList.isNotEmpty()

    private fun toggleAll() {
        selectedIds.clear()
        // If not all are selected, every position from 0 to size-1 is added; otherwise the set
        // stays empty, which deselects all.
        if (!allSelected) selectedIds.addAll(skinList.indices)
        // The flag flips, but on an empty tab it stays false, so the label remains "全选".
        allSelected = !allSelected && skinList.isNotEmpty()
        binding.tvAll.text = if (allSelected) "取消全选" else "全选"
        // The adapter gets its own copy of the set, refreshed on every change.
        skinAdapter.selectedSet = selectedIds.toSet()
        skinAdapter.notifyDataSetChanged()
        refreshSelection()
    }

    private fun changeEditing(editing: Boolean) {
        isEditing = editing
        skinAdapter.editMode = editing
        binding.icHead.titleRight.text = if (editing) "完成" else "编辑"
        if (editing) binding.rlBottom.show() else binding.rlBottom.hide()
        // Entering or leaving edit mode always starts with no selection.
        clearSelection()
    }

    private fun selectTab(diy: Boolean) {
        showDiy = diy
        binding.tabApplied.setTextColor(if (diy) TAB_OFF else TAB_ON)
        binding.tabDiy.setTextColor(if (diy) TAB_ON else TAB_OFF)
        // Clearing comes before refiltering, so no old positions carry over into the new tab's
        // list.
        clearSelection()
        showSkins()
    }

    private fun clearSelection() {
        selectedIds.clear()
        allSelected = false
        binding.tvAll.text = "全选"
        skinAdapter.selectedSet = emptySet()
        skinAdapter.notifyDataSetChanged()
        refreshSelection()
    }

    private fun showSkins() {
        skinList = allSkins.filter { it.isDiy == showDiy }
        skinAdapter.setList(skinList)
        if (skinList.isEmpty()) binding.llEmpty.show() else binding.llEmpty.hide()
    }

    private fun showDeleteDialog() {
        val pop = PopDelRemindBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(pop.root)
        // A transparent window background lets the popup layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.imgCancel.setOnClickListener { dialog.dismiss() }
        pop.imgSure.setOnClickListener {
            dialog.dismiss()
            deleteSelected()
        }
        dialog.show()
    }

    private fun deleteSelected() {
        // Positions are resolved to skins before launching; out-of-range positions are dropped.
        val toDelete = selectedIds.mapNotNull { skinList.getOrNull(it) }
        lifecycleScope.launch {
            var failed = 0
            // Each false result reported by `deleteSkin`'s callback adds one to `failed`, which is
            // logged below.
            toDelete.forEach { skin -> viewModel.deleteSkin(skin) { ok -> if (!ok) failed++ } }
            if (failed > 0) AdLog.error(TAG, "删除皮肤失败: $failed")
            // Leaving edit mode also clears the selection.
            changeEditing(false)
        }
    }

    companion object {
        /**
         * Text colours of the selected and unselected tab.
         */
        private val TAB_ON = Color.parseColor("#FF333333")
        private val TAB_OFF = Color.parseColor("#FF999999")
    }
}
