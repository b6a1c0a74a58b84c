package util;

import java.util.HashMap;

public final class MapUtils {

    private MapUtils() {
    }

    /** A modifiable map holding the one pair. */
    public static HashMap<String, String> singletonMap(String key, String value) {
        // A HashMap rather than Collections.singletonMap, so more pairs can be added.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
