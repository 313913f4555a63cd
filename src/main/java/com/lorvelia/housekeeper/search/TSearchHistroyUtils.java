/*
 * Keeps a bounded search history for one named slot. The history lives in memory in a map built
 * with a size limit, and is mirrored as one JSON string in a preference store whose file and key
 * names come from the slot name. Each add writes the whole map back at once, reading merges the
 * stored JSON into the map, and clearing empties both. Two instances built with the same class or
 * string read and write the same stored data.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import common.PreferenceStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 历史记录工具设计(支持多个保存点)
 */
public class TSearchHistroyUtils {

    private static final String SP_FILE_PREFIX = "sp_file_prefix_"; //sharedP文件前缀
    private static final String SP_KEY_PREFIX = "sp_key_prefix_"; //sharedP文件key前缀

    //由前缀+名称组成SharedP文件名称
    private final String mFileName;
    //由前缀+名称组成SharedP文件key名称
    private final String mKeyName;
    //名称(类名或传入的字符串)
    private String mSpFileName;
    //Gson
    private Gson mGson = new Gson();
    //内存缓存
    private LinkedHashMap<String, String> mHistoryCache;

    /**
     * The slot name is the class's fully qualified name, so for a class com.a.Foo the file is
     * "sp_file_prefix_com.a.Foo" and the key is "sp_key_prefix_com.a.Foo".
     */
    public TSearchHistroyUtils(int maxSize, Class clazz) {
        this.mHistoryCache = new TSearchLruCache<>(maxSize);
        this.mSpFileName = clazz.getName();
        this.mFileName = SP_FILE_PREFIX + mSpFileName;
        this.mKeyName = SP_KEY_PREFIX + mSpFileName;
    }

    public TSearchHistroyUtils(int maxSize, String clazz) {
        this.mHistoryCache = new TSearchLruCache<>(maxSize);
        this.mSpFileName = clazz;
        this.mFileName = SP_FILE_PREFIX + mSpFileName;
        this.mKeyName = SP_KEY_PREFIX + mSpFileName;
    }

    /**
     * 添加一条历史记录(单一类型) key,value存的都是key
     */
    public void addHistory(String history) {
        // Null or empty entries are ignored and nothing is saved.
        if (!TextUtils.isEmpty(history)) {
            mHistoryCache.put(history, history);
            // The return value is unused; the call matters only for any bookkeeping the cache does
            // on a read.
            mHistoryCache.get(history);
            saveSearchHistory();
        }
    }

    /**
     * 添加一条历史记录(单一类型) key---value两个主体
     */
    public void addHistroy(String history, String history2) {
        if (!TextUtils.isEmpty(history)) {
            mHistoryCache.put(history, history2);
            mHistoryCache.get(history);
            saveSearchHistory();
        }
    }

    /**
     * 清空历史记录
     */
    public void clearSearchHistory() {
        mHistoryCache.clear();
        //清除SharedP文件
        PreferenceStore.get(mFileName).clear();
    }

    /**
     * @return 获取历史记录
     */
    public LinkedHashMap<String, String> getSearchHistory() {
        String json = PreferenceStore.get(mFileName).getString(mKeyName);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Map<String, String> arrays = gson.fromJson(json,
                    new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
            if (arrays != null) {
                // Stored entries overwrite in-memory entries with the same key, and entries that
                // exist only in memory remain. The live cache is returned, so a caller's changes
                // to it go into later saves.
                mHistoryCache.putAll(arrays);
            }
        }
        return mHistoryCache;
    }

    /**
     * 保存历史记录
     */
    public void saveSearchHistory() {
        // The entire map is serialized each time, so every add rewrites the full history.
        String json = mGson.toJson(mHistoryCache);
        PreferenceStore.get(mFileName).putString(mKeyName, json);
    }

}
