/*
 * Keeps a small persistent cache of response strings keyed by request key, each valid for 24 hours
 * after it was first stored. An index of CacheEntry records lives in two maps that must stay in
 * step: one by request key, and one sorted by last-access time string that finds the least
 * recently touched entries. The index is saved as JSON in ConfigPrefs and reloaded in the
 * background when the singleton is built, while bodies are stored separately under a prefixed key.
 * Each read or write touches the entry, which evicts the oldest 15 once more than 30 are held.
 */
package app.article.cache;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import app.util.toast.TsdkLogger;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ArticleCacheManager {

    /**
     * Request key to entry; its size is the count that drives eviction, and its contents are what
     * gets saved as the index.
     */
    private final Map<String, CacheEntry> cacheByKey;
    /**
     * Same entries keyed by lastAccessTime; the TreeMap keeps keys in ascending string order,
     * which for millisecond timestamps of equal length is oldest access first. Changes that span
     * both maps lock this one.
     */
    private final Map<String, CacheEntry> cacheByTime;
    private final Gson gson;
    private static volatile ArticleCacheManager instance;

    private ArticleCacheManager() {
        cacheByKey = Collections.synchronizedMap(new HashMap<String, CacheEntry>());
        cacheByTime = Collections.synchronizedMap(new TreeMap<String, CacheEntry>());
        gson = new Gson();
        // The index loads on an IO executor, so calls made right after construction can find the
        // maps still empty and treat every key as uncached.
        loadCacheIndex();
    }

    private void loadCacheIndex() {
        TSDKExecutor.obtainIOExecutor("ArticleCacheManager.calculateCacheCount").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = ConfigPrefs.getInstance().getString("ArticleCacheKeyFile");
                    Map<String, CacheEntry> map = null;
                    if (!TextUtils.isEmpty(result)) {
                        result = result.trim();
                        map = gson.fromJson(result, new TypeToken<Map<String, CacheEntry>>() {
                        }.getType());
                    }
                    if (map != null) {
                        for (Map.Entry<String, CacheEntry> entry : map.entrySet()) {
                            if (entry == null) { break; }
                            CacheEntry articleCacheEntry = entry.getValue();
                            // Entries without a key or an access time are skipped, since each is
                            // needed as a map key.
                            if (articleCacheEntry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(articleCacheEntry.lastAccessTime)) {
                                cacheByKey.put(entry.getKey(), articleCacheEntry);
                                cacheByTime.put(articleCacheEntry.lastAccessTime, articleCacheEntry);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d("ArticleCacheInterceptor", " init string form ACache\tcurCacheCount:\t" + cacheByKey.size());
            }
        });
    }

    /**
     * Double-checked creation of the single instance; the method is also synchronized, so the
     * inner lock repeats that guard.
     */
    public static synchronized ArticleCacheManager getInstance() {
        if (instance == null) {
            synchronized (ArticleCacheManager.class) {
                if (instance == null) {
                    instance = new ArticleCacheManager();
                }
            }
        }
        return instance;
    }

    public String getCachedResponse(String requestKey) throws IOException {
        // Returns null when the key is missing or expired; isCacheValid also drops an expired key.
        if (instance == null || !instance.isCacheValid(requestKey)) {
            return null;
        }

        TsdkLogger.debug("ArticleCacheInterceptor isCacheVi ");
        // Touching renews lastAccessTime, which moves the entry to the end of the time order, and
        // may trigger eviction before the body is read.
        instance.touchEntry(requestKey);
        return readResponseFile(requestKey);
    }

    /**
     * The index entry is updated at once, but the body is written on an IO executor, so this
     * returns before the body is stored.
     */
    public void cacheResponse(final String requestKey, String responseBody) {
        instance.touchEntry(requestKey);
        writeResponseFile(requestKey, responseBody);
    }

    private String readResponseFile(final String requestKey) {
        String cacheKey = "article_response_cache_" + requestKey;
        Log.d("ArticleCacheInterceptor", " get form ACache key :" + cacheKey);
        // Bodies use the same prefix as writeResponseFile; a missing value stays null and anything
        // else is trimmed.
        String out = ConfigPrefs.named("articleCache").getString(cacheKey);
        if (out != null) { out = out.trim(); }
        return out;
    }

    public boolean isCacheValid(String requestKey) {
        if (cacheByKey.containsKey(requestKey)) {
            try {
                CacheEntry entry = cacheByKey.get(requestKey);
                if (entry == null) { return false; }
                // createTime is a millisecond string; a value that doesn't parse lands in the
                // catch and counts as not cached.
                long createTime = Long.parseLong(entry.createTime);
                // The window is 24*60*60*1000 = 86,400,000 ms from creation, not from last access:
                // an entry created at t=1,000 is valid while now < 86,401,000, however often it is
                // touched.
                if (createTime + 24 * 60 * 60 * 1000L > System.currentTimeMillis()) {
                    return true;
                } else {
                    // An expired entry leaves both maps and its stored body is blanked; the
                    // request key serves as both the map key and the body key.
                    removeEntry(entry.lastAccessTime, requestKey, requestKey);
                    TsdkLogger.debug("ArticleCacheInterceptor key is timeout");
                }
            } catch (Exception e) {
                TsdkLogger.debug("ArticleCacheInterceptor isCacheVi error " + e.getMessage());
            }
        }
        return false;
    }

    private void touchEntry(String requestKey) {
        int size = cacheByKey.size();
        TsdkLogger.debug("ArticleCacheInterceptor put  key: " + requestKey + "\tcurCacheCount:\t" + size);

        // Locking cacheByTime makes the lookup, the timestamp choice and both puts atomic with
        // respect to removeEntry and the eviction code, which lock the same object.
        synchronized (cacheByTime) {
            long now = System.currentTimeMillis();
            // Time keys must be unique or a put would overwrite another entry in cacheByTime; if
            // 1,700 is taken, 1,701 is tried, and so on.
            while (cacheByTime.containsKey(String.valueOf(now))) { now++; }
            String timeNow = String.valueOf(now);
            CacheEntry entry = cacheByKey.get(requestKey);
            // A new entry gets the same creation and access time; an existing one keeps its
            // creation time, and its old time key is removed so it appears only once.
            if (entry == null) {
                entry = new CacheEntry(timeNow, timeNow, requestKey);
            } else {
                String oldTime = entry.lastAccessTime;
                entry.lastAccessTime = timeNow;
                cacheByTime.remove(oldTime);
            }
            cacheByTime.put(timeNow, entry);
            cacheByKey.put(requestKey, entry);
        }
        // size was read before the put and is incremented even when the key already existed, so
        // with 30 entries held, any touch gives 31 and evicts 15.
        size++;
        if (size > 30) {
            evictOldest(15);
        } else {
            // The eviction path saves the index itself through removeEntries, so each path saves
            // once.
            saveIndex();
        }
    }

    //清空过期缓存
    private void removeEntry(String timeKey, String keyKey, final String cacheKey) {
        // Returns early when either map is empty; otherwise it removes the time key and the
        // request key under the cacheByTime lock, saves the index and blanks the body on an IO
        // thread.
        if (cacheByKey.isEmpty() || cacheByTime.isEmpty()) {return;}

        synchronized (cacheByTime) {
            TsdkLogger.debug("ArticleCacheInterceptor remove entry.getKey() : " + timeKey);
            cacheByTime.remove(timeKey);
            cacheByKey.remove(keyKey);
        }

        saveIndex();
        TSDKExecutor.obtainIOExecutor("ArticleCacheManager.delete").execute(new Runnable() {
            @Override
            public void run() {
                deleteResponse(cacheKey);
            }
        });

    }

    /**
     * Takes up to countToEvict entries from the start of cacheByTime, meaning the smallest time
     * keys. Iterating a synchronized map's entry set needs a manual lock on the map, and each
     * entry is copied into a SimpleEntry so that removal happens after iteration, not during it.
     */
    private void evictOldest(int countToEvict) { // 时间长，越前
        if (cacheByKey.isEmpty() || cacheByTime.isEmpty()) {return;}

        List<Map.Entry<String, CacheEntry>> toRemove = new ArrayList<>();
        Set<Map.Entry<String, CacheEntry>> entrySet = cacheByTime.entrySet();
        synchronized (cacheByTime) {
            int count = 0;
            for (Map.Entry<String, CacheEntry> entry : entrySet) {
                if (count >= countToEvict) { break; }
                toRemove.add(new AbstractMap.SimpleEntry<>(entry));
                count++;
            }
        }
        removeEntries(toRemove);
    }

    /**
     * Removes each listed entry from both maps, using its time key for cacheByTime and its stored
     * requestKey for cacheByKey, then saves the index and blanks every body on a background
     * thread.
     */
    private void removeEntries(final List<Map.Entry<String, CacheEntry>> entries) {
        if (cacheByKey.isEmpty() || cacheByTime.isEmpty()) {return;}

        synchronized (cacheByTime) {
            for (Map.Entry<String, CacheEntry> entry : entries) {
                TsdkLogger.debug("ArticleCacheInterceptor remove entry.getKey() : " + entry.getKey());
                cacheByTime.remove(entry.getKey());
                cacheByKey.remove(entry.getValue().requestKey);
            }
        }

        saveIndex();
        TSDKExecutor.obtainIOExecutor("ArticleCacheManager.delete").execute(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, CacheEntry> entry : entries) {
                    deleteResponse(entry.getValue().requestKey);
                }
            }
        });
    }

    private void saveIndex() {
        TsdkLogger.debug("ArticleCacheInterceptor save map ");
        final String json;
        // Collections.synchronizedMap locks on the map itself, so holding cacheByKey keeps it from
        // changing while Gson iterates it.
        synchronized (cacheByKey) {
            json = gson.toJson(cacheByKey, new TypeToken<Map<String, CacheEntry>>() {
            }.getType());
        }
        // Serialization happens on the caller's thread and only the finished string goes to the
        // executor, so the saved JSON reflects the index at call time.
        if (!TextUtils.isEmpty(json)) {
            TSDKExecutor.obtainIOExecutor("ArticleCacheManager.saveMapDataToACache").execute(new Runnable() {
                @Override
                public void run() {
                    ConfigPrefs.getInstance().putString("ArticleCacheKeyFile", json.trim());
                }
            });
        }
    }

    private void writeResponseFile(final String requestKey, final String responseBody) {
        final String cacheKey = "article_response_cache_" + requestKey;
        TSDKExecutor.obtainIOExecutor("ArticleCacheManager.saveResultToFile").execute(new Runnable() {
            @Override
            public void run() {
                // Same ConfigPrefs store and key prefix that readResponseFile reads from.
                ConfigPrefs.named("articleCache").putString(cacheKey, responseBody);
                Log.d("ArticleCacheInterceptor", " save to ACache key :" + cacheKey);
            }
        });
    }

    /**
     * Deletion writes an empty string under the body key rather than removing it, through the same
     * background write.
     */
    public synchronized void deleteResponse(String requestKey) {
        writeResponseFile(requestKey, "");
    }

    /**
     * Index record whose times are System.currentTimeMillis values stored as strings; Gson reads
     * and writes the saved index by these field names.
     */
    static class CacheEntry {
        String createTime;
        String lastAccessTime;
        String requestKey;

        public CacheEntry(String createTime, String lastAccessTime, String requestKey) {
            this.createTime = createTime;
            this.lastAccessTime = lastAccessTime;
            this.requestKey = requestKey;
        }
    }

}
