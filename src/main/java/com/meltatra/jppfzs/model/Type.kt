package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * One wallpaper type of the server's list (HomeFragment names it TypeBean); Parcelable, so the
 * wallpaper pages get it through their arguments. url is the server-encoded cover.
 */
@Keep
@Parcelize
data class Type(
    val typeId: String,
    val typeName: String,
    val url: String
) : Parcelable
