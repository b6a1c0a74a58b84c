package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** This device's ANDROID_ID ("" when the system gives none); AppConfigProvider.getAndroidId reads it from the app context. */
@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
