package com.meltatra.jppfzs.activity

import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

/** The Glide target of the wallpaper/skin thumbnails: draws the loaded image into [view]. */
class PreviewImageTarget(view: ImageView, val kind: Int) : DrawableImageViewTarget(view)
