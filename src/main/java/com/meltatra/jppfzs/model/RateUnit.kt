/*
 * One currency unit read from JSON "name", "symbol" and "conversions"; lookups in RateModel search
 * the map's values by tName and never use its keys.
 */
package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateUnit(
    @SerializedName("name") val unitName: String,
    @SerializedName("symbol") val unitSymbol: String,
    @SerializedName("conversions") val unitConversions: Map<String, rateInfo>
) : Parcelable
