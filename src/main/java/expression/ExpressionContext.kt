package expression

import app.task.LexerRule

/** A function the evaluator can call: args are the evaluated arguments in order. */
fun interface ExpressionFunction {
    /**
     * Outside strict mode args may hold fewer values than the registered count, so implementations
     * supply defaults for the missing ones.
     */
    fun apply(args: List<Double>): Double
}

/**
 * One registered function. [angle] marks the trigonometric group (their FunctionOps convert
 * between degrees and radians when [ExpressionContext.type] is set); [integerArgs] marks the radix
 * functions, whose arguments must be whole numbers within the long range.
 */
class FunctionDef(
    val name: String,
    val argc: Int,
    val angle: Boolean,
    val integerArgs: Boolean,
    val fn: ExpressionFunction
)

/**
 * Everything one calculator evaluates with: settings, registered functions (operators), constants,
 * post-rules, the number lexer and the evaluator.
 */
class ExpressionContext {
    /** Set: a function must get exactly its argument count and every bracket must be closed. */
    var strictMode = false

    /** Angle unit of the trigonometric functions: true = degrees, false = radians. */
    var type = true

    /** "2pi", "2(3)" and ")(" multiply without a sign. */
    var implicitMultiply = true

    /** What a NaN result becomes (post-rule 0) when set. */
    var defaultValue: Double? = null

    /** The tokens of the expression being evaluated. */
    var tokens: ArrayList<String> = ArrayList()

    /** Unset: results are cut to whole numbers (post-rule 4). */
    var allowDecimal = true

    /** A character typed for the decimal point besides "."; null = only ".". */
    var decimalSeparator: String? = null

    /** The registered functions. */
    var operators: ArrayList<FunctionDef> = ArrayList()

    /** Text results: display strings of results and the radix / capital-number renderings. */
    var outputs: ArrayList<String> = ArrayList()

    /**
     * Functions are looked up before constants, so a function of the same name hides a constant.
     */
    var constants: HashMap<String, Double> = HashMap()

    /** Names that stand for a value set in [constants] later; an unset one is an error. */
    var variables: ArrayList<String> = ArrayList()

    /** The number lexer (LexerRule type 18). */
    lateinit var lexer: LexerRule

    var evaluator: ExpressionEvaluator? = null

    /** Rules applied to each result in the order they were added. */
    val postRules: ArrayList<PostRule> = ArrayList()

    /** A later registration under the same name replaces the earlier one. */
    fun addFunction(name: String, argc: Int, angle: Boolean, integerArgs: Boolean, fn: ExpressionFunction) {
        // Removing first keeps names unique, so findFunction's first match is always the latest
        // registration.
        operators.removeAll { it.name == name }
        operators.add(FunctionDef(name, argc, angle, integerArgs, fn))
    }

    fun addPostRule(rule: PostRule) {
        // Rules are not deduplicated; adding one twice applies it twice.
        postRules.add(rule)
    }

    fun findFunction(name: String): FunctionDef? = operators.firstOrNull { it.name == name }
}
