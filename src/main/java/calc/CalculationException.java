package calc;

/**
 * An expression that cannot be evaluated. The message is what the calculator shows, e.g.
 * "计算出错" for a NaN result or "意外的：x" for a token that does not fit.
 */
public class CalculationException extends Exception {

    /**
     * The message is shown as is, so it must be user-facing text.
     */
    public CalculationException(String message) {
        super(message);
    }
}
