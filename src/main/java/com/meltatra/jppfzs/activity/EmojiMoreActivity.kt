/*
 * Lists the items of one emoji package in a two-column grid. initData reads the prefix, title and
 * Packages bean from the intent. It then builds an EmojiMoreAdapter, gives it this activity and
 * the prefix, and fills it with the package's contents. Taps go through an EmojiMoreClickHandler
 * built from this activity.
 */
package com.meltatra.jppfzs.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.adapter.EmojiMoreAdapter
import com.meltatra.jppfzs.databinding.ActivityEmojiMoreBinding
import com.meltatra.jppfzs.model.Packages
import com.meltatra.jppfzs.utils.GridSpacingItemDecoration
import app.ui.ext.setDebouncedClickListener

class EmojiMoreActivity : BaseActivity<ActivityEmojiMoreBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var prefix: String
    private lateinit var name: String
    private lateinit var bean: Packages
    private lateinit var moreAdapter: EmojiMoreAdapter

    override fun createContentView(): View = binding.root

    override fun showAd() {
        AdManager.showHalfScreenAd("ad_emoji_list_half", this, null)
    }

    override fun onPauseHook() {
    }

    override fun onResumeHook() {
    }

    override fun initData() {
        // prefix has to be assigned here, before the adapter below copies it. A missing extra
        // becomes the text "null" through toString().
        prefix = intent.getStringExtra("prefix").toString()
        name = intent.getStringExtra("name").toString()
        bean = intent.getParcelableExtra("more_list")!!
        binding.icHead.title.text = name
        moreAdapter = EmojiMoreAdapter(R.layout.item_emoji_more).apply {
            activity = this@EmojiMoreActivity
            // Inside apply the adapter is the innermost receiver, so the bare prefix on the left
            // resolves to the adapter's property when it has one. The qualified right-hand side
            // reads the activity's value.
            prefix = this@EmojiMoreActivity.prefix
        }

        binding.moreRly.layoutManager =
            GridLayoutManager(this@EmojiMoreActivity, 2)
        binding.moreRly.adapter = moreAdapter
        binding.moreRly.addItemDecoration(GridSpacingItemDecoration())
        moreAdapter.setList(bean.contents)
        moreAdapter.clickHandler =
            EmojiMoreClickHandler(this)
    }

    override fun initListener() {
        binding.icHead.imgReturn.setDebouncedClickListener {
            this@EmojiMoreActivity.finish()
        }
    }
}
