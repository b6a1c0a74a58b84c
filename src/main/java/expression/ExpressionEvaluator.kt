package expression

import calc.CalculationException
import java.math.BigDecimal

/**
 * Recursive-descent evaluator over [context]: numbers are read by the context's lexer (radix
 * markers included), names are functions or constants, then each post-rule runs on the result.
 *
 * Precedence, low to high: + -, * / × ÷ (and implicit multiplication), unary sign, ^, postfix % !.
 */
class ExpressionEvaluator {

    lateinit var context: ExpressionContext

    private var pos = 0

    fun evaluate(expression: String): Double {
        val ctx = context
        // The token list lives on the context, so evaluations that share a context must not
        // overlap.
        ctx.tokens = tokenize(expression)
        pos = 0
        // Blank input gives no tokens and is refused before parsing.
        if (ctx.tokens.isEmpty()) throw CalculationException("表达式为空")
        var value = parseSum()
        // Leftover tokens are an error, not ignored. An example is "2 3", where two numbers are
        // not joined by implicit multiplication.
        if (pos < ctx.tokens.size) throw unexpected(ctx.tokens[pos])
        for (rule in ctx.postRules) {
            value = rule.apply(value)
        }
        return value
    }

    private fun unexpected(token: String) =
        CalculationException("意外的：$token")

    private fun tokenize(text: String): ArrayList<String> {
        val ctx = context
        var s = text
        // Every occurrence becomes "." before lexing, so the separator character cannot also serve
        // as another token.
        ctx.decimalSeparator?.let { if (it.isNotEmpty()) s = s.replace(it, ".") }
        val tokens = ArrayList<String>()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                c.isWhitespace() -> i++
                c.isDigit() || c == '.' -> {
                    // The longest run the lexer accepts as a number: "0x1f", "101b", "2.5".
                    var end = i
                    while (end < s.length && (s[end].isLetterOrDigit() || s[end] == '.')) end++
                    while (end > i + 1 && !ctx.lexer.isValidNumber(s.substring(i, end))) end--
                    tokens.add(s.substring(i, end))
                    // The backtracking stops at one character even if the lexer rejects it, so i
                    // always advances.
                    i = end
                }
                c.isLetter() || c == 'π' -> {
                    var end = i
                    while (end < s.length && (s[end].isLetterOrDigit() || s[end] == 'π')) end++
                    // A run such as "pie" is split at the longest known name.
                    val run = s.substring(i, end)
                    var name = run
                    while (name.length > 1 && !isKnownName(name)) name = name.dropLast(1)
                    // No known name at its start: the whole run is one (unknown) name.
                    if (!isKnownName(name)) name = run
                    tokens.add(name)
                    // Advancing by the matched name leaves the rest of the run, such as the "e" of
                    // "pie", for the next token.
                    i += name.length
                }
                else -> {
                    // Brackets, operators, "," and any other character each become a one-character
                    // token.
                    tokens.add(c.toString())
                    i++
                }
            }
        }
        return tokens
    }

    private fun isKnownName(name: String): Boolean {
        val ctx = context
        return ctx.findFunction(name) != null || ctx.constants.containsKey(name) || ctx.variables.contains(name)
    }

    private fun peek(): String? = context.tokens.getOrNull(pos)

    /**
     * Every token holds at least one character, so t[0] always exists.
     */
    private fun isNumberToken(t: String) = t[0].isDigit() || t[0] == '.'

    private fun parseSum(): Double {
        var value = parseProduct()
        // Left-associative: 8-3-2 is (8-3)-2 = 3.
        while (true) {
            when (peek()) {
                "+" -> { pos++; value += parseProduct() }
                "-" -> { pos++; value -= parseProduct() }
                else -> return value
            }
        }
    }

    private fun parseProduct(): Double {
        var value = parseUnary()
        while (true) {
            val t = peek() ?: return value
            when {
                t == "*" || t == "×" -> { pos++; value *= parseUnary() }
                t == "/" || t == "÷" -> { pos++; value /= parseUnary() }
                // There is no pos++ here, because the token starts the next factor: "2(3)" reads
                // as 2*3.
                context.implicitMultiply && startsOperand(t) -> value *= parseUnary()
                else -> return value
            }
        }
    }

    /** After an operand, "(" or a name starts another factor; a second number does not. */
    private fun startsOperand(t: String): Boolean {
        val prev = context.tokens.getOrNull(pos - 1) ?: return false
        // So "2 3" is an error, while "(1)2" and "3!2" multiply.
        if (isNumberToken(t)) return prev == ")" || prev == "%" || prev == "!" || isName(prev)
        return t == "(" || isName(t)
    }

    private fun isName(t: String) = t[0].isLetter() || t[0] == 'π'

    private fun parseUnary(): Double {
        // The sign binds looser than ^: "-2^2" is -4.
        return when (peek()) {
            "-" -> { pos++; -parseUnary() }
            "+" -> { pos++; parseUnary() }
            else -> parsePower()
        }
    }

    private fun parsePower(): Double {
        val base = parsePostfix()
        // The exponent is parsed by parseUnary, which makes ^ right-associative and allows a
        // signed exponent. So 2^3^2 = 2^9 = 512, and 2^-1 = 0.5.
        if (peek() == "^") {
            pos++
            return Math.pow(base, parseUnary())
        }
        return base
    }

    private fun parsePostfix(): Double {
        var value = parsePrimary()
        // Postfix operators repeat: "50%" is 0.5 and "3!!" is 6! = 720.
        while (true) {
            when (peek()) {
                "%" -> { pos++; value /= 100 }
                "!" -> { pos++; value = FunctionOp.factorial(value) }
                else -> return value
            }
        }
    }

    private fun closeBracket() {
        if (peek() == ")") {
            pos++
        } else if (context.strictMode || peek() != null) {
            // Outside strict mode, brackets still open at the end close themselves.
            throw peek()?.let { unexpected(it) } ?: CalculationException("缺少右括号")
        }
    }

    private fun parsePrimary(): Double {
        val ctx = context
        // Running out of tokens where an operand is due, as in "2+", is an error.
        val t = peek() ?: throw CalculationException("表达式不完整")
        pos++
        if (t == "(") {
            val value = parseSum()
            closeBracket()
            return value
        }
        if (isNumberToken(t)) {
            // Radix markers are decoded by the lexer, not here.
            return ctx.lexer.parseNumber(t).toDouble()
        }
        if (isName(t)) {
            val fn = ctx.findFunction(t)
            // A function wins over a constant or variable of the same name.
            if (fn != null) return callFunction(fn)
            ctx.constants[t]?.let { return it }
            if (ctx.variables.contains(t)) throw CalculationException("变量未赋值：$t")
            throw CalculationException("未知的：$t")
        }
        throw unexpected(t)
    }

    private fun callFunction(fn: FunctionDef): Double {
        val ctx = context
        val args = ArrayList<Double>()
        // Without "(", the argument is a single parseUnary, and that includes a power: "sin30^2"
        // is sin(900), not sin(30)^2.
        if (peek() == "(") {
            pos++
            if (peek() != ")" && peek() != null) {
                args.add(parseSum())
                while (peek() == ",") {
                    pos++
                    args.add(parseSum())
                }
            }
            closeBracket()
        } else if (fn.argc > 0) {
            // "sin30": one factor as the only argument.
            args.add(parseUnary())
        }
        // Strict mode wants the exact count; otherwise trailing arguments may be left out and
        // the function falls back to its one-argument form.
        if (args.size > fn.argc || (ctx.strictMode && args.size != fn.argc) || (fn.argc > 0 && args.isEmpty())) {
            // Outside strict mode pow(2) passes with one of two arguments. pow(2,3,4) is refused,
            // and so is a call with no arguments to a function that takes some.
            throw CalculationException("${fn.name}：参数个数错误")
        }
        if (fn.integerArgs) {
            for (arg in args) {
                // The whole-number test comes first, so 2.5 reports non-whole rather than a range
                // error.
                if (arg != Math.floor(arg)) throw CalculationException("${fn.name}：参数须为整数")
                // Together with the whole-number test, this keeps FunctionOp's toLong conversions
                // exact.
                app.task.LexerRule.checkRange(BigDecimal.valueOf(arg), "long")
            }
        }
        return fn.fn.apply(args)
    }
}
