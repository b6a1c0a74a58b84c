/*
 * A Robolectric test that reports an online network but starts no server, so every request from
 * the home tab and the web page goes unanswered. It clicks the dynamic and static wallpaper
 * buttons and checks that neither starts an activity. It then opens the web page with only a title
 * and checks that no URL is ever loaded. idleAWhile gives the unanswered requests time to settle
 * by draining the main looper between short sleeps.
 */
package com.meltatra.jppfzs.home

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dream.common.ui.activity.WebActivity
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.fragment.HomeFragment
import com.meltatra.jppfzs.splash.HomeActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The home tab's wallpaper buttons (J2) and the web page (J23) while the phone is online but the
 * app's server does not answer: this class starts no server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NoServerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fifty rounds of a looper drain followed by a 20 ms sleep, about one second in all, let
     * background work finish and post its results back to the main thread.
     */
    private fun idleAWhile() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun wallpaperButtonsWaitForTheirTypesAndAPageWithoutALinkStaysEmpty() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleAWhile()
        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Empties the started-activity queue so the null check below sees only launches caused by
        // the two clicks.
        while (shadowOf(app).nextStartedActivity != null) Unit
        fragment.binding.imgDtpf.performClick()
        Thread.sleep(600) // the buttons ignore a second click within 500 ms (wall clock)
        fragment.binding.imgJtpf.performClick()
        idleAWhile()
        assertNull("no wallpaper list without its type", shadowOf(app).nextStartedActivity)

        val page = Robolectric.buildActivity(
            WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("title", "隐私政策")
        ).setup().get()
        idleAWhile()
        // lastLoadedUrl stays null because, with only a title, the page's link has to come from
        // the server, which never answers.
        assertNull(shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
