package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * One wallpaper or skin of a server list; url is server-encoded. Parcelable: the preview gets it
 * as the "item" extra.
 */
@Keep
@Parcelize
data class ContentBean(val url: String) : Parcelable
