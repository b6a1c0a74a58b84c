package com.meltatra.jppfzs

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
        repeat(maxScreens) {
            // Lets the screen's timers (splash delay, ads) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val next = shadowOf(app).nextStartedActivity ?: return activity
            intent = next
            activity = start(intent)
        }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
