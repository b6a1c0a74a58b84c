/*
 * Lists one theme's pictures in a two-column RecyclerView built in code and opens
 * DynamicPreviewActivity for a tapped item. The "type" argument, which defaults to
 * BEAUTY_WALLPAPER, drives both the server request and the preview's "typeId" extra.
 */
package com.meltatra.jppfzs.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.meltatra.jppfzs.activity.DynamicPreviewActivity
import com.meltatra.jppfzs.adapter.KeyboardWallAdapter
import com.meltatra.jppfzs.repository.WallpaperRepository
import com.meltatra.jppfzs.utils.GridSpacingItemDecoration
import kotlinx.coroutines.launch

/** The server's pictures of one theme (argument "type": a ThemeEnum name) in a 2-column grid; a tap previews one. */
class ThemeListFragment : Fragment() {

    val adapter = KeyboardWallAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            // A clickable root consumes touches, so they do not reach views underneath this page.
            isClickable = true
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(GridSpacingItemDecoration())
            adapter = this@ThemeListFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = arguments?.getString("type") ?: ThemeEnum.BEAUTY_WALLPAPER.name
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), DynamicPreviewActivity::class.java)
            intent.putExtra("item", adapter.getItem(position))
            intent.putExtra("typeId", type)
            startActivity(intent)
        }
        // The request is scoped to the view's lifecycle, so one still running when the view is
        // destroyed is cancelled before it touches the adapter. A failed result leaves the grid
        // empty.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = safeApiCall { WallpaperRepository().getThemeList(type) }
            if (result is ApiResult.Success) result.data?.let { adapter.setList(it.contents) }
        }
    }
}
