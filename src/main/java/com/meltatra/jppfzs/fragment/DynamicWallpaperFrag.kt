package com.meltatra.jppfzs.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.dream.baselib.base.BaseFragment
import com.meltatra.jppfzs.activity.DynamicWallpaperActivity
import com.meltatra.jppfzs.model.Type

/**
 * The home tab's wallpaper page of one type (the Type in its arguments, see BaseFragment.skipToFrag):
 * it opens that type's list in DynamicWallpaperActivity and leaves the back stack.
 */
open class DynamicWallpaperFrag : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BundleCompat uses the typed getParcelable on newer platforms and the untyped one on
        // older ones. A missing or differently typed value gives null.
        val type = arguments?.let { BundleCompat.getParcelable(it, BaseFragment.KEY_DATA, Type::class.java) }
        // After recreation savedInstanceState is non-null, so the list screen is not opened a
        // second time.
        if (savedInstanceState == null && type != null) {
            val intent = Intent(requireContext(), DynamicWallpaperActivity::class.java)
            intent.putExtra("typeId", type.typeId)
            intent.putExtra("typeName", type.typeName)
            startActivity(intent)
        }
        // Popped even when no Type was given, so this page never stays on the back stack.
        // popBackStack is asynchronous.
        parentFragmentManager.popBackStack()
    }
}

/** The static-wallpaper page: the same list screen for a static type. */
class StaticWallpaperFrag : DynamicWallpaperFrag()
