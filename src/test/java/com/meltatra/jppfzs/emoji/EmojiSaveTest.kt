/*
 * Opens the emoji detail screen directly with the extras it reads: a prefix string and a Contents
 * holding the url. It then presses save. The first test takes a real emoji from getEmojiTop and
 * checks the toast and the MediaStore insert recorded by the shadow content resolver. The second
 * gives a url that the server answers with 404 and checks that only the error toast follows.
 */
package com.meltatra.jppfzs.emoji

import com.meltatra.jppfzs.AppStarter.waitFor
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.activity.EmojiDetailsActivity
import com.meltatra.jppfzs.model.Contents
import com.meltatra.jppfzs.repository.WallpaperRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The emoji detail (J4's last step): "save" downloads the emoji and writes it through MediaStore;
 * a failed download says so. The screen gets the extras the pack grid gives it (DispatchLambda kind 5).
 */
@RunWith(RobolectricTestRunner::class)
class EmojiSaveTest {


    private fun details(prefix: String, url: String): EmojiDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmojiDetailsActivity::class.java)
        intent.putExtras(Bundle().apply {
            putString("prefix", prefix)
            putParcelable("image_bean", Contents(url))
        })
        // setup() runs create, start and resume, so the screen's views and click listeners exist
        // when it is returned.
        return Robolectric.buildActivity(EmojiDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun saveWritesTheServersEmojiIntoTheGallery() {
        AppStarter.startFromLauncher()
        // runBlocking waits for the suspend call on the test thread. The category's prefix and the
        // first emoji of its first pack feed the detail screen.
        val category = runBlocking { WallpaperRepository().getEmojiTop() }
        val emoji = category.top[0].packages[0].contents[0]
        val activity = details(category.prefix, emoji.url)
        activity.binding.bntSave.performClick()
        // The save finishes asynchronously, so waitFor holds until a toast exists before its text
        // is checked.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val inserts = shadowOf(activity.contentResolver).insertStatements
        // Only inserts into the external images table count, and last takes the newest if there
        // were several.
        val insert = inserts.last { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(emoji.url))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun failedDownloadSaysSoAndSavesNothing() {
        AppStarter.startFromLauncher()
        val category = runBlocking { WallpaperRepository().getEmojiTop() }
        val activity = details(category.prefix, "missing.png")
        activity.binding.bntSave.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "下载失败: 404" })
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
