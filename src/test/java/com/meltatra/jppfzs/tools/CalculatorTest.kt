package com.meltatra.jppfzs.tools

import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.activity.ComputeOnlineActivity
import com.meltatra.jppfzs.databinding.ActivityComputeOnlineBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scientific calculator (J12), opened from the `pet` tab and driven through its keypad. */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest {

    private fun openCalculator(): ActivityComputeOnlineBinding {
        val activity = AppStarter.openTool(ComputeOnlineActivity::class.java)
        return activity.binding as ActivityComputeOnlineBinding
    }

    @Test
    fun keypadEvaluatesExpressionsAndShowsErrors() {
        val b = openCalculator()
        val k = b.icKeyboardScience
        fun press(vararg keys: android.view.View) = keys.forEach { it.performClick() }

        // 2+3×4: multiplication first.
        press(k.imgTwo, k.imgAdd, k.imgThree, k.imgMultiply, k.imgFour)
        assertEquals("2+3*4", b.tvEquation.text.toString())
        press(k.imgEqual)
        assertEquals("14", b.tvResult.text.toString())

        // A number typed before a function key is wrapped: 30 → sin(30), in degrees.
        press(k.imgAc, k.imgThree, k.imgZero, k.imgSin)
        assertEquals("sin(30)", b.tvEquation.text.toString())
        press(k.imgEqual)
        assertEquals("0.5", b.tvResult.text.toString())

        // log with one argument is the common logarithm.
        press(k.imgAc, k.imgLog, k.imgOne, k.imgZero, k.imgZero, k.imgRight)
        assertEquals("log(100)", b.tvEquation.text.toString())
        press(k.imgEqual)
        assertEquals("2", b.tvResult.text.toString())

        // 1/0 overflows; 2+*3 is malformed. The result line keeps the last value and the buffer
        // holds the error text, which the next key shows.
        press(k.imgAc, k.imgOne, k.imgDivided, k.imgZero, k.imgEqual, k.imgDel)
        assertEquals("数值溢", b.tvEquation.text.toString())
        press(k.imgAc, k.imgTwo, k.imgAdd, k.imgMultiply, k.imgThree, k.imgEqual)
        assertEquals("2", b.tvResult.text.toString())
        assertEquals("2+*3", b.tvEquation.text.toString())
        press(k.imgOne)
        assertEquals("意外的：*1", b.tvEquation.text.toString())
    }
}
