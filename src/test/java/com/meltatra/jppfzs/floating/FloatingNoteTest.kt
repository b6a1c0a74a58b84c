/*
 * Types four lines into the floating note screen, opens its window and closes it again. The result
 * is read through the FloatNoteController instance's second window, mFloatView2, and its text
 * views. The four lines are also expected in the key-value store as one string.
 */
package com.meltatra.jppfzs.floating

import android.os.Looper
import com.dream.baselib.utils.KeyValueStore as SpUtils
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.activity.FloatingNoteActivity
import floatnote.FloatNoteController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The floating note (J10) from the tools list: the four lines go to a window over other screens, which closes. */
@RunWith(RobolectricTestRunner::class)
class FloatingNoteTest {

    @Test
    fun noteShowsTheFourLinesAndCloses() {
        // Reports the overlay permission as granted before the screen opens.
        ShadowSettings.setCanDrawOverlays(true)
        val note = AppStarter.openTool(FloatingNoteActivity::class.java)

        note.binding.tvOne.setText("a")
        note.binding.tvTwo.setText("b")
        note.binding.tvThree.setText("c")
        note.binding.tvFour.setText("d")
        note.binding.bntOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val controller = FloatNoteController.getInstance(note)
        val window = controller.mFloatView2!!
        assertTrue(window.isAttachedToWindow)
        assertEquals("a", controller.tv_one.text.toString())
        assertEquals("d", controller.tv_four.text.toString())
        // The four texts are joined with "-" in field order, so a, b, c and d give a-b-c-d under
        // note_text.
        assertEquals("a-b-c-d", SpUtils.getString("note_text", ""))
        assertEquals("关闭悬浮便签", note.binding.bntOk.text.toString())

        // The window's own close button detaches the view and clears mFloatView2.
        controller.btnClose2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!window.isAttachedToWindow)
        assertNull(controller.mFloatView2)
    }
}
