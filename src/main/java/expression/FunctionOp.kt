package expression

import calc.CalculationException
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The calculator's functions, one per [index] (as registered in ComputeOnlineActivity.initData):
 * 0 sin, 1 ln, 2 exp, 3 expm1, 4 log1p, 5 sqrt, 6 cbrt, 7 pow, 8 hypot, 9 fact, 10 cell (ceiling),
 * 11 cos, 12 floor, 13 fix (toward zero), 14 g2d (grads to degrees), 15 d2g (degrees to grads),
 * 16 hex, 17 dec, 18 bin, 19 oct, 20 negate, 21 abs, 22 tan, 23 radix, 24 log, 25 rand, 26 rnd,
 * 27 capitalNumber, 28 sinh, 29 cosh.
 * The radix functions and capitalNumber return their argument and put the text form in
 * [ExpressionContext.outputs].
 */
class FunctionOp(private val context: ExpressionContext, private val index: Int) : ExpressionFunction {

    override fun apply(args: List<Double>): Double {
        // args is empty only for functions that take no arguments, so the 0 default never reaches
        // a one-argument function.
        val x = args.getOrElse(0) { 0.0 }
        return when (index) {
            0 -> Math.sin(toRadians(x))
            1 -> Math.log(x)
            2 -> Math.exp(x)
            3 -> Math.expm1(x)
            4 -> Math.log1p(x)
            5 -> Math.sqrt(x)
            6 -> Math.cbrt(x)
            // pow with one argument squares: pow(3) = 9.
            7 -> Math.pow(x, args.getOrElse(1) { 2.0 })
            // hypot with one argument is |x|.
            8 -> Math.hypot(x, args.getOrElse(1) { 0.0 })
            9 -> factorial(x)
            10 -> Math.ceil(x)
            11 -> Math.cos(toRadians(x))
            12 -> Math.floor(x)
            // Truncates toward zero: fix(-2.7) = -2 and fix(2.7) = 2.
            13 -> if (x < 0) Math.ceil(x) else Math.floor(x)
            // 400 grads make 360 degrees, so 100 grads become 90 degrees.
            14 -> x * 0.9
            15 -> x / 0.9
            // Negative values print in two's complement: hex(-1) is ffffffffffffffff.
            16 -> output(x, java.lang.Long.toHexString(x.toLong()))
            17 -> output(x, x.toLong().toString())
            18 -> output(x, java.lang.Long.toBinaryString(x.toLong()))
            19 -> output(x, java.lang.Long.toOctalString(x.toLong()))
            20 -> -x
            21 -> Math.abs(x)
            22 -> Math.tan(toRadians(x))
            23 -> {
                // The base defaults to 10 and is truncated to an int: radix(255, 16.9) uses base
                // 16.
                val radix = args.getOrElse(1) { 10.0 }.toInt()
                if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
                    throw CalculationException("radix：进制须在2到36之间")
                }
                // Long.toString keeps the sign instead: radix(-5, 2) is "-101".
                output(x, java.lang.Long.toString(x.toLong(), radix))
            }
            // log(x) is the common logarithm, log(x, b) the logarithm to base b.
            24 -> if (args.size < 2) Math.log10(x) else Math.log(x) / Math.log(args[1])
            25 -> Math.random()
            // HALF_UP rounds halves away from zero: rnd(2.345, 2) = 2.35, rnd(2.5) = 3, and
            // rnd(1234, -2) = 1200.
            26 -> BigDecimal.valueOf(x).setScale(args.getOrElse(1) { 0.0 }.toInt(), RoundingMode.HALF_UP).toDouble()
            27 -> output(x, capitalNumber(x))
            28 -> Math.sinh(x)
            29 -> Math.cosh(x)
            else -> throw CalculationException("计算出错")
        }
    }

    /** In degree mode (context.type) the argument is in degrees. */
    private fun toRadians(x: Double) = if (context.type) Math.toRadians(x) else x

    private fun output(x: Double, text: String): Double {
        // Results are appended, so several text results in one expression stay in evaluation
        // order.
        context.outputs.add(text)
        return x
    }

    companion object {
        private val DIGITS = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
        private val UNITS = arrayOf("", "拾", "佰", "仟")
        private val SECTIONS = arrayOf("", "万", "亿", "万亿")

        /** n! for whole n from 0 to 170; anything else is refused. */
        fun factorial(x: Double): Double {
            if (x < 0 || x != Math.floor(x)) throw CalculationException("阶乘只能用于非负整数")
            // 171! exceeds the double range, so 170! is the largest factorial that stays finite.
            if (x > 170) throw calc.OverflowException()
            var result = 1.0
            var i = 2
            // 0! and 1! skip the loop and stay 1.
            while (i <= x) {
                result *= i
                i++
            }
            return result
        }

        /** Chinese capital numerals of the whole part, with 点 and the fraction digits. */
        fun capitalNumber(x: Double): String {
            // valueOf uses the double's shortest decimal form, so 0.1 stays "0.1". toPlainString
            // avoids exponents such as 1E+3.
            val plain = BigDecimal.valueOf(Math.abs(x)).stripTrailingZeros().toPlainString()
            val whole = plain.substringBefore('.')
            val fraction = plain.substringAfter('.', "")
            // Sixteen digits fill four sections up to 万亿; a longer whole part has no section name.
            if (whole.length > 16) throw calc.OverflowException()
            val sb = StringBuilder()
            if (x < 0) sb.append("负")
            if (whole.trimStart('0').isEmpty()) {
                sb.append(DIGITS[0])
            } else {
                // Digits are grouped by 4 from the right: 123456 pads to 00123456, giving the
                // sections "0012" and "3456".
                val sectionCount = (whole.length + 3) / 4
                val padded = whole.padStart(sectionCount * 4, '0')
                var zero = false
                for (s in 0 until sectionCount) {
                    val section = padded.substring(s * 4, s * 4 + 4)
                    if (section == "0000") {
                        // An all-zero section writes nothing. After earlier digits, it asks for
                        // one 零 before the next non-zero digit.
                        zero = sb.isNotEmpty()
                        continue
                    }
                    for (d in 0 until 4) {
                        val digit = section[d] - '0'
                        if (digit == 0) {
                            // At most one 零 is written per run of zeros, and none before the first
                            // digit or at the end: 20 gives 贰拾.
                            zero = sb.isNotEmpty() && sb.last().toString() != DIGITS[0]
                        } else {
                            if (zero) sb.append(DIGITS[0])
                            zero = false
                            sb.append(DIGITS[digit]).append(UNITS[3 - d])
                        }
                    }
                    // Example: 10005 gives 壹万零伍.
                    sb.append(SECTIONS[sectionCount - 1 - s])
                }
            }
            if (fraction.isNotEmpty()) {
                sb.append("点")
                // Fraction digits are read one by one: 3.14 gives 叁点壹肆.
                fraction.forEach { sb.append(DIGITS[it - '0']) }
            }
            return sb.toString()
        }
    }
}
