// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

/**
 * Stand-in for Tencent COS's transfer manager. upload() starts writing the bytes to the
 * service's local folder on a background thread and returns the task at once, so listeners set
 * right after the call still get the result.
 */
public class TransferManager {

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLTask upload(PutObjectRequest request, String uploadId) {
        // uploadId is ignored here; the library resumes an earlier multipart upload by it.
        COSXMLTask task = new COSXMLTask(service, request);
        task.start();
        return task;
    }
}
