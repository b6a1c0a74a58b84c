/*
 * Runs a scientific calculator screen backed by an ExpressionContext that initData fills with
 * functions, post rules and constants. bindListeners gives each keypad key a listener, and all
 * listeners edit one shared text buffer, display, which is mirrored into the equation line. Key
 * input goes through appendInput, which decides whether to replace, wrap or extend the buffer
 * based on two flags that the equals key sets and every key clears. Equals evaluates the buffer,
 * shows the formatted result and leaves that result in the buffer. A switch key toggles a set of
 * keys between two functions by replacing their images, labels and listeners.
 */
package com.meltatra.jppfzs.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityComputeOnlineBinding
import expression.ExpressionContext
import expression.ExpressionEvaluator
import expression.FunctionOp
import expression.MathFunctionOp
import expression.PostRule
import app.task.LexerRule
import java.math.BigDecimal
import kotlin.math.pow

/**
 * 在线计算器
 */
class ComputeOnlineActivity : BaseActivity<ActivityComputeOnlineBinding>() {

    var adShown = false

    /**
     * Shows a half-screen ad through AdManager under the id "ad_tools_sub_half", with this
     * activity and null as the other arguments.
     */
    override fun showAd() {
        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
    }

    /**
     * Set at the end of initData. appendInput dereferences it with !!, so it must be set before a
     * function key reaches the wrapping path.
     */
    private var expressionContext: ExpressionContext? = null

    /**
     * The expression being typed, and after equals the result. "0" is the empty state, which the
     * next key (other than ".") replaces.
     */
    private var display = StringBuilder("0")

    /**
     * Builds the evaluation context, wires the evaluator to it, then registers functions, post
     * rules and constants before publishing it to expressionContext.
     */
    override fun initData() {
        viewBd.icHead.title.text = "科学计算器"
        val exprContext = ExpressionContext().apply {
            strictMode = false
            type = true
            implicitMultiply = true
            defaultValue = null
            tokens = ArrayList()
            allowDecimal = true
            decimalSeparator = null
            operators = ArrayList()
            outputs = ArrayList()
            constants = HashMap()
            variables = ArrayList()
            lexer = LexerRule(this, 18)
        }
        // The evaluator and the context each hold a reference to the other.
        val evaluator = ExpressionEvaluator()
        evaluator.context = exprContext
        exprContext.evaluator = evaluator

        // Each function is registered with a name, an argument count and two flags. The third
        // argument is true only for the trigonometric and hyperbolic group, and the fourth only
        // for hex, dec, bin, oct and radix.
        exprContext.addFunction("sin", 1, true, false, FunctionOp(exprContext, 0))
        exprContext.addFunction("cos", 1, true, false, FunctionOp(exprContext, 11))
        exprContext.addFunction("tan", 1, true, false, FunctionOp(exprContext, 22))
        exprContext.addFunction("sinh", 1, true, false, FunctionOp(exprContext, 28))
        exprContext.addFunction("cosh", 1, true, false, FunctionOp(exprContext, 29))
        exprContext.addFunction("tanh", 1, true, false, MathFunctionOp(exprContext, 0))
        exprContext.addFunction("arcsin", 1, true, false, MathFunctionOp(exprContext, 1))
        exprContext.addFunction("arccos", 1, true, false, MathFunctionOp(exprContext, 2))
        exprContext.addFunction("arctan", 1, true, false, MathFunctionOp(exprContext, 3))
        exprContext.addFunction("lg", 1, false, false, MathFunctionOp(exprContext, 4))
        exprContext.addFunction("ln", 1, false, false, FunctionOp(exprContext, 1))
        exprContext.addFunction("exp", 1, false, false, FunctionOp(exprContext, 2))
        exprContext.addFunction("expm1", 1, false, false, FunctionOp(exprContext, 3))
        exprContext.addFunction("log1p", 1, false, false, FunctionOp(exprContext, 4))
        exprContext.addFunction("sqrt", 1, false, false, FunctionOp(exprContext, 5))
        exprContext.addFunction("cbrt", 1, false, false, FunctionOp(exprContext, 6))
        exprContext.addFunction("pow", 2, false, false, FunctionOp(exprContext, 7))
        exprContext.addFunction("hypot", 2, false, false, FunctionOp(exprContext, 8))
        exprContext.addFunction("fact", 1, false, false, FunctionOp(exprContext, 9))
        exprContext.addFunction("cell", 1, false, false, FunctionOp(exprContext, 10))
        exprContext.addFunction("floor", 1, false, false, FunctionOp(exprContext, 12))
        exprContext.addFunction("fix", 1, false, false, FunctionOp(exprContext, 13))
        exprContext.addFunction("g2d", 1, false, false, FunctionOp(exprContext, 14))
        exprContext.addFunction("d2g", 1, false, false, FunctionOp(exprContext, 15))
        exprContext.addFunction("hex", 1, false, true, FunctionOp(exprContext, 16))
        exprContext.addFunction("dec", 1, false, true, FunctionOp(exprContext, 17))
        exprContext.addFunction("bin", 1, false, true, FunctionOp(exprContext, 18))
        exprContext.addFunction("oct", 1, false, true, FunctionOp(exprContext, 19))
        exprContext.addFunction("negate", 1, false, false, FunctionOp(exprContext, 20))
        exprContext.addFunction("abs", 1, false, false, FunctionOp(exprContext, 21))
        exprContext.addFunction("radix", 2, false, true, FunctionOp(exprContext, 23))
        exprContext.addFunction("log", 2, false, false, FunctionOp(exprContext, 24))
        exprContext.addFunction("rand", 0, false, false, FunctionOp(exprContext, 25))
        exprContext.addFunction("rnd", 2, false, false, FunctionOp(exprContext, 26))
        exprContext.addFunction("ver", 0, false, false, { 1.0 })
        exprContext.addFunction("capitalNumber", 1, false, false, FunctionOp(exprContext, 27))
        exprContext.addFunction("test", 0, false, false, { 2.0 })

        // Post rules are added in the order listed here.
        exprContext.addPostRule(PostRule(exprContext, 0))
        exprContext.addPostRule(PostRule(exprContext, 5))
        exprContext.addPostRule(PostRule(exprContext, 7))
        exprContext.addPostRule(PostRule(exprContext, 6))
        exprContext.addPostRule(PostRule(exprContext, 8))
        exprContext.addPostRule(PostRule(exprContext, 4))
        exprContext.addPostRule(PostRule(exprContext, 1))
        exprContext.addPostRule(PostRule(exprContext, 3))
        exprContext.addPostRule(PostRule(exprContext, 2))

        //定义常数
        if (exprContext.operators.none { it.name == "e" }) {
            // Each constant is put only if no entry in operators already carries the same name, so
            // an operator of that name keeps it.
            exprContext.constants.put("e", Math.E)
        }
        if (exprContext.operators.none { it.name == "\u0435" }) {
            exprContext.constants.put("\u0435", Math.E)
        }
        if (exprContext.operators.none { it.name == "pi" }) {
            exprContext.constants.put("pi", Math.PI)
        }
        if (exprContext.operators.none { it.name == "π" }) {
            exprContext.constants.put("π", Math.PI)
        }
        expressionContext = exprContext
        // expressionContext is the same object as exprContext here, so this registers on the
        // context the evaluator uses.
        expressionContext!!.addFunction("test2", 0, false, false, { 3.0 })
    }

    override fun initView() {
    }

    override fun initObserver() {
    }

    /**
     * Also called from the "change" key when switching back. That call replaces the listener of
     * every key bound here, the return and switch keys included, with a fresh first-function
     * listener.
     */
    override fun bindListeners() {
        viewBd.icHead.imgReturn.setOnClickListener {
            finish()
        }
        viewBd.icKeyboardScience.imgZero.apply {
            setOnClickListener(KeyClickListener("0"))
        }
        viewBd.icKeyboardScience.imgOne.apply {
            setOnClickListener(KeyClickListener("1"))
        }
        viewBd.icKeyboardScience.imgTwo.apply {
            setOnClickListener(KeyClickListener("2"))
        }
        viewBd.icKeyboardScience.imgThree.apply {
            setOnClickListener(KeyClickListener("3"))
        }
        viewBd.icKeyboardScience.imgFour.apply {
            setOnClickListener(KeyClickListener("4"))
        }
        viewBd.icKeyboardScience.imgFive.apply {
            setOnClickListener(KeyClickListener("5"))
        }
        viewBd.icKeyboardScience.imgSix.apply {
            setOnClickListener(KeyClickListener("6"))
        }
        viewBd.icKeyboardScience.imgSeven.apply {
            setOnClickListener(KeyClickListener("7"))
        }
        viewBd.icKeyboardScience.imgEight.apply {
            setOnClickListener(KeyClickListener("8"))
        }
        viewBd.icKeyboardScience.imgNine.apply {
            setOnClickListener(KeyClickListener("9"))
        }
        viewBd.icKeyboardScience.imgDrop.apply {
            setOnClickListener(KeyClickListener("."))
        }
        viewBd.icKeyboardScience.imgKai.apply {
            // addParentheses makes the key send "sqrt(" and marks the input as a function for
            // appendInput.
            setOnClickListener(KeyClickListener("sqrt", true))
        }
        viewBd.icKeyboardScience.imgLeft.apply {
            setOnClickListener(KeyClickListener("("))
        }
        viewBd.icKeyboardScience.imgRight.apply {
            setOnClickListener(KeyClickListener(")"))
        }
        viewBd.icKeyboardScience.imgIn.apply {
            setOnClickListener(KeyClickListener("ln", true))
        }
        viewBd.icKeyboardScience.imgLog.apply {
            setOnClickListener(KeyClickListener("log", true))
        }
        viewBd.icKeyboardScience.imgXy.apply {
            // Both imgXy and imgXx send "pow(" until the switch key gives them different second
            // functions.
            setOnClickListener(KeyClickListener("pow", true))
        }
        viewBd.icKeyboardScience.imgE.apply {
            setOnClickListener(KeyClickListener("e"))
        }
        viewBd.icKeyboardScience.imgPa.apply {
            setOnClickListener(KeyClickListener("pi"))
        }
        viewBd.icKeyboardScience.imgXT.apply {
            setOnClickListener(KeyClickListener("x"))
        }
        viewBd.icKeyboardScience.imgSin.apply {
            setOnClickListener(KeyClickListener("sin", true))
        }
        viewBd.icKeyboardScience.imgCos.apply {
            setOnClickListener(KeyClickListener("cos", true))
        }
        viewBd.icKeyboardScience.imgTan.apply {
            setOnClickListener(KeyClickListener("tan", true))
        }
        viewBd.icKeyboardScience.imgXx.apply {
            setOnClickListener(KeyClickListener("pow", true))
        }
        viewBd.icKeyboardScience.imgX.apply {
            setOnClickListener(KeyClickListener("x"))
        }
        viewBd.icKeyboardScience.imgBaifen.apply {
            setOnClickListener(KeyClickListener("%"))
        }
        viewBd.icKeyboardScience.imgAdd.apply {
            setOnClickListener(KeyClickListener("+"))
        }
        viewBd.icKeyboardScience.imgMinus.apply {
            setOnClickListener(KeyClickListener("-"))
        }
        viewBd.icKeyboardScience.imgMultiply.apply {
            setOnClickListener(KeyClickListener("*"))
        }
        viewBd.icKeyboardScience.imgDivided.apply {
            setOnClickListener(KeyClickListener("/"))
        }
        viewBd.icKeyboardScience.imgDel.apply {
            setOnClickListener(KeyClickListener("DEL"))
        }
        viewBd.icKeyboardScience.imgAc.apply {
            setOnClickListener(KeyClickListener("AC"))
        }
        viewBd.icKeyboardScience.imgEqual.apply {
            // Equals has its own listener because it evaluates the buffer instead of appending to
            // it.
            setOnClickListener(EqualsClickListener())
        }
        // Switches the keys between their first functions, bound above, and their second ones.
        viewBd.icKeyboardScience.imgSwitch.apply {
            setOnClickListener(KeyClickListener("change"))
        }
    }

    fun appendInput(input: String, isOperator: Boolean, isFunction: Boolean) {
        // "." is excluded so that "0" followed by "." gives "0.".
        if (display.toString() == "0" && input != ".") {
            display = StringBuilder(input)
        } else if (replaceInput || (resultShown && !isOperator)) {
            // After a result an operator continues from it; after an error any key starts anew.
            display = StringBuilder(input)
        } else if (display.length < maxLength) {
            // Reached only while the buffer is under maxLength. At or above it, input is dropped
            // but the flags still clear. The length is checked before inserting, so wrapping can
            // take the buffer a few characters past 50.
            if (isFunction) {
                // A function applied to a plain number wraps it: "30" -> "sin(30)"
                if (expressionContext!!.lexer.isValidNumber(display.toString())) {
                    display.insert(0, input)
                    if (input.contains("(")) {
                        display.append(")")
                    }
                } else {
                    display.append(input)
                }
            } else {
                display.append(input)
            }
        }
        // Clearing both flags means only the first key after equals sees them.
        replaceInput = false
        resultShown = false
        viewBd.tvEquation.text = display.toString()
    }

    /**
     * "=" sets resultShown on a result and replaceInput on an error; every key path in
     * KeyClickListener clears both.
     */
    private var resultShown = false
    private var replaceInput = false
    /**
     * True while the switched keys show their second functions. Each "change" press flips it.
     */
    private var switched = false

    /** The keys "change" switches, each with its second function. */
    private fun secondFunctions() = with(viewBd.icKeyboardScience) {
        // Second functions are registered in initData under these names, so the texts sent here
        // are recognised by the evaluator.
        listOf(imgLog to "exp", imgIn to "expm1", imgXy to "log1p", imgE to "cell", imgPa to "floor",
            imgXT to "fix", imgSin to "arcsin", imgCos to "arccos", imgTan to "arctan", imgXx to "g2d",
            imgX to "d2g", imgBaifen to "sinh")
    }

    /** The word on a key: the text beside its image. */
    private fun label(key: View) = (key.parent as ViewGroup).getChildAt(1) as TextView
    /**
     * Buffer length at which appendInput stops accepting input.
     */
    private val maxLength = 50

    private inner class KeyClickListener(
        private val keyText: String,
        private val addParentheses: Boolean = false
    ) : View.OnClickListener {
        /**
         * DEL, AC and "change" are handled here. Every other text goes to appendInput, with "("
         * added when addParentheses is set.
         */
        override fun onClick(v: View) {
            when (keyText) {
                "DEL" -> {
                    // Removes the last character, e.g. "12" becomes "1". A single character
                    // becomes "0" instead, so the buffer never ends up with nothing in it.
                    if (display.length > 1) display.deleteCharAt(display.length - 1)
                    else display.replace(0, 1, "0")
                    resultShown = false
                    replaceInput = false
                    viewBd.tvEquation.text = display.toString()
                }

                "AC" -> {
                    // Resets to the "0" state and clears both flags, so the next key starts a new
                    // expression.
                    display.setLength(0)
                    display.append("0")
                    resultShown = false
                    replaceInput = false
                    viewBd.tvEquation.text = display.toString()
                }

                "change" -> {
                    // Toggled first, so the branch below runs for the state being entered.
                    switched = !switched
                    if (!switched) {
                        // Back to the first functions: no second image, the key's own word and
                        // the listeners bindListeners gives.
                        secondFunctions().forEach { (key, _) ->
                            key.setImageDrawable(null)
                            // Restores each key's word from its contentDescription, which
                            // therefore has to hold that word.
                            label(key).text = key.contentDescription
                        }
                        // Rebinding all keys undoes the second-function listeners set on the other
                        // branch. The return skips the image and listener changes below.
                        bindListeners()
                        return
                    }
                    // These images and the pairs in secondFunctions must name the same keys, or a
                    // key would show one function and send another.
                    viewBd.icKeyboardScience.imgLog.setImageResource(R.mipmap.item_shuxue_exp)
                    viewBd.icKeyboardScience.imgIn.setImageResource(R.mipmap.item_shuxue_expm1)
                    viewBd.icKeyboardScience.imgXy.setImageResource(R.mipmap.item_shuxue_log1p)
                    viewBd.icKeyboardScience.imgE.setImageResource(R.mipmap.item_shuxue_cell)
                    viewBd.icKeyboardScience.imgPa.setImageResource(R.mipmap.item_shuxue_floor)
                    viewBd.icKeyboardScience.imgXT.setImageResource(R.mipmap.item_shuxue_fix)

                    viewBd.icKeyboardScience.imgSin.setImageResource(R.mipmap.item_shuxue_arcsin)
                    viewBd.icKeyboardScience.imgCos.setImageResource(R.mipmap.item_shuxue_arccos)
                    viewBd.icKeyboardScience.imgTan.setImageResource(R.mipmap.item_shuxue_arctan)
                    viewBd.icKeyboardScience.imgXx.setImageResource(R.mipmap.item_shuxue_g2d)
                    viewBd.icKeyboardScience.imgX.setImageResource(R.mipmap.item_shuxue_d2g)
                    viewBd.icKeyboardScience.imgBaifen.setImageResource(R.mipmap.item_shuxue_sinh)
                    // Each switched key shows and sends its second function.
                    secondFunctions().forEach { (key, function) ->
                        label(key).text = function
                        // Second-function keys always send their name plus "(" and count as
                        // functions, e.g. "30" then arcsin gives "arcsin(30)" through
                        // appendInput's wrapping.
                        key.setOnClickListener(KeyClickListener(function, true))
                    }
                }

                else -> {
                    // For example, "sin" with addParentheses becomes "sin(".
                    var input = keyText
                    if (addParentheses) {
                        input += "("
                    }
                    // Only + - * / count as operators. After a result, "%" or a digit replaces the
                    // buffer, while "+" continues from it: result "12" then "+" gives "12+".
                    appendInput(input, keyText in listOf("+", "-", "*", "/"), addParentheses)
                }
            }
        }
    }

    private inner class EqualsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                // A null context yields null, which is shown as "0".
                val result =
                    expressionContext?.evaluator?.evaluate(display.toString())

                val formattedResult = formatResult(result ?: 0.0)
                viewBd.tvResult.text = formattedResult

                // The equation line is set from the buffer before the buffer is overwritten, so it
                // keeps the expression that produced the result.
                viewBd.tvEquation.text = display.toString()
                // The buffer is then replaced with the formatted result, so pressing equals again
                // evaluates that result.
                val tempStringBuilder = StringBuilder(formattedResult)
                display.setLength(0)
                display.append(tempStringBuilder) // 更新显示的结果
                // Only resultShown is set on success. replaceInput stays as the last key left it,
                // which is false.
                resultShown = true
            } catch (e: Exception) {
                // On failure the result line shows the error text, which the buffer also holds
                // until the next key replaces it.
                display.setLength(0)
                // The fallback text is used when the exception has no message.
                display.append(e.message ?: "计算出错")
                viewBd.tvResult.text = display.toString()
                replaceInput = true
            }
        }
    }

    /**
     * Formats a result for display. A longer one than 50 characters is written with an exponent.
     */
    private fun formatResult(result: Double): String {
        // Whole values print without a decimal part, e.g. 5.0 gives "5" and -0.0 gives "0". toLong
        // clamps at Long's range, so 1e60 fails this test and takes the other branch. NaN also
        // fails it, because it converts to 0.
        return if (result == result.toLong().toDouble()) {
            result.toLong().toString()
        } else {
            // valueOf goes through Double.toString, so 0.1+0.2 shows as 0.30000000000000004. NaN
            // or infinite values make it throw NumberFormatException, which EqualsClickListener's
            // catch turns into error text.
            val decimalResult = BigDecimal.valueOf(result)
            // toPlainString writes every digit, e.g. 1e60 becomes a 1 followed by 60 zeros, which
            // is 61 characters.
            var plainText = decimalResult.stripTrailingZeros().toPlainString()
            if (plainText.contains("E", ignoreCase = true)) {
                var floatValue = 0f
                if (plainText.contains("E-", ignoreCase = true)) {
                    val split = plainText.split("E-".toRegex())
                    val base = split[0].toDouble()
                    val exponent = split[1].toDouble()
                    floatValue = (base * 10.0.pow(-exponent)).toFloat()
                } else if (plainText.contains("E", ignoreCase = true)) {
                    val split = plainText.split("E".toRegex())
                    val base = split[0].toDouble()
                    val exponent = split[1].toDouble()
                    floatValue = (base * 10.0.pow(exponent)).toFloat()
                }
                plainText = floatValue.toString()
            }
            // Results longer than 50 characters, the limit appendInput puts on typed input, are
            // shown in scientific notation, e.g. 1E+60.
            if (plainText.length > 50) {
                // Uses BigDecimal's exponent form, e.g. 1.5e-60 gives "1.5E-60".
                decimalResult.stripTrailingZeros().toString()
            } else {
                // Shorter values keep every digit, e.g. 1.5e-30 shows as 0. followed by 29 zeros
                // and 15.
                plainText
            }
        }
    }
}
