// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.listener;

/** Stand-in for Tencent COS's upload progress listener. */
public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
