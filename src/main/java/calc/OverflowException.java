package calc;

/**
 * A value outside the range LexerRule.checkRange allows, or an infinite result.
 */
public class OverflowException extends CalculationException {

    public OverflowException() {
        // Fixed message; callers cannot supply their own.
        super("数值溢出");
    }
}
