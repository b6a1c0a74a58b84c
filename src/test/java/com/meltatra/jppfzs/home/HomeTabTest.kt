/*
 * Robolectric tests that start the app from the launcher, reach the home tab's HomeFragment
 * through the NavHostFragment, click its buttons and list rows, and check which screen each one
 * opens. A @Before step marks the active network as having internet access, so the app's network
 * check passes and server data loads. Started intents are read from the application's shadow
 * queue, which each test first drains so that earlier launches cannot answer the assertions, and
 * waitFor polls for asynchronous server results. Some tests then build the opened activity from
 * the captured intent and check its content.
 */
package com.meltatra.jppfzs.home

import com.meltatra.jppfzs.AppStarter.waitFor
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.DynamicPreviewActivity
import com.meltatra.jppfzs.activity.DynamicWallpaperActivity
import com.meltatra.jppfzs.activity.SkinUseActivity
import com.dream.baselib.utils.ReflectNameDecoder
import com.dream.common.ui.activity.WebActivity
import com.meltatra.jppfzs.fragment.EmojiFragment2
import com.meltatra.jppfzs.fragment.ThemeEnum
import com.meltatra.jppfzs.fragment.HomeFragment
import com.meltatra.jppfzs.fragment.SoundListActivity
import com.meltatra.jppfzs.fragment.ThemeListFragment
import com.meltatra.jppfzs.model.ContentBean
import com.meltatra.jppfzs.splash.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab (J2) and the dynamic-wallpaper list and preview (J3), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {


    /**
     * The nav host's primary navigation fragment is its current destination, so the cast only
     * succeeds while the home destination is showing.
     */
    private fun homeFragment(home: HomeActivity): HomeFragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** The phone is online: the active network has internet access (checkNetWork). */
    @Before
    fun online() {
        // The capabilities are attached to the network reported as active, so code that reads the
        // active network's capabilities sees NET_CAPABILITY_INTERNET.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Pops one intent from the application's started-activity queue, oldest first, or returns null
     * when the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun homeTabShowsServerSkinsAndOpensDynamicWallpaperPreview() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        assertEquals(R.id.home, home.navController?.currentDestination?.id)
        val fragment = homeFragment(home)
        // Waits until the recommended-skin adapter holds the three skins the server returns.
        assertTrue("recommended skins from the server", waitFor { fragment.adapter.data.size == 3 })
        // Empties the queue of everything started during launch, so the checks below see only
        // launches caused by the clicks.
        while (nextStarted() != null) Unit

        // imgDtpf opens the first dynamic type's list (the types came before the grid).
        fragment.binding.imgDtpf.performClick()
        // This launch happens asynchronously, so the test peeks without consuming until an intent
        // arrives, and only then pops it.
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val listIntent = nextStarted()!!
        assertEquals(DynamicWallpaperActivity::class.java.name, listIntent.component?.className)
        // typeId is passed as a string; "1" is the id of the first dynamic type the server
        // returned.
        assertEquals("1", listIntent.getStringExtra("typeId"))

        val list = Robolectric.buildActivity(DynamicWallpaperActivity::class.java, listIntent).setup().get()
        val rv = list.binding.rvDynamic
        assertTrue("the type's wallpapers", waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        // Measuring and laying out the RecyclerView at 1080x1920 makes it bind view holders;
        // without this, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val previewIntent = nextStarted()!!
        assertEquals(DynamicPreviewActivity::class.java.name, previewIntent.component?.className)
        // The preview receives the clicked wallpaper as a ContentBean parcelable under the key
        // item.
        val item = previewIntent.getParcelableExtra("item", ContentBean::class.java)
        assertNotNull(item)
        val preview = Robolectric.buildActivity(DynamicPreviewActivity::class.java, previewIntent).setup().get()
        assertTrue(preview.imageView is ImageView)
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        val fragment = homeFragment(home)
        while (nextStarted() != null) Unit

        fragment.binding.imgYs.performClick()
        // This launch is synchronous: the intent is already in the queue right after the click.
        assertEquals(SoundListActivity::class.java.name, nextStarted()?.component?.className)

        fragment.binding.imgMx.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike the home fragment, the theme list is looked up directly in the activity's
        // fragment manager at fragmentNavi, not inside the NavHostFragment.
        val theme = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as ThemeListFragment
        assertTrue("the theme's pictures from the server", waitFor { theme.adapter.data.size == 2 })

        // Back leaves the theme list. The home fragment is then looked up again instead of reusing
        // the earlier reference.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        homeFragment(home).binding.imgMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.my, home.navController?.currentDestination?.id)
    }

    /** The fragment's wallpaper-type slot [slot] (0 dynamic, 1 static) is filled: the server's types arrived. */
    private fun typeLoaded(fragment: HomeFragment, slot: Int) = waitFor {
        (HomeFragment::class.java.getDeclaredField("itemList").apply { isAccessible = true }.get(fragment) as List<*>)[slot] != null
    }

    @Test
    fun keyboardWallpaperOpensInTheSkinScreen() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        val fragment = homeFragment(home)
        assertTrue(waitFor { fragment.adapter.data.size == 3 })
        while (nextStarted() != null) Unit
        val rv = fragment.binding.rvKeyboard
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is the second recommended skin; its URL is checked below to end in s2.jpg.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The dispatcher's RecommendTask opens the skin screen on the main thread.
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val intent = nextStarted()!!
        assertEquals(SkinUseActivity::class.java.name, intent.component?.className)
        val url = intent.getStringExtra("skin_url")!!
        // The adapter keeps the URL in encoded form, while the intent carries the
        // ReflectNameDecoder result, so the two match only after decoding.
        assertEquals(ReflectNameDecoder.decode(fragment.adapter.data[1].url), url)
        assertTrue(url, url.endsWith("/img/s2.jpg"))
        val skin = Robolectric.buildActivity(SkinUseActivity::class.java, intent).setup().get()
        assertEquals("精选皮肤", skin.getBinding().tvName.text.toString())
    }

    @Test
    fun staticWallpaperAvatarThemeAndWatermarkButtonsOpenTheirScreens() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        val fragment = homeFragment(home)
        while (nextStarted() != null) Unit

        fragment.binding.imgWm.performClick()
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // Without extras the page loads the server's agreement link.
        val page = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        // The WebView gets its URL only after an asynchronous step, so the test polls instead of
        // checking once.
        assertTrue(waitFor { shadowOf(page.binding.webView).lastLoadedUrl?.endsWith("/user_agreement.html") == true })

        // imgJtpf: the first static type's list, with that type's wallpapers from the server.
        assertTrue("the static types", typeLoaded(fragment, 1))
        // The click comes after slot 1 is filled; NoServerTest shows that the same button opens
        // nothing while the types are missing.
        fragment.binding.imgJtpf.performClick()
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val listIntent = nextStarted()!!
        assertEquals(DynamicWallpaperActivity::class.java.name, listIntent.component?.className)
        // Type id 3 and the name 静态壁纸 come from the first static type the server returned.
        assertEquals("3", listIntent.getStringExtra("typeId"))
        assertEquals("静态壁纸", listIntent.getStringExtra("typeName"))
        val list = Robolectric.buildActivity(DynamicWallpaperActivity::class.java, listIntent).setup().get()
        assertTrue("type 3's wallpapers", waitFor { list.binding.rvDynamic.adapter?.itemCount == 3 })

        // imgFj: the avatar-decoration theme (3 pictures; the beauty theme has 2).
        shadowOf(Looper.getMainLooper()).idle()
        homeFragment(home).binding.imgFj.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val theme = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as ThemeListFragment
        // The theme fragment receives the ThemeEnum constant's name under the key type.
        assertEquals(ThemeEnum.AVATAR_DECORATION.name, theme.arguments?.getString("type"))
        assertTrue("the theme's pictures from the server", waitFor { theme.adapter.data.size == 3 })
    }

    @Test
    fun emoticonButtonsOpenTheirEmojiCategory() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        // Each pass selects the home tab again, because the previous click moved the navigation to
        // the emoji tab.
        for (index in 0..3) {
            home.binding.bottomNavigation.selectedItemId = R.id.home
            shadowOf(Looper.getMainLooper()).idle()
            val b = homeFragment(home).binding
            // Button n of this list is expected to open emoji category n, so index 0 to 3 maps to
            // the viewpager page with the same number.
            listOf(b.imgJy, b.imgYx, b.imgDiy, b.imgEmoji)[index].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.emoji, home.navController?.currentDestination?.id)
            // Both the navigation destination and the bottom bar's selected item must move to
            // emoji.
            assertEquals(R.id.emoji, home.binding.bottomNavigation.selectedItemId)
            val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
            val emoji = host.childFragmentManager.primaryNavigationFragment as EmojiFragment2
            // The categories load asynchronously, so this polls until four tabs exist and the
            // viewpager shows page index.
            assertTrue("category $index shown", waitFor { emoji.tops.size == 4 && emoji.binding.viewpager.currentItem == index })
        }
    }
}
