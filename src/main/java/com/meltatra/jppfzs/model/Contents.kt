package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * One emoji: url is its file name under the category's prefix. Parcelable: it travels to
 * EmojiDetailsActivity as "image_bean".
 */
@Keep
@Parcelize
data class Contents(val url: String) : Parcelable
