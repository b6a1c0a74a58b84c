package com.tencent.mmkv;

import java.util.concurrent.ConcurrentHashMap;

/** THROWAWAY stand-in for Tencent MMKV (native key-value store): in-memory, called members only. */
public class MMKV {
    private static MMKV defaultInstance;
    private final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) defaultInstance = new MMKV();
        return defaultInstance;
    }

    private void put(String key, Object value) {
        if (value == null) map.remove(key); else map.put(key, value);
    }

    public boolean encode(String key, boolean value) { put(key, value); return true; }
    public boolean encode(String key, int value) { put(key, value); return true; }
    public boolean encode(String key, long value) { put(key, value); return true; }
    public boolean encode(String key, float value) { put(key, value); return true; }
    public boolean encode(String key, double value) { put(key, value); return true; }
    public boolean encode(String key, String value) { put(key, value); return true; }

    public boolean decodeBool(String key, boolean def) { Object v = map.get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public int decodeInt(String key, int def) { Object v = map.get(key); return v instanceof Integer ? (Integer) v : def; }
    public long decodeLong(String key, long def) { Object v = map.get(key); return v instanceof Long ? (Long) v : def; }
    public double decodeDouble(String key, double def) { Object v = map.get(key); return v instanceof Double ? (Double) v : def; }
    public String decodeString(String key, String def) { Object v = map.get(key); return v instanceof String ? (String) v : def; }
}
