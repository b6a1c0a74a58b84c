package com.dream.baselib.utils

/** A crop request: the source image (Uri) and the cropper options (CropImageOptions). */
class CropRequest {
    @JvmField
    var source: Any? = null

    @JvmField
    var options: Any? = null
}
