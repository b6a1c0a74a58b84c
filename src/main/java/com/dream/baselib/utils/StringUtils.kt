/*
 * Joins two strings by plain concatenation, with no separator.
 */
package com.dream.baselib.utils

object StringUtils {
    object Joiner {
        fun join(first: String, second: String): String = first + second
    }
}
