/*
 * Follows the floating clock from the tools list to a window over other screens and back, and
 * checks how the home screen answers toFragment events. The clock screen and its window share the
 * FloatNoteController instance, whose mFloatView1 and clockBinding the test reads. The window
 * keeps ticking through main looper posts after the screen stops, and its own close button removes
 * it. The toFragment test posts on LiveEventBus and checks the nav controller's destination after
 * idling.
 */
package com.meltatra.jppfzs.floating

import android.os.Looper
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.FloatAlarmActivity
import com.meltatra.jppfzs.fragment.ToolsFragment
import com.meltatra.jppfzs.splash.HomeActivity
import floatnote.FloatNoteController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The floating clock (J9) from the tools list, and the home screen's "toFragment" event. */
@RunWith(RobolectricTestRunner::class)
class FloatingClockTest {

    @Test
    fun clockShowsThePickedFaceTicksOverOtherScreensAndCloses() {
        // Reports the overlay permission as granted before the app starts, so the screen can add
        // its window.
        ShadowSettings.setCanDrawOverlays(true)
        val home = AppStarter.startFromLauncher() as HomeActivity
        home.binding.bottomNavigation.selectedItemId = R.id.pet
        shadowOf(Looper.getMainLooper()).idle()
        // The tool is found by class in TOOLS, so its place in the list doesn't matter. The item
        // click starts the screen, and the intent is taken from the application shadow.
        val index = ToolsFragment.TOOLS.indexOfFirst { it.second == FloatAlarmActivity::class.java }
        assertTrue(index >= 0)
        home.findViewById<ListView>(R.id.lvTools).performItemClick(null, index, index.toLong())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FloatAlarmActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FloatAlarmActivity::class.java, intent).setup()
        val clock = screen.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Eight faces, each with the time that tvDate shows.
        assertEquals(8, clock.clockAdapter.itemCount)
        val shown = clock.binding.tvDate.text.toString()
        assertTrue(shown.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Position 2 is the third face; after the click, selectedPosition follows it.
        val third = clock.binding.rvClock.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(shown, third.findViewById<TextView>(R.id.tv_clock_time).text.toString())
        third.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, clock.clockAdapter.selectedPosition)

        clock.binding.bntOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = FloatNoteController.getInstance(clock)
        val window = controller.mFloatView1!!
        assertTrue(window.isAttachedToWindow)
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, controller.mWindowParams1.type)
        // The picked position 2 shows the drawable ic_alarm_clock_bg_3 in the floating window.
        assertEquals(R.drawable.ic_alarm_clock_bg_3, shadowOf(controller.clockBinding.ivFloatImage.drawable).createdFromResId)
        assertEquals("关闭悬浮时钟", clock.binding.bntOk.text.toString())

        // The user leaves the screen: the window stays and its time moves on with the looper.
        screen.pause().stop()
        val before = controller.clockBinding.tvFloatTime.text.toString()
        assertTrue(before.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // A real second passes without idling, and the text stays the same. This shows the tick
        // comes from main looper posts, not from a thread of its own.
        Thread.sleep(1100)
        assertEquals(before, controller.clockBinding.tvFloatTime.text.toString())
        // Advancing the looper clock by one second runs the next tick, which changes the shown
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals(before, controller.clockBinding.tvFloatTime.text.toString())
        assertTrue(window.isAttachedToWindow)

        // The window's own close button removes it; the screen's button offers to open it again.
        controller.clockBinding.bntClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!window.isAttachedToWindow)
        assertNull(controller.mFloatView1)
        // Starting and resuming the screen again refreshes its button text to the open label.
        screen.start().resume()
        assertEquals("开启悬浮时钟", clock.binding.bntOk.text.toString())
    }

    @Test
    fun toFragmentTwoOpensTheToolsList() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        assertEquals(R.id.home, home.navController!!.currentDestination!!.id)
        // The tool screens post "4" when they finish: no destination, the home tab stays.
        LiveEventBus.get<Any>("toFragment").post("4")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.home, home.navController!!.currentDestination!!.id)

        // The Int 2 selects the pet tab, while the String "4" posted above changed nothing.
        LiveEventBus.get<Any>("toFragment").post(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pet, home.navController!!.currentDestination!!.id)
        assertTrue(home.binding.bottomNavigation.menu.findItem(R.id.pet).isChecked)
        // The list only has to hold at least one row for each entry of TOOLS.
        assertTrue(home.findViewById<ListView>(R.id.lvTools).count >= ToolsFragment.TOOLS.size)
    }
}
