/*
 * Keeps search history as an insertion- and access-ordered map from search text to URL, capped by
 * TSearchLruCache, and persists it as one JSON string in ConfigPrefs. Each add updates the
 * in-memory map and rewrites the whole JSON. getSearchHistory merges the stored JSON back into
 * memory, and clearing wipes both the map and the prefs file. One process-wide instance is created
 * by the first getInstance call.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 搜索历史 实现类
 */

public class TSearchHistoryUtils {

    private static volatile TSearchHistoryUtils instance;
    // LinkedHashMap，可实现保留数据插入顺序，与Lru排序算法
    private final LinkedHashMap<String, String> mHistoryCache;
    private final String mFileName;
    private final String mKeyName;
    private final String mSpFileName;
    private final Gson mGson = new Gson();
    //本地缓存文件名称前缀
    private static final String SP_FILE_PREFIX = "sp_file_prefix_";
    //本地缓存中存储搜索历史数据的key的前缀
    private static final String SP_KEY_PREFIX = "sp_key_prefix_";

    /**
     * Both the prefs file name and the key inside it are derived from spFileName by fixed
     * prefixes. The cache is capped at maxZise entries.
     */
    private TSearchHistoryUtils(int maxZise, String spFileName) {
        mHistoryCache = new TSearchLruCache<>(maxZise);
        this.mSpFileName = spFileName;
        this.mFileName = SP_FILE_PREFIX + spFileName;
        this.mKeyName = SP_KEY_PREFIX + spFileName;
    }

    /**
     * The size and name passed on the first call are the only ones used; later arguments are
     * ignored once an instance exists.
     */
    public static TSearchHistoryUtils getInstance(int maxZise, String spFileName) {
        if (instance == null) {
            synchronized (TSearchHistoryUtils.class) {
                instance = new TSearchHistoryUtils(maxZise, spFileName);
            }
        }
        return instance;
    }


    public void addHistory(String his) {
        if (TextUtils.isEmpty(his)) {
            return;
        }
        // Using the text as both key and value marks entries with no URL separately. Adding a
        // duplicate replaces the value instead of creating a second entry.
        mHistoryCache.put(his, his);
        // The lookup makes the entry the most recently used in the access-ordered cache before the
        // map is saved.
        mHistoryCache.get(his);
        saveSearchHistory();
    }

    public void addHistroy(String his, String url) {
        if (TextUtils.isEmpty(his)) {
            return;
        }
        // An entry added again with a new URL keeps a single key and takes the latest URL.
        mHistoryCache.put(his, url);
        mHistoryCache.get(his);
        saveSearchHistory();
    }

    public void clearSearchHistory() {
        mHistoryCache.clear();
        // Clears the whole prefs file, not just the history key.
        ConfigPrefs.of(mFileName).clear();
    }

    public LinkedHashMap<String, String> getSearchHistory() {
        String searchHistoryString = ConfigPrefs.of(mFileName).getString(mKeyName);
        if (!TextUtils.isEmpty(searchHistoryString)) {
            Type mapType = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            // Stored entries are put into the live cache rather than replacing it. In-memory
            // entries not in the JSON stay, and keys present in both take the stored value and
            // move to the end.
            Map<String, String> searchHistoryMap = new Gson().fromJson(searchHistoryString, mapType);
            if (searchHistoryMap != null) {
                mHistoryCache.putAll(searchHistoryMap);
            }
        }
        return mHistoryCache;
    }

    public void saveSearchHistory() {
        // The JSON follows the map's iteration order, from least to most recently used, so that
        // order survives a reload.
        String jsonString = mGson.toJson(mHistoryCache);
        ConfigPrefs.of(mFileName).putString(mKeyName, jsonString);
    }
}
