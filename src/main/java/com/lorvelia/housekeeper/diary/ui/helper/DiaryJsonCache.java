/*
 * Keeps one shared, lazily built map from long keys to TDiaryJson objects. Callers reach it
 * through getInstance().getJsonCache(), so every caller reads and writes the same diary data.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import androidx.collection.LongSparseArray;

import com.lorvelia.housekeeper.base.entity.TDiaryJson;

/**
 * 日记数据缓存
 */
public class DiaryJsonCache {
    private static volatile DiaryJsonCache           instance;
    private                 LongSparseArray<TDiaryJson> jsonCache;

    public static DiaryJsonCache getInstance() {
        if (null == instance) {
            synchronized (DiaryJsonCache.class) {
                // Checked again under the lock so that two threads which both saw null still build
                // only one instance.
                if (null == instance) {
                    instance = new DiaryJsonCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取日记数据缓存
     */
    public LongSparseArray<TDiaryJson> getJsonCache() {
        if (null == jsonCache) {
            jsonCache = new LongSparseArray<>();
        }
        return jsonCache;
    }
}
