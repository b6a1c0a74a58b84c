/*
 * Shows a two-column grid of wallpapers for the category whose id and name arrive as intent
 * extras, and opens a preview screen when one is tapped. initData sets up the RecyclerView and
 * subscribes to the view model's list for that id. It also passes each tapped item, together with
 * the same id, to DynamicPreviewActivity. initListener only handles the back button.
 */
package com.meltatra.jppfzs.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.utils.AppLog
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.adapter.KeyboardWallAdapter
import com.meltatra.jppfzs.databinding.ActivityDynamicWallpaperBinding
import com.meltatra.jppfzs.utils.GridSpacingItemDecoration
import com.meltatra.jppfzs.viewmodel.WallpaperViewModel
import app.ui.ext.setDebouncedClickListener

class DynamicWallpaperActivity : BaseActivity<ActivityDynamicWallpaperBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: WallpaperViewModel by viewModels()

    private var typeId = ""
    private var typeName = ""

    val adapter = KeyboardWallAdapter()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun showAd() {
        AdManager.showHalfScreenAd("ad_keyboard_half", this, null)
    }

    override fun onPauseHook() {
    }

    override fun onResumeHook() {
    }

    override fun initData() {
        // getStringExtra returns null for a missing extra, and null.toString() yields the text
        // "null", so typeId and typeName are never null but may hold that word.
        typeId = intent.getStringExtra("typeId").toString()
        typeName = intent.getStringExtra("typeName").toString()
        binding.icHead.title.text = typeName
        binding.rvDynamic.layoutManager = GridLayoutManager(this, 2)
        binding.rvDynamic.addItemDecoration(GridSpacingItemDecoration())
        binding.rvDynamic.adapter = adapter
        AppLog.debug("""皮肤类型    ${typeId}""")
        // The observer is tied to this activity's lifecycle, and every emission replaces the whole
        // adapter list with the result's contents.
        viewModel.getWallpaperList(typeId).observe(this) {
            adapter.setList(it.contents)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, DynamicPreviewActivity::class.java)
            // The item at the tapped position is stored as an intent extra, so its type has to be
            // one an Intent can carry, such as Parcelable or Serializable.
            intent.putExtra("item", adapter.getItem(position))
            intent.putExtra("typeId", typeId)
            startActivity(intent)
        }
    }

    override fun initListener() {
        binding.icHead.imgReturn.setDebouncedClickListener {
            this@DynamicWallpaperActivity.finish()
        }
    }
}
