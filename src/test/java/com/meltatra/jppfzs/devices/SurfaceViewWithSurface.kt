package com.meltatra.jppfzs.devices

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

/**
 * Robolectric's SurfaceView holder has no Surface (getSurface() is null); a device's always has
 * one. This shadow gives the holder a Surface, as the platform does.
 */
@Implements(SurfaceView::class)
class SurfaceViewWithSurface : ShadowSurfaceView() {
    /**
     * One holder per shadow, so getHolder() and getFakeSurfaceHolder() return the same object.
     */
    private val holder = HolderWithSurface()

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    override fun getFakeSurfaceHolder(): FakeSurfaceHolder = holder

    class HolderWithSurface : FakeSurfaceHolder() {
        /**
         * The Surface is made once per holder, so every getSurface() call gives the same one.
         */
        private val surface = Surface(SurfaceTexture(0))
        override fun getSurface(): Surface = surface
    }
}
