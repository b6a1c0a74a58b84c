package com.dream.common.utils

/** Build-environment checks. */
object CommonUtils {
    /** True only in the vendor's test environment, which this build is not (its server is stubs/server). */
    fun isTestEnvironment(): Boolean = false
}
