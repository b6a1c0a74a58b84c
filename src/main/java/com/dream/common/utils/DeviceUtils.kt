package com.dream.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.math.BigInteger

/** Device identity helpers. */
object DeviceUtils {
    /** A stable 8-digit id shown to the user, derived from ANDROID_ID. */
    @SuppressLint("HardwareIds")
    fun get8DigitAndroidId(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // A hex id is read as a number; any other string falls back to its hash, made
        // non-negative.
        val number = id.toBigIntegerOrNull(16) ?: BigInteger.valueOf(id.hashCode().toLong()).abs()
        // Keeps the last eight decimal digits, zero-padded: hex "ff" is 255, which gives
        // "00000255".
        return number.mod(BigInteger.valueOf(100_000_000L)).toString().padStart(8, '0')
    }
}
