// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.exception;

/** Stand-in for Tencent COS's server-side error. The local stand-in never produces one. */
public class CosXmlServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public CosXmlServiceException(String message) {
        super(message);
    }
}
