package com.tencent.cos.xml.exception;

/** Stand-in for Tencent COS's client-side error (here: a local IO failure). */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
