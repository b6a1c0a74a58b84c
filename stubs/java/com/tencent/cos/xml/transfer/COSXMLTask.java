// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Tencent COS's upload task. The bytes go to
 * filesDir/cos/&lt;bucket&gt;/&lt;cosPath&gt; on a background thread; then the progress listener
 * gets onProgress(size, size) and the result listener onSuccess, or onFail with a
 * CosXmlClientException on an IO error. A listener set after the task ended is called at once.
 */
public class COSXMLTask {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cos-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlSimpleService service;
    private final PutObjectRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean done;
    private long size;
    private CosXmlResult result;
    private CosXmlClientException error;

    COSXMLTask(CosXmlSimpleService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    void start() {
        WORKER.execute(this::write);
    }

    private void write() {
        byte[] data = request.getData() != null ? request.getData() : new byte[0];
        CosXmlResult okResult = null;
        CosXmlClientException failure = null;
        try {
            File file = service.objectFile(request.getBucket(), request.getCosPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            okResult = new CosXmlResult(file.toURI().toString());
        } catch (IOException e) {
            failure = new CosXmlClientException(e.getMessage(), e);
        }
        CosXmlProgressListener progress;
        CosXmlResultListener results;
        synchronized (this) {
            done = true;
            size = data.length;
            result = okResult;
            error = failure;
            progress = progressListener;
            results = resultListener;
        }
        deliver(progress, results);
    }

    private void deliver(CosXmlProgressListener progress, CosXmlResultListener results) {
        if (progress != null && error == null) {
            progress.onProgress(size, size);
        }
        if (results != null) {
            if (error == null) {
                results.onSuccess(request, result);
            } else {
                // Here the service exception is always null because nothing reaches a server,
                // whereas the real SDK passes a CosXmlServiceException when the COS server rejects
                // a request.
                results.onFail(request, error, null);
            }
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        boolean finished;
        synchronized (this) {
            progressListener = listener;
            finished = done;
        }
        if (finished) {
            deliver(listener, null);
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean finished;
        synchronized (this) {
            resultListener = listener;
            finished = done;
        }
        if (finished) {
            deliver(null, listener);
        }
    }
}
