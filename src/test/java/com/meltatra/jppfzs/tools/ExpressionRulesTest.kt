package com.meltatra.jppfzs.tools

import com.meltatra.jppfzs.activity.ComputeOnlineActivity
import expression.ExpressionContext
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The evaluator rules the calculator rests on, with the context ComputeOnlineActivity builds. */
@RunWith(RobolectricTestRunner::class)
class ExpressionRulesTest {

    /**
     * Built lazily, once per test instance. The private field is read by name, so renaming
     * expressionContext breaks every test here.
     */
    private val context: ExpressionContext by lazy {
        val activity = Robolectric.buildActivity(ComputeOnlineActivity::class.java).setup().get()
        val field = ComputeOnlineActivity::class.java.getDeclaredField("expressionContext")
        field.isAccessible = true
        field.get(activity) as ExpressionContext
    }

    private fun eval(text: String) = context.evaluator!!.evaluate(text)

    /**
     * Returns the exception's message; an expression that evaluates fails the test.
     */
    private fun error(text: String): String? {
        try {
            eval(text)
        } catch (e: Exception) {
            return e.message
        }
        fail("$text evaluated")
        // Never reached, since fail throws; the function still needs a return.
        return null
    }

    @Test
    fun numbersFunctionsAndErrors() {
        // Radix markers of the number lexer, implicit multiplication, open brackets at the end.
        assertEquals(36.0, eval("0x1f+101b"), 0.0)
        // A hex value ending in the digit b, and a decimal marked with d.
        assertEquals(27.0, eval("0x1b"), 0.0)
        assertEquals(2.5, eval("2.5d"), 0.0)
        assertEquals(2 * Math.PI, eval("2pi"), 1e-9)
        assertEquals(5.0, eval("(2+3"), 0.0)
        // The second argument is the base: log base 2 of 8 is 3.
        assertEquals(3.0, eval("log(8,2)"), 0.0)
        assertEquals(30.0, eval("arcsin(0.5)"), 0.0)
        assertEquals(120.0, eval("fact(5)"), 0.0)
        // ^ binds tighter than the minus sign: -(2^0) = -1.
        assertEquals(-1.0, eval("-2^0"), 0.0)
        // % divides by 100.
        assertEquals(0.5, eval("50%"), 0.0)
        assertEquals("计算出错", error("sqrt(-1)"))
        assertEquals("意外的：.3", error("1.2.3"))
        assertEquals("sin：参数个数错误", error("sin()"))
        assertEquals("未知的：foo", error("foo"))
    }
}
