/*
 * Downloads a URL's body as UTF-8 text on a new thread and hands it, or null, to the callback.
 */
package com.baidu.oauth.sdkbqt.auth;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import storage.AppStorage;

/**
 * The sign-in module's request task: fetches the first URL in the background and hands the body
 * (or null on failure) to its result holder.
 */
public class UrlFetchTask {
    /** Receives the result. */
    public AppStorage callback;

    public void execute(String... urls) {
        // Only the first URL counts. A null or empty array gives a null url, which fetch answers
        // with null, so the callback still fires.
        final String url = urls == null || urls.length == 0 ? null : urls[0];
        new Thread(() -> {
            String result = fetch(url);
            // Runs on the worker thread, not the main one, and a callback that is still null here
            // drops the result.
            if (callback != null) callback.onResult(result);
        }, "oauth-request").start();
    }

    private static String fetch(String url) {
        if (url == null || url.isEmpty()) return null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            // Any failure ends as null: a bad URL, a timeout past either 10-second limit, or an
            // error status, since getInputStream throws for those.
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
