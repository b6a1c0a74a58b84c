package com.dream.baselib.utils;

import android.content.Intent;
import android.util.Log;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store over MMKV (App.onCreate sets the instance); SpUtil, SpUtils, SpHelper
 * and KeyValueStore are this class under other names.
 */
public final class KeyValueStore {
    public static MMKV mmkv;

    private static final String TAG = "KeyValue";

    private KeyValueStore() {
    }

    private static MMKV store() {
        // Created on first use if not already set. MMKV.initialize must have run before this.
        if (mmkv == null) mmkv = MMKV.defaultMMKV();
        return mmkv;
    }

    /** Reads a boolean. */
    public static boolean readBoolean(String key, boolean def) {
        return store().decodeBool(key, def);
    }

    /** Reads a string. */
    public static String getString(String key, String def) {
        return store().decodeString(key, def);
    }

    /** Writes a value of any of the stored kinds; the value comes first. */
    public static void write(Object value, String key) {
        MMKV kv = store();
        // Boxed primitives get their typed encode. Anything else is stored as its toString() text,
        // e.g. a Short 5 becomes "5".
        if (value instanceof Boolean) kv.encode(key, (Boolean) value);
        else if (value instanceof Integer) kv.encode(key, (Integer) value);
        else if (value instanceof Long) kv.encode(key, (Long) value);
        else if (value instanceof Float) kv.encode(key, (Float) value);
        else if (value instanceof Double) kv.encode(key, (Double) value);
        else kv.encode(key, value == null ? null : value.toString());
    }

    /** An ad failed to load: logged with its ad type. */
    public static void logAdError(String msg, String adType) {
        Log.w(TAG, "ad error [" + adType + "] " + msg);
    }

    public static void warn(String tag, String msg) {
        // Logs regardless of AppLog.enabled.
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(Throwable t) {
        Log.w(TAG, t);
    }

    /** The result intent of a failed sign-in. */
    public static Intent signInErrorIntent(int errorCode, String msg) {
        Intent intent = new Intent();
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_msg", msg);
        return intent;
    }

    // The forms the callers use through the SpUtil / SpUtils / SpHelper / KeyValueStore names.

    public static void put(Object value, String key) {
        write(value, key);
    }

    public static void putBoolean(boolean value, String key) {
        // The boolean is boxed, so it takes the Boolean branch of write.
        write(value, key);
    }

    public static boolean getBoolean(String key, boolean def) {
        return readBoolean(key, def);
    }

    public static long getLong(String key) {
        // A missing key reads as 0.
        return store().decodeLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        write(value, key);
    }
}
