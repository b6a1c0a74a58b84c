/*
 * Decides whether the app runs on an emulator from build strings and from whether known emulator
 * device files exist; any single sign is enough.
 */
package com.dream.baselib.utils

import android.content.Context
import android.os.Build
import java.io.File

/** Emulator signs the platform reports: build fields and the emulator's device files. */
object EmulatorProbe {
    private val EMULATOR_FILES = arrayOf("/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so")

    fun isEmulatorEnv(context: Context): Boolean {
        // orEmpty turns a null build field into an empty string, which then matches none of the
        // checks.
        val product = Build.PRODUCT.orEmpty()
        val brand = Build.BRAND.orEmpty()
        return product.contains("sdk") || product.contains("emulator") || product.contains("simulator") ||
            (brand.startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic")) ||
            Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
            EMULATOR_FILES.any { File(it).exists() }
    }
}
