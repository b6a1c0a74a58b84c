package com.meltatra.jppfzs.tools

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.BmiResultActivity
import com.meltatra.jppfzs.activity.CalculateBmiActivity
import com.meltatra.jppfzs.activity.ExchangeRateActivity
import com.meltatra.jppfzs.activity.FocusModeActivity
import com.meltatra.jppfzs.activity.LevelActivity
import com.meltatra.jppfzs.activity.RulerActivity
import com.meltatra.jppfzs.activity.SportsTimingActivity
import com.meltatra.jppfzs.activity.tvUnitFrom
import com.meltatra.jppfzs.databinding.ActivityBmiBinding
import com.meltatra.jppfzs.databinding.ActivityBmiResultBinding
import com.meltatra.jppfzs.databinding.ActivityCurrencyConverterBinding
import com.meltatra.jppfzs.databinding.ActivityFocusBinding
import com.meltatra.jppfzs.databinding.ActivityLevelBinding
import com.meltatra.jppfzs.databinding.ActivityTimerBinding
import com.meltatra.jppfzs.widget.RulerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensorManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Locale

/** The tools of the `pet` tab (J11, J13, J15, J16, J19, J21), each opened from the tab's list. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun bmiComputesStoresAndOpensTheResult() {
        val bmi = AppStarter.openTool(CalculateBmiActivity::class.java)
        val b = bmi.binding as ActivityBmiBinding
        // An empty height is refused, and so is a lone decimal point: nothing changes.
        b.etWeight.setText("65")
        b.btnCalculate.performClick()
        // Weight without height starts nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        b.etHeight.setText(".")
        Thread.sleep(600) // the button ignores a second click within 500 ms (wall clock)
        b.btnCalculate.performClick()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        b.etHeight.setText("170")
        Thread.sleep(600) // the button ignores a second click within 500 ms (wall clock)
        b.btnCalculate.performClick()
        // 65 kg at 1.70 m: 65 / 2.89 = 22.49, shown to one decimal as 22.5.
        assertEquals("22.5", b.bmi.text.toString())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val result = start(BmiResultActivity::class.java, next)
        val r = result.binding as ActivityBmiResultBinding
        assertEquals("BMI:22.5", r.tvBmiValue.text.toString())
        assertEquals("正常", r.tvBodyStatus.text.toString())
        // The computed values are what the screen shows when opened again.
        val again = start(CalculateBmiActivity::class.java, Intent(bmi, CalculateBmiActivity::class.java))
        // The screen reopens with the last computed values.
        assertEquals("22.5", (again.binding as ActivityBmiBinding).bmi.text.toString())
    }

    @Test
    fun currencyConvertsFromTheDataFileAndSwaps() {
        val act = AppStarter.openTool(ExchangeRateActivity::class.java)
        val b = act.binding as ActivityCurrencyConverterBinding
        assertTrue(act.rateModel != null)
        // Focus picks the direction: typing in the focused field converts into the other.
        b.edInputFrom.requestFocus()
        b.edInputFrom.setText("100")
        // The data file's rate makes 100 CNY into 14.08.
        assertEquals("14.08", b.edInputTo.text.toString())
        // The picker's choice becomes the "to" currency: 100 CNY → EUR.
        act.showCurrencyPicker(false)
        act.countryAdapter!!.countryPickHandler.handleSelectedCountry(act.countries[2])
        assertEquals("欧元", b.tvCountryNameTo.text.toString())
        b.edInputFrom.setText("")
        // Retyped, so the amount converts to the newly picked currency: 100 CNY → 12.96 EUR.
        b.edInputFrom.setText("100")
        assertEquals("12.96", b.edInputTo.text.toString())
        shadowOf(Looper.getMainLooper()).idle()

        // Swapping swaps currencies and amounts: 12.96 EUR → about 100 CNY.
        b.swapBtn.performClick()
        assertEquals("欧元", b.tvUnitFrom.text.toString())
        assertEquals("人民币", b.tvUnitTo.text.toString())
        // Loose tolerances, since the swapped amounts are recomputed through rounded rates.
        assertEquals(12.96, b.edInputFrom.text.toString().toDouble(), 0.01)
        assertEquals(100.0, b.edInputTo.text.toString().toDouble(), 0.1)
        // The rows of the currency sheet keep their declared height.
        val row = act.countryAdapter!!.onCreateViewHolder(androidx.recyclerview.widget.RecyclerView(act).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(act)
        }, 0).itemView
        // 56 dp times the density, truncated to whole pixels.
        assertEquals((56 * act.resources.displayMetrics.density).toInt(), row.layoutParams?.height)

        // With a comma-decimal locale the amounts still show a dot, so editing the converted one
        // converts back.
        val locale = Locale.getDefault()
        // GERMANY writes decimals with a comma; the default is restored in finally so later tests
        // do not inherit it.
        Locale.setDefault(Locale.GERMANY)
        try {
            b.edInputFrom.requestFocus()
            b.edInputFrom.setText("50")
            // After the swap the "from" currency is EUR: 50 EUR → 385.87 CNY.
            assertEquals("385.87", b.edInputTo.text.toString())
            b.edInputTo.requestFocus()
            // "385.87" becomes "385.871", which converts back to 50.00 EUR at two decimals.
            b.edInputTo.append("1")
            assertEquals("50.00", b.edInputFrom.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun rulerIsAddedByInitAd() {
        val act = AppStarter.openTool(RulerActivity::class.java)
        val container = act.findViewById<android.view.ViewGroup>(R.id.ruler_container)
        assertTrue(container.getChildAt(0) is RulerView)
    }

    @Test
    fun tiltedLevelMovesTheBubble() {
        val sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val shadowSm: ShadowSensorManager = shadowOf(sm)
        // The accelerometer must exist before the level opens.
        shadowSm.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val act = AppStarter.openTool(LevelActivity::class.java)
        val b = act.binding as ActivityLevelBinding
        val view = b.gradienterView
        // Gives the view a size, so its centre is at (200, 200).
        view.layout(0, 0, 400, 400)
        fun tilt(x: Float, y: Float) = act.onSensorChanged(org.robolectric.shadows.SensorEventBuilder.newBuilder()
            .setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(x, y, 8f)).build())
        tilt(3f, 4f)
        assertNotEquals(view.getCenter().x, view.getBubblePosition().x)
        assertTrue(view.getBubblePosition().y > view.getCenter().y)
        // x 3 and y 4 form a 3-4-5 triangle; 53.1° is its angle opposite the side of 4.
        assertEquals("横:53.1°", b.tvHorizontal.text.toString())
        // The side markers follow the forward tilt only.
        assertTrue("a track to move in", act.verticalRange > 0)
        tilt(3f, 0f)
        // With no forward tilt the markers stay at their start.
        assertEquals(act.startY, b.leftLin.y, 0.01f)
        tilt(0f, 1f)
        assertTrue(b.leftLin.y > act.startY)
    }

    @Test
    fun focusCountsDownOneMinuteSteps() {
        val act = AppStarter.openTool(FocusModeActivity::class.java)
        val b = act.binding as ActivityFocusBinding
        assertEquals("60", b.timeDisplay.text.toString())
        b.startFocusBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("60", b.timeDisplay.text.toString())
        // The display counts whole minutes: after 61 s, one has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("59", b.timeDisplay.text.toString())
        // A resume a moment after a pause keeps the minute.
        b.pauseBtn.performClick()
        Thread.sleep(600) // the button ignores a second click within 500 ms (wall clock)
        b.pauseBtn.performClick()
        // Resumed 5 ms after the pause, the minute stays.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("59", b.timeDisplay.text.toString())
        // Stopped and started again, the session runs its whole hour.
        b.stopBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("60", b.timeDisplay.text.toString())
        Thread.sleep(600)
        b.startFocusBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("60", b.timeDisplay.text.toString())
    }

    @Test
    fun stopwatchRunsPausesAndResets() {
        val act = AppStarter.openTool(SportsTimingActivity::class.java)
        val b = act.binding as ActivityTimerBinding
        b.ivCenterButton.performClick()
        // Each tick reposts itself after its work, so later ticks run a few ms past each whole second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        val running = b.tvTime.text.toString()
        Thread.sleep(600) // the button ignores a second click within 500 ms (wall clock)
        b.ivCenterButton.performClick() // pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(running, b.tvTime.text.toString())
        // 3.1 s of running shows 3 whole seconds.
        assertTrue("ran 3 s: $running", running.endsWith("03"))
        Thread.sleep(600)
        b.ivCenterButton.performClick() // resume, then end the run while it ticks: back to zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Three seconds before the pause plus one after it.
        assertEquals("00:00:04", b.tvTime.text.toString())
        // Ending the run while it ticks resets to zero, and two more seconds show no tick.
        b.ivLeftButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:00:00", b.tvTime.text.toString())
        Thread.sleep(600)
        b.ivCenterButton.performClick() // a new run starts from zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("00:00:01", b.tvTime.text.toString())
    }

    @Test
    fun countdownRunsFromItsSettingEachTimeAndTheStopwatchFromZero() {
        val act = AppStarter.openTool(SportsTimingActivity::class.java)
        val b = act.binding as ActivityTimerBinding
        b.tvCountdown.performClick()
        // The user turns the seconds picker to 3.
        b.npSeconds.value = 3
        // A value set in code does not call the listener, so it is called here as a user's turn of
        // the picker would.
        shadowOf(b.npSeconds).onValueChangeListener.onValueChange(b.npSeconds, 0, 3)
        b.ivCenterButton.performClick()
        // 4.1 s is past the 3 s countdown, so the display is back on the setting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        assertEquals("back on the setting, at its value", "00:00:03", b.tvTime.text.toString())
        Thread.sleep(600) // the button ignores a second click within 500 ms (wall clock)
        b.ivCenterButton.performClick()
        // One second after the restart: 3 → 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050))
        assertEquals("00:00:02", b.tvTime.text.toString())
        b.ivLeftButton.performClick() // ended early

        b.tvStopwatch.performClick()
        Thread.sleep(600)
        b.ivCenterButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050))
        // After the countdown, the stopwatch starts from zero.
        assertEquals("00:00:01", b.tvTime.text.toString())
    }
}
