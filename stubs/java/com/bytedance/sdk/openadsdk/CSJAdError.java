// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle splash load error: code and message (see TTAdNative for the codes). */
public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CSJAdError{" + code + ", " + msg + "}";
    }
}
