package com.meltatra.jppfzs.model

import androidx.annotation.Keep

/** A bundled DIY photo: [photo] is its drawable id. */
@Keep
data class PhotoBean(val photo: Int)
