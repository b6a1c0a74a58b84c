package oauthresult;

/** A Baidu OAuth result: the error code and message of a failure. */
public class AuthResult {
    public int errorCode;
    public String errorMsg;

    /**
     * Gives errorMsg as is, so it is null when no message was set.
     */
    public String errorMessage() {
        return errorMsg;
    }
}
