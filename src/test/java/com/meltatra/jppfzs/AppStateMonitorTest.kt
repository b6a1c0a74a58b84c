/*
 * Checks that sending HomeActivity to the background stops the TokenInspectionManager singleton
 * and that bringing it back starts it again, reading isRunning after each change.
 */
package com.meltatra.jppfzs

import android.os.Looper
import com.meltatra.jppfzs.splash.HomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStateMonitorTest {

    @Test
    fun backgroundStopsAndForegroundStartsTokenInspection() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val manager = TokenInspectionManager.getInstance()
        manager.start()

        controller.pause().stop()
        // Idling runs anything the lifecycle change posted to the main thread before isRunning is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("stopped in the background", manager.isRunning)

        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("started again in the foreground", manager.isRunning)
    }
}
