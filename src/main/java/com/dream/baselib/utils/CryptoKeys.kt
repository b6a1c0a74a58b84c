package com.dream.baselib.utils

import android.content.Context
import android.util.Base64
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The AES key of the encrypted upload log: made once on the device and kept in the app's private storage. */
object CryptoKeys {
    private const val PREFS = "crypto_keys"
    private const val KEY_LOG = "log_key"

    /**
     * Synchronized, so concurrent first calls in one process do not each generate and store a
     * different key.
     */
    @Synchronized
    fun getKey(context: Context): SecretKey {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY_LOG, null)
        // Decoded with the same NO_WRAP flag it was encoded with.
        if (stored != null) return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        // A 256-bit key is 32 bytes, which is 44 Base64 characters when stored.
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        // apply() writes asynchronously. The key in hand is returned at once.
        prefs.edit().putString(KEY_LOG, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).apply()
        return key
    }
}
