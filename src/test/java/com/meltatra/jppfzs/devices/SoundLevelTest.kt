/*
 * Checks the decibel meter with a fake microphone. feedMicrophone installs an AudioRecord source
 * that writes a 1 kHz sine wave, and the test changes its peak through amplitude. The screen's
 * polling turns each buffer into a reading, a pointer angle and one lit band. The source must be
 * in place before the screen opens and is cleared after each test, because Robolectric keeps it in
 * static state. A third test checks that a granted permission request doesn't stop the next
 * request from reaching the system.
 */
package com.meltatra.jppfzs.devices

import android.Manifest
import android.os.Looper
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.SoundLevelActivity
import com.dream.baselib.utils.DialogHolder
import com.hjq.permissions.permission.PermissionLists
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

/** The decibel meter (J20) on the pet tab, fed through Robolectric's AudioRecord shadow. */
@RunWith(RobolectricTestRunner::class)
class SoundLevelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Peak amplitude of the 1 kHz tone the microphone hears (0 = silence). */
    @Volatile
    private var amplitude = 0

    /**
     * Counts calls into the source. It is volatile like amplitude, since the recorder may be read
     * on a thread other than the test's.
     */
    @Volatile
    private var reads = 0

    private fun feedMicrophone() {
        // phase counts samples across reads, so the tone continues without a jump from one buffer
        // to the next. At 44100 samples per second, one 1000 Hz cycle spans 44.1 samples.
        var phase = 0L
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                    reads++
                    for (i in 0 until sizeInShorts) {
                        audioData[offsetInShorts + i] = (amplitude * sin(2 * PI * 1000 * phase++ / 44100)).toInt().toShort()
                    }
                    // Every read reports the whole request as filled; the source never gives a
                    // short or failed read.
                    return sizeInShorts
                }
            }
        }
    }

    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    /**
     * Lists the ids of the band views whose background was created from text_bg2. The assertions
     * expect exactly one such band at a time.
     */
    private fun highlighted(activity: SoundLevelActivity) = with(activity.binding) {
        listOf(info020, info2040, info4060, info6080, info80100, info100120)
            .filter { shadowOf(it.background).createdFromResId == R.drawable.text_bg2 }
            .map { it.id }
    }

    @Test
    fun decibelMeterShowsSilenceLowAndALoudToneHigh() {
        feedMicrophone()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = AppStarter.openTool(SoundLevelActivity::class.java)
        assertTrue("recording", activity.isRecording)
        assertTrue("the microphone was read", reads > 0)

        // Silence: rms 0 gives 0 dB, the pointer at the left end, the 0-20 band lit.
        assertEquals("0分贝", activity.binding.decibelValue.text.toString())
        // The pointer maps 0 to 120 dB onto −90 to 90 degrees with rotation = dB / 120 × 180 − 90,
        // so 0 dB gives −90.
        assertEquals(-90f, activity.binding.decibelPointer.rotation, 0.01f)
        assertEquals(listOf(R.id.info_0_20), highlighted(activity))

        // A tone at 32000 peak: rms 22627 → 20·log10(22627/32767) + 90 = 86.8 dB, read on the next 100 ms poll.
        amplitude = 32000
        // Advancing the main looper clock by 100 ms runs the next poll, which reads the louder
        // buffer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("86分贝", activity.binding.decibelValue.text.toString())
        // 86.8 dB gives 86.8 / 120 × 180 − 90 = 40.2 degrees. The text keeps only the whole part,
        // 86, and 86.8 falls in the 80–100 band.
        assertEquals(86.8 / 120 * 180 - 90, activity.binding.decibelPointer.rotation.toDouble(), 0.5)
        assertEquals(listOf(R.id.info_80_100), highlighted(activity))
    }

    @Test
    fun deniedMicrophoneDoesNotRecord() {
        feedMicrophone()
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = AppStarter.openTool(SoundLevelActivity::class.java)
        // 500 ms of polling passes with the permission denied. reads staying at 0 shows that the
        // source was never called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(activity.isRecording)
        assertNull(activity.recorder)
        assertEquals("the microphone was never read", 0, reads)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
    }

    @Test
    fun aGrantedRequestDoesNotHoldBackTheNextOneForADay() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The home screen asks: the one-day window is kept per screen, apart from the meter's.
        val activity = AppStarter.startFromLauncher()
        val permission = PermissionLists.getRecordAudioPermission()
        var granted = false
        // granted is asserted right after the call, so the answer must arrive without idling the
        // looper.
        DialogHolder.requestPermission(activity, permission) { granted = it }
        assertTrue(granted)
        // The microphone is turned off later; the same screen's next request goes to the system
        // again.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        DialogHolder.requestPermission(activity, permission) { granted = it }
        assertFalse(granted)
        // The safe calls allow for a missing request, and == true turns that case into a failure.
        assertTrue(shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.RECORD_AUDIO) == true)
    }
}
