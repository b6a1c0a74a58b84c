package expression

import java.math.BigDecimal

/**
 * A rule run on every result after evaluation, in the order the rules were added
 * (ComputeOnlineActivity adds 0, 5, 7, 6, 8, 4, 1, 3, 2). By [index]:
 * 0 a NaN result becomes context.defaultValue when one is set;
 * 1 the display form (LexerRule.toDisplayString) is added to context.outputs;
 * 2 the tokens of the finished evaluation are dropped;
 * 3 -0 becomes 0;
 * 4 without context.allowDecimal the result is cut to a whole number;
 * 5 NaN fails with "计算出错" and an infinite result with OverflowException (LexerRule.formatDouble);
 * 6 the result is rounded half-up to 10 fraction digits (LexerRule.formatDecimal), so
 *   sin(30) in degrees gives 0.5 rather than 0.49999999999999994;
 * 7 a result outside the double range fails (LexerRule.checkRange);
 * 8 context.outputs keeps only the last 100 entries.
 */
class PostRule(private val context: ExpressionContext, private val index: Int) {

    fun apply(value: Double): Double {
        return when (index) {
            // With no defaultValue set, the NaN passes on unchanged to the later rules.
            0 -> if (value.isNaN()) context.defaultValue ?: value else value
            1 -> {
                // BigDecimal.valueOf throws for NaN and infinities, so those results are neither
                // displayed nor stored.
                if (!value.isNaN() && !value.isInfinite()) {
                    context.outputs.add(app.task.LexerRule.toDisplayString(BigDecimal.valueOf(value)))
                }
                value
            }
            2 -> {
                context.tokens = ArrayList()
                value
            }
            // -0.0 == 0.0 is true, so both zeros return the literal 0.0, which drops the sign.
            3 -> if (value == 0.0) 0.0 else value
            // Cuts toward zero: -2.7 becomes -2.0 and 2.7 becomes 2.0.
            4 -> if (context.allowDecimal) value else (if (value < 0) Math.ceil(value) else Math.floor(value))
            5 -> {
                context.lexer.formatDouble(value)
                value
            }
            // NaN and infinities skip rounding, since BigDecimal.valueOf cannot take them.
            6 -> if (value.isNaN() || value.isInfinite()) value
            else context.lexer.formatDecimal(BigDecimal.valueOf(value)).toDouble()
            7 -> {
                if (!value.isNaN() && !value.isInfinite()) {
                    app.task.LexerRule.checkRange(BigDecimal.valueOf(value), "double")
                }
                value
            }
            else -> {
                // Removes from the front, so the oldest outputs go first.
                while (context.outputs.size > 100) context.outputs.removeAt(0)
                value
            }
        }
    }
}
