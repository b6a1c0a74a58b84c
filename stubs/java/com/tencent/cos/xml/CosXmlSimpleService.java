// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for Tencent COS's service (cloud storage cannot be reached here). Objects are stored
 * on this device under the app's files folder: filesDir/cos/&lt;bucket&gt;/&lt;cosPath&gt;.
 */
public class CosXmlSimpleService {

    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    /** Stand-in helper: the local file that holds the object; refuses paths leaving the bucket folder. */
    public File objectFile(String bucket, String cosPath) throws IOException {
        File bucketDir = new File(new File(context.getFilesDir(), "cos"), bucket);
        File file = new File(bucketDir, cosPath);
        String root = bucketDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(root)) {
            throw new IOException("cosPath leaves the bucket: " + cosPath);
        }
        return file;
    }
}
