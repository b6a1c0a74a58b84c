/*
 * One conversion target read from JSON "name" and "exchange_rate"; exchangeRate is the value shown
 * as 1 fromUnit = ? toName.
 */
package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class rateInfo(
    @SerializedName("name") val tName: String,
    @SerializedName("exchange_rate") val exchangeRate: Double
) : Parcelable
