/*
 * Parcelable group holding an id, a name and a list of Packages.
 */
package com.meltatra.jppfzs.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Top(
    val id: Int,
    val name: String,
    val packages: List<Packages>
) : Parcelable
