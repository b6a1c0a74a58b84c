package com.meltatra.jppfzs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.meltatra.jppfzs.fragment.ToolsFragment
import com.meltatra.jppfzs.splash.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Starts the app the way the launcher does and follows each screen it opens, as a phone would. */
object AppStarter {

    /** Launches the manifest's launcher activity and returns the screen the app settles on. */
    fun startFromLauncher(maxScreens: Int = 5): Activity {
        StubServer.ensureStarted() // the app's server stand-in (stubs/server)
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        var activity: Activity = start(intent)
        // Each pass idles 5 s of virtual time. With maxScreens 5, at most five hand-overs are
        // followed, and then the current screen is returned even if it would open another.
        repeat(maxScreens) {
            // Lets the screen's timers (splash delay, ads) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // If no activity was started during the idle, the app has settled on this screen.
            val next = shadowOf(app).nextStartedActivity ?: return activity
            intent = next
            activity = start(intent)
        }
        return activity
    }

    /** From the app's start: the `pet` tab, then its tools-list entry for [cls]; returns the screen it opens. */
    fun <T : Activity> openTool(cls: Class<T>): T {
        val home = startFromLauncher() as HomeActivity
        // Setting selectedItemId runs the same listener as a tap, so the tab's fragment is in
        // place after the idle.
        home.binding.bottomNavigation.selectedItemId = R.id.pet
        shadowOf(Looper.getMainLooper()).idle()
        val index = ToolsFragment.TOOLS.indexOfFirst { it.second == cls }
        assertTrue("the tools list names ${cls.simpleName}", index >= 0)
        // The position doubles as the row id. With a null view, the call still reaches the list's
        // OnItemClickListener.
        home.findViewById<ListView>(R.id.lvTools).performItemClick(null, index, index.toLong())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return cls.cast(start(intent))!!
    }

    /** Idles the main looper until [done] holds or 20 s have passed; returns whether it holds. */
    fun waitFor(done: () -> Boolean): Boolean {
        // This uses wall-clock time, not virtual time, because work on other threads (such as
        // calls to the stub server) needs real time to pass. That is why each pass also sleeps 20
        // ms.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return done()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        // The intent must name its target by component; an intent without one fails on the !!.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, as a launched screen would.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
