package app.cryptoutil;

/**
 * The string callback of the sign-in cookie request (ExecutorRetryPolicy.requestBduss). Not to be
 * confused with the dimension helpers, which are AdLogger's companion.
 */
public interface DimensionUtil {
    void onResult(String value);
}
