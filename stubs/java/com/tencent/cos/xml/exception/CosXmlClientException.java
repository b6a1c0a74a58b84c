// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.exception;

/** Stand-in for Tencent COS's client-side error (here: a local IO failure). */
public class CosXmlClientException extends Exception {

    private static final long serialVersionUID = 1L;

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
