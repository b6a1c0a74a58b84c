package app.cryptoutil

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC cipher object: [initialize] with a key, a Cipher mode and an IV, then [doFinal].
 * No padding: the input is whole 16-byte blocks (the key blob is 32 bytes).
 */
class AesCipher {
    private val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")

    fun initialize(key: ByteArray?, mode: Int, iv: ByteArray?) {
        requireNotNull(key) { "key is null" }
        // A null IV becomes 16 zero bytes; a longer one is cut and a shorter one zero-filled to
        // 16.
        val ivBytes = (iv ?: ByteArray(16)).copyOf(16)
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(ivBytes))
    }

    fun doFinal(input: ByteArray): ByteArray = cipher.doFinal(input)
}
