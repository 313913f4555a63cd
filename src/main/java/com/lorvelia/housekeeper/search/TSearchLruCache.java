/*
 * Map that keeps entries in access order and drops the least recently used one once it holds more
 * than its cap.
 */
package com.lorvelia.housekeeper.search;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 使用 LinkedHashMap 实现的 Lru 缓存
 */

public class TSearchLruCache<K, V> extends LinkedHashMap<K, V> {
    private final int MAX_CACHE_SIZE;

    /**
     * @param cacheSize 最大缓存数
     */
    public TSearchLruCache(int cacheSize) {
        // With cacheSize 12 the initial capacity is ceil(16.0)+1 = 17, so 12 entries fit without a
        // resize; true selects access order.
        super((int) Math.ceil(cacheSize / 0.75) + 1, 0.75f, true);
        MAX_CACHE_SIZE = cacheSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Runs after each insert: a 13th entry on a cap of 12 evicts the eldest, least recently
        // used entry.
        return size() > MAX_CACHE_SIZE;
    }
}
