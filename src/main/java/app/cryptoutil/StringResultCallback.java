package app.cryptoutil;

/**
 * The string callback of the sign-in cookie request (ExecutorRetryPolicy.requestBduss).
 */
public interface StringResultCallback {
    void onResult(String value);

    /**
     * Hidden-string lookup (ImageSource's reflected class and method names): their data is not in
     * the tree, so the bytes come back as they are, as text.
     */
    static String decodeB(byte[] hidden) {
        // A fixed UTF-8 charset keeps the result independent of the device default.
        return new String(hidden, java.nio.charset.StandardCharsets.UTF_8);
    }
}
