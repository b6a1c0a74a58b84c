// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.model;

/** Stand-in for Tencent COS's request result; accessUrl is the local file the object went to. */
public class CosXmlResult {

    public String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
