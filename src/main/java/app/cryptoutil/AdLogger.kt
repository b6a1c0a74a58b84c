/*
 * Static helpers for ad-side logging, hashing, encryption and manifest reading, all in one
 * companion object. Two pieces of state are shared: debugEnabled gates logDebug and is also read
 * and written through loadCanLog, and cachedKey is filled lazily by getOrCreateKey and then reused
 * by decrypt. encryptFile makes one IV-plus-ciphertext block, and decryptFile reads a file of such
 * blocks, each with a 4-byte length in front. parseManifest walks a compiled AndroidManifest.xml
 * once and fills a ManifestInfo from the tags it recognizes.
 */
package app.cryptoutil

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import appinfo.ApplicationEntry
import com.dream.baselib.utils.AppLog
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import components.ActivityEntry
import components.PermissionEntry
import components.ReceiverEntry
import components.ServiceEntry
import belvitro.ExecutorRetryPolicy
import contracts.Component
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.internal.QueueSegment
import kotlinx.coroutines.internal.SegmentQueueMarkers
import app.device.KeyAndDeviceChecks
import kotlinx.coroutines.LinkedNodeHead
import manifest.ManifestInfo
import org.xmlpull.v1.XmlPullParser
import app.device.AppLogs

/**
 * Subclasses must implement onResult, while onInit has an empty default, so overriding it is
 * optional; every other behaviour here lives in the companion.
 */
abstract class AdLogger  : Component{
    abstract fun onResult(code :Int)

    open fun onInit(context: Context, glide: Glide, registry: Registry){

    }

    companion object {
        /**
         * logDebug checks this on every call and drops the message when it is false; loadCanLog
         * reads and writes the same field, so setting either one changes both.
         */
        @JvmField
        var debugEnabled = false

        /** The GDT adapter's "load_can_log" switch (set by AppLogs.loadGdtAdapter): the same flag as [debugEnabled]. */
        @JvmStatic
        var loadCanLog: Boolean
            get() = debugEnabled
            set(value) {
                debugEnabled = value
            }

        /**
         * Volatile so the unlocked null test in getOrCreateKey sees a key that another thread has
         * fully published; nothing here clears it, so once it is set every later call reuses it.
         */
        @Volatile
        @JvmField
        var cachedKey: ByteArray? = null

        // The key is decrypted once, using the first 16 bytes of the seed as both key and IV.
        @JvmStatic
        fun getOrCreateKey(): ByteArray? {
            // Fast path without the lock; the second null check inside the lock stops two threads
            // that both passed this test from running the decryption twice.
            if (cachedKey == null) {
                synchronized(AdLogger::class.java) {
                    if (cachedKey == null) {
                        val seed = KeyAndDeviceChecks.keySeed()
                        val seedKey = ByteArray(16)
                        // Copies exactly 16 bytes, so keySeed must return at least 16 or arraycopy
                        // throws IndexOutOfBoundsException; any bytes past the 16th are ignored.
                        System.arraycopy(seed, 0, seedKey, 0, 16)
                        val aesCipher = AesCipher()
                        aesCipher.initialize(seedKey, Cipher.DECRYPT_MODE, seedKey)
                        // The field is assigned only after doFinal returns, so a decryption that
                        // throws leaves cachedKey null and the next call tries again.
                        cachedKey = aesCipher.doFinal(
                            ByteArray(32) // placeholder for the encrypted key bytes
                        )
                    }
                }
            }
            return cachedKey
        }

        /**
         * Masks each byte to 0..255 before converting to base 16, so negative bytes print without
         * a minus sign: byte -1 gives "ff" ("FF" with upperCase), and byte 10 gives "a", which is
         * padded to "0a". Output is always two characters per byte with no separator, and an empty
         * array gives "".
         */
        @JvmStatic
        fun toHex(bytes: ByteArray, upperCase: Boolean): String {
            val sb = StringBuilder()
            for (b in bytes) {
                var s = Integer.toString(b.toInt() and 0xFF, 16)
                if (upperCase) {
                    s = s.uppercase()
                }
                if (s.length == 1) {
                    sb.append("0")
                }
                sb.append(s).append("")
            }
            return sb.toString()
        }

        /**
         * Hashes the whole array in a single update; an MD5 digest is 16 bytes, so the result is
         * always 32 hex characters. NoSuchAlgorithmException is rethrown as an unchecked
         * RuntimeException, so callers need no checked handling.
         */
        @JvmStatic
        fun md5(text: ByteArray, upperCase: Boolean): String {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                digest.reset()
                digest.update(text)
                toHex(digest.digest(), upperCase)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Reads the metrics of the window manager's default display and returns their width in
         * pixels; the cast throws if the context gives no WindowManager.
         */
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }
        /**
         * Only the CLOSED marker is tested, by identity, and error turns it into an
         * IllegalStateException; any other value that is not a QueueSegment, null included, fails
         * at the cast instead.
         */
        @JvmStatic
        fun castSegment(value: Any?) : QueueSegment {
            if (value === SegmentQueueMarkers.CLOSED) error("Does not contain segment")
            return value as QueueSegment
        }
        /**
         * Identity comparison, so only the CLOSED object itself counts, never an equal copy.
         */
        @JvmStatic
        fun isClosedSegment(value: Any?): Boolean {
            return value === SegmentQueueMarkers.CLOSED
        }
        /**
         * 输出 MediationAdEcpmInfo 所有字段对象的打印方法
         *
         * @param tag  日志Tag，用于区分日志来源
         * @param info 要打印的 MediationAdEcpmInfo 对象
         */
        @JvmStatic
        fun logEcpmInfo(tag: String, info: MediationAdEcpmInfo) {
            // All fields go into one multi-line block, where trimIndent strips the shared leading
            // indent; it is logged once at warn level through AppLog, whatever debugEnabled says.
            val logBuilder = StringBuilder()

            logBuilder.append("""
            SDK名称(getSdkName): ${info.sdkName}
            自定义XADN名称(getCustomSdkName): ${info.customSdkName}
            代码位ID(getSlotId): ${info.slotId}
            多阶底价标签(getLevelTag): ${info.levelTag}
            价格(getEcpm): ${info.ecpm}//单位分
            bidding类型(getReqBiddingType): ${info.reqBiddingType}
            错误信息(getErrorMsg): ${info.errorMsg}
            请求标识(getRequestId): ${info.requestId}
            代码位类型(getRitType): ${info.ritType}
            流量分组ID(getSegmentId): ${info.segmentId}
            渠道(getChannel): ${info.channel}
            子渠道(getSubChannel): ${info.subChannel}
            AB测试ID(getAbTestId): ${info.abTestId}
            场景ID(getScenarioId): ${info.scenarioId}
            自定义参数(getCustomData): ${info.customData}
        """.trimIndent())

            val ecpmInfoStr = logBuilder.toString()
            AppLog.warn(tag, "logEcpmInfo:  $ecpmInfoStr")
        }

        @JvmStatic
        fun logDebug(message: String) {
            // Nothing is formatted while the flag is off, so disabled logging costs only this
            // check.
            if (debugEnabled) {
                val threadName = Thread.currentThread().name
                val formatted = "Thread name is：$threadName\nContent is：$message"
                // Info level under the tag "GDT_ADN", with the calling thread's name on the line
                // before the message.
                Log.i("GDT_ADN", formatted)
            }
        }

        /**
         * Opens the compiled AndroidManifest.xml of asset cookie cookieId and handles each start
         * tag by name only; nesting is not tracked, unknown tags are skipped, and a repeated
         * single-valued tag (manifest, uses-sdk, application) overwrites the earlier value.
         */
        @JvmStatic
        fun parseManifest(context: Context, cookieId: Int): ManifestInfo {
            val info = ManifestInfo()
            val parser: XmlResourceParser =
                context.assets.openXmlResourceParser(cookieId, "AndroidManifest.xml")

            // use closes the parser even when an attribute read throws partway through.
            parser.use {
                while (true) {
                    // The current event is read before advancing, so the first pass sees
                    // START_DOCUMENT and does nothing, and the last tag before the end is still
                    // handled.
                    val eventType = parser.eventType
                    if (eventType == XmlPullParser.START_TAG) {
                        val node = parser.name
                        when {
                            AppLogs.fastEquals("manifest", node) -> {
                                // Read with a null namespace, unlike the other attributes here,
                                // which use the android namespace; a missing package becomes "".
                                val pkg = parser.getAttributeValue(null, "package") ?: ""
                                info.packageName = pkg
                            }

                            AppLogs.fastEquals("uses-sdk", node) -> {
                                val sdkEntry = ExecutorRetryPolicy(0, 0)
                                // A missing minSdkVersion yields 0.
                                val minSdk = parser.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "minSdkVersion", 0
                                )
                                sdkEntry.kind = minSdk
                                info.minSdkVersion = minSdk
                            }

                            AppLogs.fastEquals("uses-permission", node)
                                    || AppLogs.fastEquals("uses-permission-sdk-23", node)
                                    || AppLogs.fastEquals("uses-permission-sdk-m", node) -> {
                                val permName = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                )
                                // When maxSdkVersion is absent, Int.MAX_VALUE is stored, so the
                                // permission compares above every real SDK level; permName may
                                // stay null.
                                val maxSdk = parser.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "maxSdkVersion",
                                    Int.MAX_VALUE
                                )
                                val flags = parser.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "usesPermissionFlags",
                                    0
                                )
                                val perm = PermissionEntry()
                                perm.name = permName
                                perm.maxSdkVersion = maxSdk
                                perm.usesPermissionFlags = flags
                                info.permissions.add(perm)
                            }

                            // Each queried package is a <package android:name> inside <queries>.
                            AppLogs.fastEquals("package", node) -> {
                                // Matched by tag name alone, so any element named package is
                                // collected, and one without a name adds "".
                                val pkg = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                info.queries.add(pkg)
                            }

                            AppLogs.fastEquals("application", node) -> {
                                // Only the name and requestLegacyExternalStorage are read; the
                                // flag is false when absent.
                                val appEntry = ApplicationEntry(1)
                                val appName = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                appEntry.name = appName
                                appEntry.requestLegacyExternalStorage = parser.getAttributeBooleanValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "requestLegacyExternalStorage",
                                    false
                                )
                                info.application = appEntry
                            }

                            AppLogs.fastEquals("activity", node)
                                    || AppLogs.fastEquals("activity-alias", node) -> {
                                // Aliases are stored as ActivityEntry too, so they sit in
                                // activities next to real activities.
                                val entry = ActivityEntry()
                                val activityName = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                )
                                entry.name = activityName ?: ""
                                entry.supportsPictureInPicture = parser.getAttributeBooleanValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "supportsPictureInPicture",
                                    false
                                )
                                info.activities.add(entry)
                            }

                            AppLogs.fastEquals("service", node) -> {
                                val svc = ServiceEntry()
                                svc.name = ""
                                val svcName = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                svc.name = svcName
                                // permission stays null when absent, unlike the name, which falls
                                // back to "".
                                val svcPermission = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "permission"
                                )
                                svc.permission = svcPermission
                                info.services.add(svc)
                            }

                            AppLogs.fastEquals("receiver", node) -> {
                                val rcv = ReceiverEntry()
                                rcv.name = ""
                                val rcvName = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                rcv.name = rcvName
                                val rcvPermission = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "permission"
                                )
                                rcv.permission = rcvPermission
                                info.receivers.add(rcv)
                            }
                        }
                    }

                    // The loop stops as soon as next reaches END_DOCUMENT, so that event itself is
                    // never examined.
                    if (parser.next() == XmlPullParser.END_DOCUMENT) {
                        break
                    }
                }
            }
            return info
        }

        @JvmStatic
        fun createHeadNode(): LinkedNodeHead =
            LinkedNodeHead(null)
        /**
         * Each call uses a fresh random 12-byte IV and a 128-bit tag and returns IV then
         * ciphertext with tag, so its length is 12 + the UTF-8 byte count + 16; for example "abc"
         * gives 31 bytes. No length prefix is added, whereas decryptFile expects one in front of
         * each block of this layout.
         */
        @JvmStatic
        fun encryptFile(plainLog: String, secretKey: SecretKey): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val iv = ByteArray(12)
            SecureRandom().nextBytes(iv)
            val gcmSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec)
            val ciphertext = cipher.doFinal(plainLog.toByteArray(Charsets.UTF_8))
            return iv + ciphertext
        }

        // Each block is a 4-byte big-endian length, then a 12-byte IV followed by the GCM ciphertext.
        @JvmStatic
        fun decryptFile(encryptedFile: File, secretKey: SecretKey): String {
            val fis = FileInputStream(encryptedFile)
            val resultBuilder = StringBuilder()
            try {
                while (true) {
                    val lenBuf = ByteArray(4)
                    val bytesRead = fis.read(lenBuf)
                    // End of file exactly at a block boundary ends the loop normally; a partial
                    // length read is reported as AEADBadTagException.
                    if (bytesRead == -1) break
                    if (bytesRead != 4) {
                        throw AEADBadTagException("片段长度读取不完整")
                    }
                    // Big-endian: bytes 00 00 00 1F give 31, the size encryptFile makes for "abc".
                    // The top byte needs no mask because shifting by 24 pushes its sign bits out;
                    // a length with the top bit set comes out negative and, like zero, ends
                    // reading.
                    val blockLen = ((lenBuf[0].toInt() shl 24) or
                            ((lenBuf[1].toInt() and 0xFF) shl 16) or
                            ((lenBuf[2].toInt() and 0xFF) shl 8) or
                            (lenBuf[3].toInt() and 0xFF))
                    if (blockLen <= 0) break
                    val encryptedBlock = ByteArray(blockLen)
                    val blockRead = fis.read(encryptedBlock)
                    if (blockRead != blockLen) {
                        throw AEADBadTagException("加密片段读取不完整")
                    }
                    // A block under 12 bytes makes copyOfRange throw, and one under 28 cannot hold
                    // both IV and the 16-byte tag, so doFinal fails.
                    val iv = encryptedBlock.copyOfRange(0, 12)
                    val ciphertext = encryptedBlock.copyOfRange(12, encryptedBlock.size)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    val spec = GCMParameterSpec(128, iv)
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
                    // A tag mismatch throws AEADBadTagException and aborts the whole file, so
                    // nothing from earlier good blocks is returned.
                    val plainBytes = cipher.doFinal(ciphertext)
                    val line = String(plainBytes, Charsets.UTF_8)
                    resultBuilder.append(line).append("\n")
                }
            } finally {
                fis.close()
            }
            // Each block becomes one line; trim removes the last newline and any leading or
            // trailing whitespace of the first and last plaintexts.
            return resultBuilder.toString().trim()
        }

        /**
         * Adds 0.5 before truncating, so positive values round half up: 10 dp at density 2.75
         * gives 27.5 + 0.5 = 28.0, then 28. Negative results truncate toward zero.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }
        /**
         * Uses the cached key, obtaining it first if needed, as both arguments to
         * AesCipher.initialize, and decodes the plaintext with the platform default charset.
         */
        @JvmStatic
        fun decrypt(enByte: ByteArray): String {
            val aesKey = getOrCreateKey()
            val aesCipher = AesCipher()
            aesCipher.initialize(aesKey, Cipher.DECRYPT_MODE, aesKey)
            val deByte = aesCipher.doFinal(enByte)
            return String(deByte)
        }

    }
}
