package com.tencent.cos.xml.exception;

/** Stand-in for Tencent COS's server-side error. The local stand-in never produces one. */
public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
