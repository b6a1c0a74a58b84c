/*
 * Holds a list of ContentBean items; @Keep stops shrinking from renaming it.
 */
package com.meltatra.jppfzs.model

import androidx.annotation.Keep

@Keep
data class WallpaperList(val contents: List<ContentBean>)
