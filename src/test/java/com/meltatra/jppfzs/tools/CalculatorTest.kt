package com.meltatra.jppfzs.tools

import android.view.ViewGroup
import android.widget.TextView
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

    /**
     * Clicks the keys one after another, in the order given.
     */
    private fun press(vararg keys: android.view.View) = keys.forEach { it.performClick() }

    @Test
    fun keypadEvaluatesExpressionsAndShowsErrors() {
        val b = openCalculator()
        val k = b.icKeyboardScience

        // 2+3×4: multiplication first.
        press(k.imgTwo, k.imgAdd, k.imgThree, k.imgMultiply, k.imgFour)
        // The equation line shows * for ×.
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

        // 1/0 overflows; 2+*3 is malformed. The result line shows the error, and the next key
        // starts a new expression.
        press(k.imgAc, k.imgOne, k.imgDivided, k.imgZero, k.imgEqual)
        assertEquals("数值溢出", b.tvResult.text.toString())
        press(k.imgAc, k.imgTwo, k.imgAdd, k.imgMultiply, k.imgThree, k.imgEqual)
        // The equation stays as typed until the next key.
        assertEquals("意外的：*", b.tvResult.text.toString())
        assertEquals("2+*3", b.tvEquation.text.toString())
        press(k.imgOne)
        assertEquals("1", b.tvEquation.text.toString())

        // An operator after a result goes on from it; a digit starts anew.
        press(k.imgAc, k.imgSeven, k.imgEqual, k.imgMultiply, k.imgTwo)
        assertEquals("7*2", b.tvEquation.text.toString())
        press(k.imgEqual)
        assertEquals("14", b.tvResult.text.toString())

        // The x² key squares a number: pow falls back to its one-argument form. Squared eight
        // times, 2 is 2^256, too long for 50 digits, so it is shown with an exponent.
        press(k.imgAc, k.imgFive, k.imgXx, k.imgEqual)
        assertEquals("25", b.tvResult.text.toString())
        press(k.imgAc)
        // The x² keys come before the digit: eight nested squares applied to the 2.
        repeat(8) { press(k.imgXx) }
        press(k.imgTwo, k.imgEqual)
        assertEquals("1.157920892373162E+77", b.tvResult.text.toString())
    }

    @Test
    fun secondFunctionsAreWhatTheSwitchedKeysSend() {
        val b = openCalculator()
        val k = b.icKeyboardScience
        // A key's label is the TextView beside it, the second child of its parent.
        fun label(key: android.view.View) = ((key.parent as ViewGroup).getChildAt(1) as TextView).text.toString()

        press(k.imgSwitch)
        assertEquals("arcsin", label(k.imgSin))
        press(k.imgZero, k.imgDrop, k.imgFive, k.imgSin)
        assertEquals("arcsin(0.5)", b.tvEquation.text.toString())
        press(k.imgEqual)
        // arcsin answers in degrees: arcsin(0.5) is 30.
        assertEquals("30", b.tvResult.text.toString())

        // Switched back, the key is sin again.
        press(k.imgSwitch)
        assertEquals("sin", label(k.imgSin))
        press(k.imgAc, k.imgThree, k.imgZero, k.imgSin, k.imgEqual)
        assertEquals("0.5", b.tvResult.text.toString())
    }
}
