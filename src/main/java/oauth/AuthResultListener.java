package oauth;

import oauthresult.AuthResult;

/** Receives the outcome of a Baidu OAuth sign-in. */
public interface AuthResultListener {
    /**
     * Both outcomes carry an AuthResult; a success may be an AuthResponse.
     */
    void onSuccess(AuthResult result);

    void onFailure(AuthResult result);
}
