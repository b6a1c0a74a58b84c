/*
 * Parcelable wrapper pairing a prefix string with a list of Top groups.
 */
package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TopTypeBean(
    val prefix: String,
    val top: List<Top>
) : Parcelable
