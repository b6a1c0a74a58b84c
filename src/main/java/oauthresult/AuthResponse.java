package oauthresult;

import org.json.JSONObject;

/** A Baidu OAuth response: the result JSON of a success. */
public class AuthResponse extends AuthResult {
    /**
     * The JSON of a successful sign-in; the error fields come from AuthResult.
     */
    public JSONObject resultJson;
}
