/*
 * Downloads an emoji and saves the response body as a new MediaStore image entry. Each outcome is
 * reported by a short toast posted to the UI thread. `onResponse` reads the whole body first;
 * `save` then inserts the gallery row and writes the bytes into it.
 */
package com.meltatra.jppfzs.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The emoji download of EmojiDetailsActivity: saves the answer's bytes into the gallery
 * (MediaStore Pictures) and says so; a failed download says that instead.
 */
class EmojiDownloadCallback(
    private val activity: Activity,
    private val context: Context
) : Callback {

    /** The gallery entry of the last saved image. */
    var savedUri: android.net.Uri? = null

    override fun onFailure(call: Call, e: IOException) {
        toast("下载失败: ${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // A non-successful status or a missing body both give null and end in the status-code
            // toast. `use` closes the response on every path, including the early return.
            val bytes = if (it.isSuccessful) it.body?.bytes() else null
            if (bytes == null) {
                toast("下载失败: ${it.code}")
                return
            }
            try {
                // The file name is the URL's last path segment, e.g. `.../packs/smile.gif` gives
                // `smile.gif`; with no segment, `emoji.png` is used.
                save(call.request().url.pathSegments.lastOrNull() ?: "emoji.png", bytes)
                toast("已保存到相册")
            } catch (e: Exception) {
                toast("保存失败: ${e.message}")
            }
        }
    }

    private fun save(fileName: String, bytes: ByteArray) {
        // The timestamp prefix keeps repeated saves of one file apart, e.g. `emoji_123_smile.gif`.
        val name = "emoji_${System.currentTimeMillis()}_$fileName"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            // Only a `.gif` suffix gets `image/gif`; every other name is stored as `image/png`.
            put(MediaStore.Images.Media.MIME_TYPE, if (name.endsWith(".gif")) "image/gif" else "image/png")
            // From Android 10 the folder is given relative to shared storage; older versions take
            // an absolute path in `DATA`, so the directory is created first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, name).absolutePath)
            }
        }
        val resolver = context.contentResolver
        // A refused insert and a missing stream both throw, and `onResponse` turns them into the
        // save-failed toast.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("no gallery entry")
        resolver.openOutputStream(uri)?.use { out -> out.write(bytes) } ?: throw IOException("no gallery stream")
        // Set only after the write, so a failed save keeps the previous value.
        savedUri = uri
    }

    private fun toast(msg: String) {
        activity.runOnUiThread { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }
}
