/*
 * Stateless top-level helpers for string concatenation, debug logging through AdLogger, building a
 * one-entry map, writing two SparseArray entries and a few arithmetic steps. Helpers that take a
 * StringBuilder append to the caller's builder and return its whole contents, so repeated calls on
 * one builder keep adding to it. A null String or object argument shows up as the text "null"
 * rather than failing.
 */
package app.ad.dispatch

import android.net.Uri
import android.util.SparseArray
import app.cryptoutil.AdLogger

/**
 * Appends the difference, so a = 5 and b = 7 appends "-2" and returns the full builder text.
 */
fun diffToString(a: Int, b: Int, builder: StringBuilder): String {
    return builder.append(a - b).toString()
}

fun appendInt(prefix: String, value: Int): String = prefix + value

/**
 * A null suffix is appended as "null", so ("x", 3, null) gives "x3null".
 */
fun joinWithInt(prefix: String, value: Int, suffix: String?): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun appendLong(prefix: String, value: Long): String = prefix + value

fun appendUri(prefix: String, value: Uri?): String = prefix + value

/**
 * Both arguments may be null, so concat(null, null) gives "nullnull".
 */
fun concat(a: String?, b: String?): String = a + b

fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

// name is only the expression name reported if the result were null, which toString() never returns
fun appendCharChecked(builder: StringBuilder, c: Char, name: String?): String {
    val result = builder.append(c).toString()
    return result
}

/**
 * Appending 4 and then 'z' to a builder holding "a" gives "a4z".
 */
fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    return builder.append(c).toString()
}

fun appendTwo(builder: StringBuilder, a: String?, b: String?): String {
    builder.append(a)
    return builder.append(b).toString()
}

// Only tail is appended; builder and last are just required to be non-null, prefix and suffix name them
fun appendWithCharSequence(builder: CharSequence, prefix: String?, last: CharSequence, suffix: String?, tail: CharSequence?): StringBuilder {
    val sb = StringBuilder()
    return sb.append(tail)
}

// Only last is appended; builder and first are just required to be non-null, prefix and suffix name them
fun appendWithFunction1(builder: CharSequence, prefix: String?, first: Function1<*, *>, suffix: String?, last: CharSequence?): StringBuilder {
    val sb = StringBuilder()
    return sb.append(last)
}

fun newBuilderWith(str: String?): StringBuilder {
    val sb = StringBuilder()
    return sb.append(str)
}

// Only tail is appended; builder and prefix are just required to be non-null, first and last name them
fun appendWithFunction2(builder: CharSequence, first: String?, prefix: Function2<*, *, *>, last: String?, tail: CharSequence?): StringBuilder {
    val sb = StringBuilder()
    return sb.append(tail)
}

/**
 * Returns the builder itself, so callers can keep appending to it.
 */
fun buildIntString(prefix: String, value: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

/**
 * The arguments "(", 3, ",", 4 and ")" give "(3,4)".
 */
fun buildMixedString(prefix: String, value1: Int, middle: String?, value2: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)

fun buildLongString(prefix: String, value: Long, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun buildTwoStrings(prefix: String, a: String?, b: String?): StringBuilder =
    StringBuilder(prefix).append(a).append(b)

/**
 * A new HashMap is created on each call, and it accepts a null key.
 */
fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
    val map = HashMap<String?, String?>()
    map.put(key, value)
    return map
}

/**
 * The sum wraps on overflow, so Int.MAX_VALUE + 1 reaches the callback as Int.MIN_VALUE.
 */
fun invokeSum(arg1: Int, arg2: Int, callback: Function1<Int, *>) {
    callback.invoke(arg1 + arg2)
}

/**
 * If key1 equals key2, the second put replaces value1 with value2.
 */
fun putSparseEntries(value1: Int, array: SparseArray<Any?>, key1: Int, key2: Int, value2: String?) {
    array.put(key1, value1)
    array.put(key2, value2)
}

fun logBoolean(prefix: String, value: Boolean?) {
    AdLogger.logDebug(StringBuilder(prefix).append(value).toString())
}

fun appendThree(builder: StringBuilder, a: String?, b: String?, c: String?) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
}

fun logMap(prefix: String, value: Map<*, *>?) {
    AdLogger.logDebug(StringBuilder(prefix).append(value).toString())
}

fun logString(prefix: String, value: String?) {
    AdLogger.logDebug(StringBuilder(prefix).append(value).toString())
}

/**
 * An offset of 1 yields the last element. An offset of 0, or one larger than the size, gives an
 * out-of-range index and throws.
 */
fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]

/**
 * Logs value but returns result unchanged, so the call can wrap an expression.
 */
fun logIntAndReturn(prefix: String, value: Int, result: Int): Int {
    AdLogger.logDebug(StringBuilder(prefix).append(value).toString())
    return result
}

/**
 * Computes (value − progress)·start + end, so (5, 3, 2, 1) gives 2·2+1 = 5.
 */
fun lerp(value: Float, progress: Float, start: Float, end: Float): Float {
    return (value - progress) * start + end
}

/**
 * The product keeps the low 64 bits, which match the signed product bit for bit. For example, −1
 * and 2 give −2.
 */
fun multiplyULong(arg1: Long, arg2: Long): Long {
    return (arg1.toULong() * arg2.toULong()).toLong()
}
