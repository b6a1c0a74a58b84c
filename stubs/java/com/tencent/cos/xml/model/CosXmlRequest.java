// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.model;

/** Stand-in for Tencent COS's request base class. */
public abstract class CosXmlRequest {
}
