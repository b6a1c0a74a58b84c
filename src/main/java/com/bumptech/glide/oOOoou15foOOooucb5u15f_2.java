package com.bumptech.glide;

import android.content.Intent;
import android.util.Log;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store over MMKV (App.onCreate sets the instance); SpUtil, SpUtils, SpHelper
 * and KeyValueStore are this class under other names.
 */
public final class oOOoou15foOOooucb5u15f_2 {
    public static MMKV oOoOŞoOoO๓Ş;

    private static final String TAG = "KeyValue";

    private oOOoou15foOOooucb5u15f_2() {
    }

    private static MMKV store() {
        if (oOoOŞoOoO๓Ş == null) oOoOŞoOoO๓Ş = MMKV.defaultMMKV();
        return oOoOŞoOoO๓Ş;
    }

    /** Reads a boolean. */
    public static boolean O0oooŷO0oooـŷ(String key, boolean def) {
        return store().decodeBool(key, def);
    }

    /** Reads a string. */
    public static String Oo0o0ƄOo0o0కƄ(String key, String def) {
        return store().decodeString(key, def);
    }

    /** Writes a value of any of the stored kinds; the value comes first. */
    public static void OoOoOƓOoOoOಢƓ(Object value, String key) {
        MMKV kv = store();
        if (value instanceof Boolean) kv.encode(key, (Boolean) value);
        else if (value instanceof Integer) kv.encode(key, (Integer) value);
        else if (value instanceof Long) kv.encode(key, (Long) value);
        else if (value instanceof Float) kv.encode(key, (Float) value);
        else if (value instanceof Double) kv.encode(key, (Double) value);
        else kv.encode(key, value == null ? null : value.toString());
    }

    /** An ad failed to load: logged with its ad type. */
    public static void O00ooťO00ooӂť(String msg, String adType) {
        Log.w(TAG, "ad error [" + adType + "] " + msg);
    }

    public static void O0o0oůO0o0oͻů(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void oOOooşoOOooವş(Throwable t) {
        Log.w(TAG, t);
    }

    /** The result intent of a failed sign-in. */
    public static Intent oOoooĚoOoooюĚ(int errorCode, String msg) {
        Intent intent = new Intent();
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_msg", msg);
        return intent;
    }

    // The forms the callers use through the SpUtil / SpUtils / SpHelper / KeyValueStore names.

    public static void put(Object value, String key) {
        OoOoOƓOoOoOಢƓ(value, key);
    }

    public static void putBoolean(boolean value, String key) {
        OoOoOƓOoOoOಢƓ(value, key);
    }

    public static boolean getBoolean(String key, boolean def) {
        return O0oooŷO0oooـŷ(key, def);
    }

    public static long getLong(String key) {
        return store().decodeLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        OoOoOƓOoOoOಢƓ(value, key);
    }
}
