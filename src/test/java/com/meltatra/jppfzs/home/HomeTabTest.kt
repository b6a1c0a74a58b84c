package com.meltatra.jppfzs.home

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

    /** Idles the main looper until [done] or 10 s have passed. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun homeFragment(home: HomeActivity): HomeFragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** The phone is online: the active network has internet access (checkNetWork). */
    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun homeTabShowsServerSkinsAndOpensDynamicWallpaperPreview() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        assertEquals(R.id.home, home.navController?.currentDestination?.id)
        val fragment = homeFragment(home)
        assertTrue("recommended skins from the server", waitFor { fragment.adapter.data.size == 3 })
        while (nextStarted() != null) Unit

        // imgDtpf opens the first dynamic type's list (the types came before the grid).
        fragment.binding.imgDtpf.performClick()
        assertTrue(waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val listIntent = nextStarted()!!
        assertEquals(DynamicWallpaperActivity::class.java.name, listIntent.component?.className)
        assertEquals("1", listIntent.getStringExtra("typeId"))

        val list = Robolectric.buildActivity(DynamicWallpaperActivity::class.java, listIntent).setup().get()
        val rv = list.binding.rvDynamic
        assertTrue("the type's wallpapers", waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val previewIntent = nextStarted()!!
        assertEquals(DynamicPreviewActivity::class.java.name, previewIntent.component?.className)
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
        assertEquals(SoundListActivity::class.java.name, nextStarted()?.component?.className)

        fragment.binding.imgMx.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val theme = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as ThemeListFragment
        assertTrue("the theme's pictures from the server", waitFor { theme.adapter.data.size == 2 })

        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        homeFragment(home).binding.imgMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.my, home.navController?.currentDestination?.id)
    }
}
