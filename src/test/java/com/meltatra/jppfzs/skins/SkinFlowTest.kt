/*
 * Robolectric tests that follow skins from their sources to the keyboard float window: recommended
 * skins on the home tab, DIY photos, cropped album images, pure colours, video skins and the
 * my-skins list. Most paths end in applySkin, which opens SkinUseActivity, waits for the preview
 * and taps the use button. Each test then checks KeyValueStore entries, rows in SkinDatabase and
 * the state of FloatWindowManager. setUp clears both singletons before every test so they are
 * rebuilt for the current application, and keyboard feeds input-method windows to AccessService to
 * show or hide the float window.
 */
package com.meltatra.jppfzs.skins

import com.meltatra.jppfzs.AppStarter.waitFor
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.media.MediaPlayer
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import android.view.accessibility.AccessibilityWindowInfo
import androidx.navigation.fragment.NavHostFragment
import app.floatwindow.FloatWindowManager
import com.dream.baselib.utils.KeyValueStore as SpUtil
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.AlbumCropActivity
import com.meltatra.jppfzs.activity.KeyboardInputActivity
import com.meltatra.jppfzs.activity.KeyboardInputRunnable
import com.meltatra.jppfzs.activity.MySkinActivity
import com.meltatra.jppfzs.activity.PureColorActivity
import com.meltatra.jppfzs.activity.ShowScreenActivity
import com.meltatra.jppfzs.activity.SkinUseActivity
import com.meltatra.jppfzs.databinding.ActivitySkinUseBinding
import com.meltatra.jppfzs.fragment.DIYFragment
import com.meltatra.jppfzs.fragment.HomeFragment
import android.graphics.drawable.BitmapDrawable
import com.meltatra.jppfzs.repository.SkinDatabase
import com.meltatra.jppfzs.service.AccessService
import com.meltatra.jppfzs.splash.HomeActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import entity.SkinEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.io.FileOutputStream

/** Skins, DIY and the keyboard float window (J5-J8), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SkinFlowTest {

    /**
     * A getter, so it returns the current test's application on every access.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Goes through getInstance on every access, so once setUp has cleared the singleton, the DAO
     * belongs to a database built for the current application.
     */
    private val dao get() = SkinDatabase.getInstance(app).skinDao()

    @Before
    fun setUp() {
        // With the overlay permission granted, the float window is allowed to show.
        ShadowSettings.setCanDrawOverlays(true)
        // The process-wide singletons hold the application of an earlier test in this JVM.
        for (cls in listOf(SkinDatabase::class.java, FloatWindowManager::class.java)) {
            // Nulling the static instance field makes the next getInstance build a fresh object
            // instead of reusing one bound to an old application.
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }


    /** The next activity started of class [cls]; others started on the way (the crop screen) are passed over. */
    private fun nextStarted(cls: Class<*>): Intent? {
        var next: Intent? = null
        // Each poll pops one intent, and intents of other classes are dropped. The loop stops at
        // the first intent of class cls, and next stays null if waitFor gives up.
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { next = it } != null }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T {
        // The activity class comes from the intent's component, so the caller's T has to match it;
        // the unchecked cast does not verify this.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Drains work posted during setup so the returned activity has finished starting.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** SkinUseActivity from [intent]: once the preview shows the skin, taps "使用皮肤". */
    private fun applySkin(intent: Intent): SkinUseActivity {
        assertEquals(SkinUseActivity::class.java.name, intent.component!!.className)
        val activity = start<SkinUseActivity>(intent)
        val binding = activity.getBinding() as ActivitySkinUseBinding
        // A picture skin sets the keyboard preview's background, while a video skin shows imgVideo
        // instead, so either one counts as loaded.
        assertTrue(waitFor { binding.imgKeyboard.background != null || binding.imgVideo.visibility == android.view.View.VISIBLE })
        binding.tvUsed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The accessibility service sees a keyboard of [height] px (or none) and drives the skin window. */
    private fun keyboard(service: AccessService, height: Int?) {
        // A null height means no input-method window, so the service sees the keyboard as closed.
        val windows = if (height == null) emptyList() else listOf(AccessibilityWindowInfo.obtain().also {
            shadowOf(it).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD)
            // The bottom edge is fixed at 1600 px and the top at 1600 minus height; for example,
            // 800 gives Rect(0, 800, 1080, 1600), a keyboard 800 px tall.
            shadowOf(it).setBoundsInScreen(Rect(0, 1600 - height, 1080, 1600))
        })
        shadowOf(service).setWindows(windows)
        // checkKeyboard reads the windows set just above and drives the float window from them.
        service.checkKeyboard()
    }

    @Test
    fun diyPhotoFromTheDiyTabBecomesTheSkinOverTheKeyboard() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        home.binding.bottomNavigation.selectedItemId = R.id.diy
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        val diy = host.childFragmentManager.primaryNavigationFragment as DIYFragment
        // The DIY tab offers six photos; the click goes to position 1.
        assertEquals(6, diy.adapter.data.size)
        diy.binding.rvPhoto.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val skinIntent = nextStarted(SkinUseActivity::class.java)!!
        assertTrue(skinIntent.getBooleanExtra("is_diy", false))
        val path = skinIntent.getStringExtra("skin_url")!!
        // A DIY skin is a local .jpg file with content, not a URL.
        assertTrue(path.endsWith(".jpg") && File(path).length() > 0)
        applySkin(skinIntent)

        // Applying a bitmap skin writes current_skin.png into the cache's skin_cache folder and
        // stores its path and the type bitmap.
        val cache = File(app.cacheDir, "skin_cache/current_skin.png")
        assertTrue(cache.length() > 0)
        assertEquals("bitmap", SpUtil.getString("skin_type", ""))
        assertEquals(cache.absolutePath, SpUtil.getString("skin_cache_path", ""))
        assertTrue(dao.queryAll().any { it.url == path && it.isDiy })

        val window = FloatWindowManager.getInstance(app)
        val service = Robolectric.setupService(AccessService::class.java)
        keyboard(service, 800)
        // An 800 px keyboard shows the window at that height with a background set; with no
        // keyboard window, the float window hides.
        assertTrue(window.isShowing())
        assertEquals(800, window.keyboardHeight)
        assertNotNull(window.background)
        keyboard(service, null)
        assertFalse(window.isShowing())
    }

    @Test
    fun recommendedSkinFromTheHomeTabGoesToTheFloatWindowAndMySkins() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(waitFor { fragment.adapter.data.size == 3 })
        val rv = fragment.binding.rvKeyboard
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val skinIntent = nextStarted(SkinUseActivity::class.java)!!
        val url = skinIntent.getStringExtra("skin_url")!!
        val skin = start<SkinUseActivity>(skinIntent)
        val preview = (skin.getBinding() as ActivitySkinUseBinding).imgKeyboard
        // The use button is tapped only once the preview holds a BitmapDrawable, because a picture
        // skin is applied only after its picture has loaded.
        assertTrue("the preview shows the skin's picture", waitFor { preview.background is BitmapDrawable })
        (skin.getBinding() as ActivitySkinUseBinding).tvUsed.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(url, SpUtil.getString("skin_url", ""))
        assertNotNull(FloatWindowManager.getInstance(app).background)
        val mySkins = AppStarter.openTool(MySkinActivity::class.java)
        // The recommended skin is stored as non-DIY; the list is polled because it loads
        // asynchronously.
        assertTrue(waitFor { mySkins.skinList.any { it.url == url && !it.isDiy } })
    }

    @Test
    fun albumImageIsCroppedIntoADiySkin() {
        val picked = File(app.cacheDir, "picked.png")
        // Writes a 720x536 solid red PNG to the cache and passes its file URI as the picked image.
        FileOutputStream(picked).use { Bitmap.createBitmap(720, 536, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val crop = Robolectric.buildActivity(AlbumCropActivity::class.java,
            Intent(app, AlbumCropActivity::class.java).putExtra("extra_image_uri", Uri.fromFile(picked))).setup().get()
        crop.binding.cropImageView.performClick()

        // The cropper is started for a result, so it is read from the crop activity's own shadow
        // together with its request code.
        val cropIntent = shadowOf(crop).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, cropIntent.intent.component!!.className)
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, cropIntent.requestCode)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent.intent).setup().get()
        // The button clicked is child index 1 of the first view inside the cropper's content
        // frame.
        val button = (cropper.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(1)
        assertTrue(waitFor { button.isEnabled })
        button.performClick()
        assertTrue(waitFor { cropper.isFinishing })
        // Robolectric does not deliver activity results by itself, so the cropper's result code
        // and intent are handed back to the crop activity, which then opens the skin screen.
        shadowOf(crop).receiveResult(cropIntent.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        val skinIntent = nextStarted(SkinUseActivity::class.java)!!
        val path = skinIntent.getStringExtra("skin_url")!!
        assertTrue(skinIntent.getBooleanExtra("is_diy", false) && File(path).length() > 0)
        applySkin(skinIntent)
        assertTrue(dao.queryAll().any { it.url == path && it.isDiy })
    }

    @Test
    fun pureColourBecomesAColourSkin() {
        val activity = Robolectric.buildActivity(PureColorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 5 of the colour list is the colour checked below as #8A724F.
        activity.binding.rvColor.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        activity.binding.tvMake.performClick()
        val show = start<ShowScreenActivity>(nextStarted(ShowScreenActivity::class.java)!!)
        show.findViewById<android.view.View>(R.id.tv_used).performClick()

        val skinIntent = nextStarted(SkinUseActivity::class.java)!!
        assertEquals("#8A724F", skinIntent.getStringExtra("skin_url"))
        applySkin(skinIntent)
        assertTrue(dao.queryAll().any { it.url == "#8A724F" && it.isPureColor })
        // A colour skin is also stored with skin_type bitmap.
        assertEquals("bitmap", SpUtil.getString("skin_type", ""))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun videoSkinIsAppliedAsVideo() {
        // The preview keeps no picture of a video skin: applying it must not read one.
        val activity = applySkin(Intent(app, SkinUseActivity::class.java).putExtra("skin_title", "动态").putExtra("skin_url", "http://127.0.0.1/a.mp4"))
        assertEquals("video", SpUtil.getString("skin_type", ""))
        assertEquals("http://127.0.0.1/a.mp4", FloatWindowManager.getInstance(app).videoPath)
        // The preview leaves 56 dp beside the video.
        val video = (activity.getBinding() as ActivitySkinUseBinding).imgVideo
        val metrics = activity.resources.displayMetrics
        // The expected width is the screen width minus 56 dp rounded to pixels. At xxhdpi the
        // density is 3, so 56 * 3 + 0.5 = 168.5, which truncates to 168 px.
        assertEquals(metrics.widthPixels - (56 * metrics.density + 0.5f).toInt(), video.fixedWidth)
        // Back from a pause, the video plays on, looped.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnResume(activity)
        val player = MediaPlayer()
        // Calls the prepared listener the video view holds with a new player; the resumed video is
        // expected to set looping on it.
        shadowOf(video).onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
    }

    @Test
    fun aPictureSkinIsUsedOnlyOnceItsPictureHasLoaded() {
        // The stub server does not serve this path, so the picture never loads.
        val url = StubServer.baseUrl() + "img/not-there.jpg"
        val activity = start<SkinUseActivity>(Intent(app, SkinUseActivity::class.java).putExtra("skin_title", "图片").putExtra("skin_url", url))
        (activity.getBinding() as ActivitySkinUseBinding).tvUsed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the picture not loaded, neither the stored skin_url nor the database takes the
        // skin.
        assertFalse(url == SpUtil.getString("skin_url", ""))
        assertFalse(dao.queryAll().any { it.url == url })
    }

    @Test
    fun mySkinsFromTheToolsListDeletesTheSelectedSkin() {
        runBlocking {
            dao.insertSkin(SkinEntity(title = "蓝", url = "#3762EC", isPureColor = true))
            dao.insertSkin(SkinEntity(title = "红", url = "#FA5251", isPureColor = true))
        }
        val mySkins = AppStarter.openTool(MySkinActivity::class.java)
        // The list shows exactly the two rows inserted above.
        assertEquals(2, mySkins.skinList.size)

        // The title bar's right button turns on edit mode, in which a row click selects that row.
        mySkins.binding.icHead.titleRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        mySkins.binding.rvSkin.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The selected skin is read before deleting, so its id can be checked afterwards.
        val deleted = mySkins.skinList[0]
        mySkins.binding.imgDel.performClick()
        // Confirms the deletion in the most recent dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.img_sure).performClick()

        assertTrue(waitFor { mySkins.skinList.size == 1 })
        assertFalse(dao.queryAll().any { it.id == deleted.id })
        // Deleting also ends edit mode.
        assertFalse(mySkins.isEditing)
    }

    @Test
    fun keyboardTestTellsTheSkinWindowTheKeyboardHeight() {
        val activity = Robolectric.buildActivity(KeyboardInputActivity::class.java).setup().get()
        activity.keyboardHeight = 760
        // Running the runnable synchronously on the test thread passes the height set on the
        // activity to the float window.
        KeyboardInputRunnable(activity, 1).run()
        assertEquals(760, FloatWindowManager.getInstance(app).keyboardHeight)
    }
}
