/*
 * Robolectric tests that deny the overlay permission through ShadowSettings, build the float clock
 * or float note screen and click its OK button. Each test then checks three results: the next
 * started activity is the system overlay-permission page for this package, FloatNoteController
 * holds no float view, and the button keeps its starting label. The main looper is drained after
 * the click so that work posted by the click runs before the assertions.
 */
package com.meltatra.jppfzs.floating

import android.os.Looper
import android.provider.Settings
import com.meltatra.jppfzs.activity.FloatAlarmActivity
import com.meltatra.jppfzs.activity.FloatingNoteActivity
import floatnote.FloatNoteController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Without the overlay permission the float screens open the system's overlay page and show no window (J9, J10). */
@RunWith(RobolectricTestRunner::class)
class OverlayPermissionTest {

    /**
     * Pops the oldest intent the application started. It has to run after the click and the looper
     * idle, because on an empty queue asked is null and the next line throws.
     */
    private fun assertOverlayPageOpened() {
        val app = RuntimeEnvironment.getApplication()
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.action)
        // The data URI has the form package:<name>, so the settings page opens for this app rather
        // than for the overlay list in general.
        assertEquals("package:${app.packageName}", asked.dataString)
    }

    @Test
    fun clockAsksForTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false)
        val clock = Robolectric.buildActivity(FloatAlarmActivity::class.java).setup().get()
        // Drains setup work posted during activity creation before the click, so the click meets a
        // fully started screen.
        shadowOf(Looper.getMainLooper()).idle()
        clock.binding.bntOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertOverlayPageOpened()
        // The clock test checks mFloatView1 and the note test checks mFloatView2; null means no
        // float view was created.
        assertNull(FloatNoteController.getInstance(clock).mFloatView1)
        // The label is still the one for opening the clock, which shows the window never switched
        // to its shown state.
        assertEquals("开启悬浮时钟", clock.binding.bntOk.text.toString())
    }

    @Test
    fun noteAsksForTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false)
        val note = Robolectric.buildActivity(FloatingNoteActivity::class.java).setup().get()
        note.binding.tvOne.setText("a")
        note.binding.bntOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertOverlayPageOpened()
        assertNull(FloatNoteController.getInstance(note).mFloatView2)
        assertEquals("开启悬浮便签", note.binding.bntOk.text.toString())
    }
}
