/*
 * Pairs an id and an Int image value with a color string.
 */
package com.meltatra.jppfzs.model

import androidx.annotation.Keep

@Keep
data class PureColorEntry(
    val id: Int,
    val colorImg: Int,
    val color: String
)
