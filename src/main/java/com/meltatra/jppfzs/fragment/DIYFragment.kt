/*
 * Shows the DIY tab as a two-column grid of six bundled photos, plus two buttons. One button picks
 * an image with the system photo picker and opens AlbumCropActivity with it. The other opens
 * PureColorActivity. initView fills the grid, and initListener wires the clicks. The picker
 * launcher is created as a property initializer, because registerForActivityResult must run before
 * the fragment is started.
 */
package com.meltatra.jppfzs.fragment

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.inputmethod.DispatchListener
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.ext.setDebouncedClickListener
import com.dream.baselib.base.BaseFragment
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.AlbumCropActivity
import com.meltatra.jppfzs.activity.PureColorActivity
import com.meltatra.jppfzs.adapter.DiyPhotoAdapter
import com.meltatra.jppfzs.databinding.FragmentDiyBinding
import com.meltatra.jppfzs.model.PhotoBean

/** The DIY tab: the album (→ crop), a pure colour, and bundled photos that each become a DIY skin. */
class DIYFragment : BaseFragment<FragmentDiyBinding>() {

    val adapter = DiyPhotoAdapter()

    private val photos = listOf(
        PhotoBean(R.drawable.img_diy_photo_1),
        PhotoBean(R.drawable.img_diy_photo_2),
        PhotoBean(R.drawable.img_diy_photo_3),
        PhotoBean(R.drawable.img_diy_photo_4),
        PhotoBean(R.drawable.img_diy_photo_5),
        PhotoBean(R.drawable.img_diy_photo_6),
    )

    /**
     * A cancelled pick delivers a null uri, which is dropped, so openCrop only ever receives a
     * chosen image.
     */
    private val pickImage: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) openCrop(uri) }

    override fun initView() {
        binding.rvPhoto.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvPhoto.adapter = adapter
        // The fixed photos list is set again each time initView runs, so a recreated view shows
        // the same six items.
        adapter.setList(photos)
    }

    override fun initListener() {
        binding.imgAlbum.setDebouncedClickListener {
            pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.imgColor.setDebouncedClickListener {
            startActivity(Intent(requireContext(), PureColorActivity::class.java))
        }
        // The dispatcher's tag 15 is this click: DiyPhotoTask on the IO dispatcher.
        adapter.setOnItemClickListener(DispatchListener(this, 15))
    }

    fun openCrop(uri: Uri) {
        startActivity(Intent(requireContext(), AlbumCropActivity::class.java).putExtra("extra_image_uri", uri))
    }
}
