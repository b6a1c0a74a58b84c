// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

/** Stand-in for Tencent COS's put-object request: bucket, object key and the bytes to store. */
public class PutObjectRequest extends CosXmlRequest {

    private final String bucket;
    private final String cosPath;
    private final byte[] data;

    public PutObjectRequest(String bucket, String cosPath, byte[] data) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.data = data;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public byte[] getData() {
        return data;
    }
}
