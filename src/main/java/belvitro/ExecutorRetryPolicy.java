package belvitro;

import load.AccessBackgroundLocationGrant;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import load.StrategyEncoder;

import gif.GifFrameDecoder;

import logging.AdLogger;

import engine.ComponentRegistry;
import engine.ResourceHolder;

import com.bumptech.glide.load.Encoder;

import transcode.ResourceConverter;

import common.EmptyEcpmCallback;
import common.BluetoothScanGrant;
import common.FocusMode;

import storage.AppStorage;

import app.cryptoutil.StringResultCallback;

import buffer.ArraySlice;

import io.BufferFiles;

import trust.TrustedApps;

import requests.AppRequests;

import factory.ComponentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.baidu.oauth.sdkbqt.auth.UrlFetchTask;
import com.bumptech.glide.AppRequestManager;
import com.dream.baselib.utils.KeyValueStore;
import com.dream.baselib.utils.AppLog;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import manager.LifecycleHandle;
import manager.ManagerFactory;
import manager.TreeNode;

import cipher.AesCipher;

public final class ExecutorRetryPolicy implements ManagerFactory,
        AesCipher,
        Encoder<Object>,
        StrategyEncoder,
        ResourceConverter,
        EmptyEcpmCallback,
        FocusMode,
        AccessBackgroundLocationGrant,
        ComponentFactory {
    public static volatile ExecutorRetryPolicy instance;

    public int kind;

    public ExecutorRetryPolicy() {
        this(23);
    }

    public ExecutorRetryPolicy(int value) {
        kind = value;
    }

    // Leaves kind at its default of 0.
    public ExecutorRetryPolicy(int value, int extra) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, AdLogger adLogger) {
    }

    /**
     * 把cookie写到WebView中cookie管理机制中
     *
     * @throws IllegalArgumentException context为null时
     */
    public static void setCookies(Activity context, HashMap<String, String> cookies) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (cookies.size() == 0) {
            return;
        }
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String domain : cookies.keySet()) {
            if (!TextUtils.isEmpty(domain) &&
                    !TextUtils.isEmpty(cookies.get(domain))) {
                cookieManager.setCookie(domain, cookies.get(domain));
            }
        }
        cookieManager.flush();
    }

    @Override
    public void onRelease() {

    }

    public static ExecutorRetryPolicy getInstance() {
        if (instance == null) {
            synchronized (ExecutorRetryPolicy.class) {
                if (instance == null) {
                    instance = new ExecutorRetryPolicy(0, 0);
                }
            }
        }
        return instance;
    }

    public static String getBduss(Context context) {
        String url = AppLog.hiddenString("");
        String bduss = "";
        try {
            CookieSyncManager.createInstance(context);
            String cookie = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookie)) {
                String[] keyValues = cookie.split(";");
                for (String keyValue : keyValues) {
                    keyValue = keyValue.trim();
                    if (!TextUtils.isEmpty(keyValue)) {
                        String[] pairs = keyValue.split("=");
                        if (pairs.length == 2 && pairs[0].equals("BDUSS")) {
                            return pairs[1];
                        }
                    }
                }
            }
        } catch (Throwable t) {
            KeyValueStore.warn(t);
        }
        return bduss;
    }

    public void requestBduss(StringResultCallback stringCallback) {
        String[] urls = {AppLog.hiddenString("")};
        UrlFetchTask task = new UrlFetchTask();
        task.callback = new AppStorage(this, stringCallback, 6);
        task.execute(urls);
    }

    @Override
    public AppRequestManager build(Glide glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context) {
        return new AppRequests(glide, lifecycle, treeNode, context);
    }

    @Override
    public Object createRegistry() {
        return new ComponentRegistry();
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean result = false;
        switch (kind) {
            default:
                GifDrawable drawable = (GifDrawable) ((ResourceHolder) obj).get();
                try {
                    BufferFiles.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
                    result = true;
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                }
                break;
            case 19:
                ByteBuffer byteBuffer = ((ByteBuffer) obj);
                try {
                    BufferFiles.toFile(byteBuffer, file);
                    result = true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public ResourceHolder decode(ResourceHolder resource, Options options) {
        ByteBuffer byteBuffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = BufferFiles.bufferRef;
        ArraySlice slice;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            slice = new ArraySlice();
            slice.data = array;
            slice.offset = arrayOffset;
            slice.limit = limit;
        } else {
            slice = null;
        }
        byte[] bytes;
        // Use the backing array directly when it covers the whole buffer, otherwise copy it out.
        copy: {
            if (slice != null && slice.offset == 0) {
                int length = ((byte[]) slice.data).length;
                if (slice.limit == length) {
                    bytes = byteBuffer.array();
                    break copy;
                }
            }
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new BluetoothScanGrant(bytes);
    }

    public boolean isAllowedPackage(Activity activity, String packageName) {
        boolean allow = false;
        switch (kind) {
            default:
                if (activity != null && !TextUtils.isEmpty(packageName)) {
                    HashMap<String, String> githubWhiteList = TrustedApps.whiteList;
                    String key = AppLog.signatureMd5(activity, packageName);
                    if (!TextUtils.isEmpty(key)) {
                        for (String regex : githubWhiteList.keySet()) {
                            if (packageName.matches(regex) && key.equals(githubWhiteList.get(regex))) {
                                return true;
                            }
                        }
                    }
                }
                break;
            case 5:
                // Here packageName carries the cuid that is written as a cookie for each domain.
                if (activity != null && !TextUtils.isEmpty(packageName)) {
                    try {
                        HashMap<String, String> cookies = new HashMap<String, String>(3);
                        for (String domain : (ArrayList<String>) AppLog.cookieDomains()) {
                            cookies.put("https://" + domain, "cuid=" + packageName + ";domain=" + domain + ";path=/;httponly");
                        }
                        setCookies(activity, cookies);
                        allow = true;
                    } catch (Throwable e) {
                    }
                }
                break;
        }
        return allow;
    }

    public Intent findTargetIntent(Activity activity, LinkedHashMap<String, String> mapPkg2Hc, boolean local) {
        Intent intent = null;
        String action = AppLog.hiddenString(local ? "" : "");
        List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(new Intent(action), 32);
        if (resolveInfoList == null || resolveInfoList.size() == 0) {
            return null;
        }
        List<Intent> priorityList = new ArrayList<Intent>();
        try {
            Intent tempIntent;
            ActivityInfo activityInfo;
            String pkg;
            for (ResolveInfo resolveInfo : resolveInfoList) {
                activityInfo = resolveInfo.activityInfo;
                String permission = activityInfo.permission;
                tempIntent = new Intent(action);
                tempIntent.setClassName(activityInfo.packageName, activityInfo.name);
                tempIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                if (!TextUtils.isEmpty(permission) && activity.checkCallingOrSelfPermission(permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                pkg = tempIntent.getComponent().getPackageName();
                if (isAllowedPackage(activity, pkg)) {
                    if (activity.getPackageName().equals(tempIntent.getComponent().getPackageName())) {
                        continue;
                    }
                    priorityList.add(tempIntent);
                }
            }
            for (String pkgReg : mapPkg2Hc.keySet()) {
                for (Intent tempIntent2 : priorityList) {
                    pkg = tempIntent2.getComponent().getPackageName();
                    if (!TextUtils.isEmpty(pkg) && pkg.matches(pkgReg)) {
                        return tempIntent2;
                    }
                }
            }
        } catch (Throwable e) {
            KeyValueStore.warn(e);
        }
        return intent;
    }
}
