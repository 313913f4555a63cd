package com.lorvelia.housekeeper.base.util;

import java.util.HashMap;
import java.util.Map;

public class StringCache {


    /**
     * Plain HashMap shared by the whole process; writes are synchronized on the class.
     */
    private static final Map<String, String> cache = new HashMap<>();


    public synchronized static String getValue(String key) {
        // Returns null when the key is absent. Reads are synchronized on the class.
        return cache.get(key);
    }


    public synchronized static void putValue(String key, String value) {
        cache.put(key, value);
    }


    public synchronized static void removeValue(String key) {
        cache.remove(key);
    }
}
