package com.dream.baselib.utils

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.util.Base64

/**
 * Decodes the strings the server sends encoded (emoji URL prefixes, wallpaper URLs, ad slot ids):
 * plain Base64 of UTF-8 text, the codec the test server (stubs/server) uses. A value that is
 * not valid Base64 of UTF-8 text is returned unchanged.
 */
object ReflectNameDecoder {
    /**
     * Requires at least one character and allows up to two '=' only at the end, so whitespace,
     * line breaks or URL-safe '-' and '_' leave the value unchanged.
     */
    private val BASE64 = Regex("^[A-Za-z0-9+/]+={0,2}$")

    @JvmStatic
    fun decode(value: String): String {
        // Base64 text always has a length that is a multiple of four, so "abc" is returned as
        // given without trying to decode it.
        if (value.isEmpty() || value.length % 4 != 0 || !BASE64.matches(value)) return value
        return try {
            val bytes = Base64.getDecoder().decode(value)
            // REPORT makes invalid UTF-8 throw instead of becoming U+FFFD, so decoded binary falls
            // back to the input.
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: IllegalArgumentException) {
            value
        } catch (e: CharacterCodingException) {
            value
        }
    }
}
