package expression

/**
 * The second function group, one per [index]: 0 tanh, 1 arcsin, 2 arccos, 3 arctan, 4 lg
 * (common logarithm). The inverse trigonometric functions answer in degrees when context.type
 * is set.
 */
class MathFunctionOp(private val context: ExpressionContext, private val index: Int) : ExpressionFunction {

    override fun apply(args: List<Double>): Double {
        // With no argument x is 0.0; the else branch covers every index outside 0 to 3, and lg of
        // a negative x gives NaN.
        val x = args.getOrElse(0) { 0.0 }
        return when (index) {
            0 -> Math.tanh(x)
            1 -> toAngle(Math.asin(x))
            2 -> toAngle(Math.acos(x))
            3 -> toAngle(Math.atan(x))
            else -> Math.log10(x)
        }
    }

    /**
     * Only the inverse trigonometric results are converted; tanh and lg never depend on
     * context.type.
     */
    private fun toAngle(radians: Double) = if (context.type) Math.toDegrees(radians) else radians
}
