/*
 * Ties the preview surface's lifecycle to the camera of one of two activities, chosen by action: 0
 * means MagnifyGlassActivity, and any other value means ProtractorActivity. The camera opens once
 * the surface exists. The preview size is recalculated on each change that reports a positive
 * size, and the camera closes when the surface is destroyed.
 */
package com.meltatra.jppfzs.activity

import android.view.SurfaceHolder

import com.dream.baselib.base.BaseActivity

/**
 * 预览视图回调
 */
class SurfaceCallback(val activity: BaseActivity<*>, val action: Int) :
    SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (action == 0) {
            val magnifyGlassActivity = activity as MagnifyGlassActivity
            magnifyGlassActivity.openCamera()
        } else {
            val protractorActivity = activity as ProtractorActivity
            protractorActivity.openCamera()
        }

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // 表面尺寸变化时重新配置预览尺寸
        if (width > 0 && height > 0) {
            // Changes with a zero width or height are skipped, so the previous preview size stays
            // in effect.
            if (action == 0) {
                val magnifyGlassActivity = activity as MagnifyGlassActivity
                magnifyGlassActivity.configurePreviewSize()
            } else {
                val protractorActivity = activity as ProtractorActivity
                protractorActivity.setupPreviewSize()
            }
        }

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // 表面被销毁时关闭相机
        if (action == 0) {
            // Closing here, as the surface goes away, stops the camera from sending frames to a
            // surface that is being released.
            val magnifyGlassActivity = activity as MagnifyGlassActivity
            magnifyGlassActivity.closeCamera()
        } else {
            val protractorActivity = activity as ProtractorActivity
            protractorActivity.closeCamera()
        }
    }
}
