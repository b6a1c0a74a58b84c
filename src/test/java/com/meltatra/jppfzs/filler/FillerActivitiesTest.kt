/*
 * Checks the app's filler activities as a group, then five blocking waits and resolveDate on some
 * of their classes. The first test reads every activity declared in the manifest and keeps those
 * that extend Activity directly, plus the home one. It opens each through Robolectric and expects
 * one root view whose text names the screen. The second test runs each wait on its own thread,
 * interrupts it, and expects the wait to return with the thread's interrupt flag still set.
 */
package com.meltatra.jppfzs.filler

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltatra.jppfzs.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FillerActivitiesTest {

    /**
     * Collects the text of every TextView under the view, depth first; any other leaf view adds
     * nothing.
     */
    private fun textsUnder(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsUnder(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyFillerActivityInTheManifestOpensWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        // The filler activities are the app's own ones that extend the plain platform Activity (the
        // cropper stand-in's screen does too), and the one that shows the real home layout: its
        // FragmentContainerView (the NavHostFragment) needs a FragmentActivity as host.
        val homeFiller = "com.meltatra.callback.constant.HomeActivity"
        // Class.forName loads each declared name, so a manifest entry with no class behind it
        // fails the test here.
        val filler = declared.map { Class.forName(it.name) }
            .filter { (it.superclass == Activity::class.java && !it.name.startsWith("com.theartofdev.")) || it.name == homeFiller }
        // 73 classes pass the filter, the home one among them. The other 72 are opened in the loop
        // below.
        assertEquals(73, filler.size)

        // The home one names R.layout.activity_home, the real home screen's layout: it opens with
        // the bottom navigation and the nav host showing the home tab.
        StubServer.ensureStarted()
        val home = Robolectric.buildActivity(Class.forName(homeFiller) as Class<Activity>,
            Intent().setComponent(ComponentName(app, homeFiller))).setup().get()
        assertTrue(home.findViewById<View>(com.meltatra.jppfzs.R.id.bottomNavigation) is BottomNavigationView)
        assertTrue(home.findViewById<View>(com.meltatra.jppfzs.R.id.fragmentNavi) is FragmentContainerView)
        // The main looper is idled before the nav host is read, so any posted fragment work has
        // run when the home tab is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((home as FragmentActivity).supportFragmentManager.findFragmentById(com.meltatra.jppfzs.R.id.fragmentNavi)
            ?.childFragmentManager?.primaryNavigationFragment is HomeFragment)

        val opened = filler.filter { it.name != homeFiller }
        assertEquals(72, opened.size)
        for (cls in opened) {
            val intent = Intent().setComponent(ComponentName(app, cls))
            // resolveActivity must map the explicit component back to the same class name, which
            // shows each class is declared under its own name.
            assertEquals(cls.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            // The class name is the assertion message, naming the screen whose content root
            // doesn't hold exactly one child.
            assertEquals(cls.name, 1, root.childCount)
            // Each filler layout shows one line naming its screen.
            val name = cls.simpleName.removeSuffix("Activity").lowercase()
            // Names and texts are both lowercased, and texts keep only letters. For ScanActivity
            // the name is scan, and a text such as "Scan Page 2" becomes scanpage, which contains
            // it.
            val texts = textsUnder(root.getChildAt(0)).map { it.lowercase().filter(Char::isLetter) }
            assertTrue("${cls.name}: $texts", texts.any { it.contains(name) })
        }
    }

    @Test
    fun interruptedWaitsEndAtOnceAndResolveDateGivesNoDate() {
        val scan = com.dream.common.constant.ScanActivity()
        val liveRoom = com.meltatra.jppfzs.klerrsc.vwwpksc.LiveRoomActivity()
        val converter = com.meltatra.vwwgend.UnitConverterActivity()
        // Each lambda starts one wait with throwaway arguments; only how the wait ends when
        // interrupted is checked.
        val waits = listOf<() -> Unit>(
            { scan.fetchResponseFromRemote1("x") },
            { com.dream.common.api.model.fkwuefd.DebugWatchLive().runTimedWait(ArrayList<Any>(), "x", false) },
            { com.dream.baselib.dialog.GroupDetailBarcodeScan().processInfoSync2("x", 0L, "x") },
            { liveRoom.buildResultWithCache0("x", "x", ArrayList<Any>()) },
            { converter.waitForPeriod(ArrayList<Any>(), "x", "x") },
        )
        for ((index, wait) in waits.withIndex()) {
            var interruptKept = false
            // interruptKept records the flag as the wait returns, so a wait that clears the
            // interrupt leaves it false.
            val thread = Thread { wait(); interruptKept = Thread.currentThread().isInterrupted }
            // Daemon, so a wait that ignores the interrupt can't keep the JVM alive after the
            // 5-second join fails the test.
            thread.isDaemon = true
            thread.start()
            // The 50 ms sleep lets the wait begin before it is interrupted.
            Thread.sleep(50)
            // Another thread cancels the wait.
            thread.interrupt()
            thread.join(5_000)
            assertFalse("$index: the wait ended", thread.isAlive)
            assertTrue("$index: the caller still sees the interrupt", interruptKept)
        }
        // The ScanActivity instance, created without Robolectric's lifecycle, is expected to
        // return null from resolveDate.
        assertNull(scan.resolveDate())
    }
}
