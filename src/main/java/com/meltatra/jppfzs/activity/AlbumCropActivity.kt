/*
 * Shows a picture chosen by the user, lets them crop it, and turns the result into a DIY skin that
 * opens in SkinUseActivity. The picture arrives as a Uri extra and is drawn into the crop view
 * with Glide. The confirm button hands the cropped image to PureColorViewModel. A result coming
 * back from the CropImage activity takes a second route: its Uri is copied by DiyImageCopier on an
 * IO coroutine, and the resulting path is posted to the same sharePath LiveData. Both routes end
 * in the sharePath observer, which starts the skin screen and finishes this one.
 */
package com.meltatra.jppfzs.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.dream.baselib.utils.AppLog
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityCropImageBinding
import com.meltatra.jppfzs.viewmodel.PureColorViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.dream.baselib.utils.DispatchLambda

import app.ui.ext.setDebouncedClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AlbumCropActivity : BaseActivity<ActivityCropImageBinding>() {
    companion object {
    }

    /**
     * This is null until initData reads the extra. If it is still null there, initData finishes
     * the activity.
     */
    var imageUri: Uri? = null

    private val viewModel: PureColorViewModel by viewModels()
    override fun initEvent() {
    }

    override fun initExtras() {
    }

    override fun initData() {
        // The Uri is read under the key extra_image_uri; a missing extra gives null.
        imageUri = intent.getParcelableExtra("extra_image_uri")
        // Check if imageUri is valid
        if (imageUri == null) {
            Toast.makeText(this, "无法获取图片", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // CENTER_CROP fills the view and trims the longer side, so the preview may not show the
        // whole picture.
        binding.cropImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(imageUri).into(binding.cropImageView)
    }

    override fun initViews() {
        AdManager.showHalfScreenAd("ad_diy_make_half", this, null)
        binding.icHead.title.text = "DIY制作"
        binding.icHead.imgReturn.setOnClickListener { finish() }
    }

    override fun initClickListeners() {
        // Confirm crop button
        binding.btnConfirm.setDebouncedClickListener {
            // The crop view's current selection is taken at click time. The debounced listener
            // keeps a quick double tap from starting two makes.
            val cropImageView = binding.cropImageView.getCroppedImage()
            viewModel.startDIYMakeByte(cropImageView)
        }

        binding.cropImageView.setOnClickListener {
            DispatchLambda(2, this, null)(it)
        }
    }

    override fun getRootView(): View = binding.root

    /** A made DIY picture (the crop window or a crop result) opens as a DIY skin. */
    override fun initObserver() {
        viewModel.sharePath.observe(this) { path ->
            startActivity(
                Intent(this, SkinUseActivity::class.java)
                    .putExtra("skin_title", "DIY皮肤")
                    .putExtra("skin_url", path)
                    .putExtra("is_diy", true)
            )
            // Finishing here takes the crop screen off the back stack, so pressing back on the
            // skin screen does not return to it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are only passed to the superclass.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // Only RESULT_OK and the library's error code are handled; any other result code, such
            // as a cancel, does nothing.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    AppLog.debug("裁剪结果: $resultUri")
                    // 使用该URI更新需要显示的图片
                    CoroutineScope(Dispatchers.IO).launch {
                        // postValue is used because this callback runs inside the IO coroutine;
                        // LiveData then hands the path to the initObserver observer on the main
                        // thread.
                        DiyImageCopier.getInstance().processImageUri(resultUri, this@AlbumCropActivity) {
                            viewModel.sharePath.postValue(it)
                        }
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    Toast.makeText(this, "裁剪失败: ${error?.message}", Toast.LENGTH_SHORT).show()
                    AppLog.debug("裁剪失败: ${error?.message}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
