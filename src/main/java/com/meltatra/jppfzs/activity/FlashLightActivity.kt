/*
 * Turns the device flash on and off through the Camera2 CameraManager torch API. initView checks
 * for a flash, takes the first camera whose characteristics report FLASH_INFO_AVAILABLE, and
 * stores its id. The light button then toggles the torch on that id, keeps the state in torchOn,
 * and swaps the icon and glow view to match. The button is disabled when no flash or id is found,
 * so clicks never reach the uninitialised cameraManager. onDestroy switches the torch off when the
 * screen closes.
 */
package com.meltatra.jppfzs.activity

import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.View
import android.view.WindowInsetsController

import com.dream.baselib.utils.AppLog as AdLog
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityFlashlightBinding

class FlashLightActivity : BaseActivity<ActivityFlashlightBinding>() {

    companion object {
        const val defaultValue = 0
    }

    var torchOn = false
    lateinit var cameraManager: CameraManager
    /**
     * Stays empty when no flash camera is found; onDestroy checks for that.
     */
    var cameraId: String = "" // 用来存储摄像头ID
    val errorMessage = "闪光灯出错"

    override fun initData() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
    }


    override fun initView() {
        // 状态栏使用深色背景下的浅色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing 0 under the APPEARANCE_LIGHT_STATUS_BARS mask clears that bit, which gives
            // light status-bar icons.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Older releases get the same result by masking SYSTEM_UI_FLAG_LIGHT_STATUS_BAR out of
            // the current flags.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.light.isEnabled = false
            AdLog.logError(errorMessage)
        } else {
            cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            // first throws NoSuchElementException when no camera reports a flash. The catch below
            // handles it and leaves cameraId empty.
            try {
                // 获取摄像头ID并存储
                cameraId = cameraManager.getCameraIdList().first { cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.light.isEnabled = false
                AdLog.logError(errorMessage)
            }
        }
    }

    override fun initObservers() {
    }

    override fun afterInit() {
    }


    override fun getRootView(): View {
        return binding.root
    }

    override fun getMainLayout(): View {
        return binding.main
    }


    override fun setListeners() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.light.setOnClickListener {
            if (!torchOn) {
                // The icon changes before the call and is restored if the call fails, so torchOn
                // changes only after setTorchMode succeeds.
                setLightIcon(true)
                try {
                    cameraManager.setTorchMode(
                        cameraId,
                        true
                    )
                    torchOn = true
                } catch (e: Exception) {
                    // CameraAccessException, or IllegalArgumentException for a camera without a
                    // flash unit.
                    e.printStackTrace()
                    setLightIcon(false)
                    AdLog.logError(errorMessage)
                }
            } else {
                setLightIcon(false)
                // This branch catches only CameraAccessException; any other exception from
                // setTorchMode leaves the click handler.
                try {
                    cameraManager.setTorchMode(
                        cameraId,
                        false
                    )
                    torchOn = false
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                    setLightIcon(true)
                    AdLog.logError(errorMessage)
                }
            }
        }
    }

    /**
     * Glide loads the open or closed drawable into the button, and the glow view is visible only
     * while the torch is on.
     */
    fun setLightIcon(isOpen: Boolean) {
        (if (isOpen) R.drawable.iv_light_open else R.drawable.iv_light).let {
            Glide.with(this).load(it).into(binding.light)
        }
        binding.lightHikari.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // 没有闪光灯或未取得摄像头ID时无需关闭
        if (!::cameraManager.isInitialized || cameraId.isEmpty()) return
        // Turns the torch off without checking torchOn.
        try {
            cameraManager.setTorchMode(
                cameraId,
                false
            )
            torchOn = false
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            AdLog.logError(errorMessage)
        }
    }

}
