/*
 * Holds an integer type, a value and a key, plus a map from an ad string to the ad entity stored
 * for it, so callers can put an entity and later read it back with the same string.
 */
package com.lorvelia.housekeeper.index.home.viewmodel;

import androidx.collection.ArrayMap;

import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.Map;

/**
 * 广告位，按 key 缓存广告实体。
 */
public class AdSlot<T> {
    public final int type;
    public final T value;
    public final String key;

    private final Map<String, TNewAdEntity> entities = new ArrayMap<>();

    public AdSlot(int type, T value, String key) {
        this.type = type;
        this.value = value;
        this.key = key;
    }

    /**
     * Factory that always uses type 2 and takes the key before the value, the reverse of the
     * constructor's order.
     */
    public static <T> AdSlot<T> of(String key, T t) {
        return new AdSlot<>(2, t, key);
    }

    /**
     * Returns null when no entity was put for that string.
     */
    public TNewAdEntity getEntity(String ad) {
        return entities.get(ad);
    }

    public void putEntity(String ad, TNewAdEntity v) {
        entities.put(ad, v);
    }

    protected AdSlot(int type, T value, String key, String extra) {
        this.type = type;
        this.value = value;
        this.key = key;
    }
}
