package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * One emoji pack: its name and its emoji. Parcelable: it travels to EmojiMoreActivity as "more_list".
 */
@Keep
@Parcelize
data class Packages(
    val name: String,
    val contents: List<Contents>
) : Parcelable
