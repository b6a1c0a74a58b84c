/*
 * Holds a list of Type entries; @Keep stops shrinking from renaming it.
 */
package com.meltatra.jppfzs.model

import androidx.annotation.Keep

@Keep
data class WallpaperBean(val typeList: List<Type>)
