/*
 * Checks under Robolectric that the application is App with its one-time set-up done, and that a
 * launcher start settles on HomeActivity with its bottom tabs and a navigation destination.
 */
package com.meltatra.jppfzs

import com.dream.common.CommonLibIniter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltatra.jppfzs.splash.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherGoesThroughSplashToHomeWithBottomNavigation() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue("App.onCreate ran its whole set-up", CommonLibIniter.isInit)

        // AppStarter follows up to five started screens and idles their timers in between, so the
        // splash has handed over by the time it returns.
        val home = AppStarter.startFromLauncher()

        assertTrue("home screen reached, got ${home.javaClass.name}", home is HomeActivity)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The menu must hold exactly these five titles in this order.
        assertEquals(listOf("首页", "工具", "DIY", "表情", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertTrue((home as HomeActivity).navController?.currentDestination != null)
    }
}
