package com.meltatra.jppfzs.model

import androidx.annotation.Keep

/** A currency in the picker: its flag, its name (the data file's "name") and its unit code. */
@Keep
data class CountryBean(
    val flag: Int,
    val name: String,
    val units: String
)
