/*
 * Exchange-rate data read through Gson names and made Parcelable so it can travel between Android
 * components; rates are found by source unit name, then target name.
 */
package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateModel(
    val disclaimer: String,
    @SerializedName("update_time") val updateTime: String,
    @SerializedName("rate") val units: List<RateUnit>
) : Parcelable {
    // 获取 fromUnit 单位到 toName 的汇率
    fun getCurrencyRate(fromUnit: String, toName: String): Double? {
        // Takes the first unit named fromUnit, then the first conversion whose tName equals
        // toName, ignoring map keys; any miss returns null.
        return units.find { it.unitName == fromUnit }?.unitConversions?.values?.find { it.tName == toName }?.exchangeRate
    }

    // 汇率转换界面显示的 1 fromUnit = ? toName
    fun getDynamicUnit(fromUnit: String, toName: String): Double? = getCurrencyRate(fromUnit, toName)
}
