package com.meltatra.jppfzs.model

import androidx.annotation.Keep

/** A clock face: its background image and the time shown on it. */
@Keep
data class ClockBean(
    val image: Int,
    val date: String
)
