// Stand-in for Tencent MMKV (native library, cannot load on the JVM).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Stand-in for Tencent MMKV (its native library cannot load on the JVM/Robolectric).
 * Keeps the API the app calls and stores for real: every value goes to the SharedPreferences
 * file "mmkv_default" of the Context given to initialize(). Doubles are stored as strings.
 * A value written with one type can be read with another numeric type; anything that does not
 * convert gives the default.
 */
public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context; returns the root folder as the real library does. */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Nothing is stored under this folder, as values live in SharedPreferences; the library
        // keeps its data files there.
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs.edit().putString(key, Double.toString(value)).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Number number = number(key);
        return number != null ? number.intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Number number = number(key);
        return number != null ? number.longValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Number number = number(key);
        return number != null ? number.doubleValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value != null ? String.valueOf(value) : defaultValue;
    }

    private Number number(String key) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
