/*
 * Holds JSON event objects in an in-memory LruCache keyed by each object's time value, reached
 * through a lazily created shared instance.
 */
package app.cache;

import android.util.LruCache;

import org.json.JSONObject;

public class EventDispatcher {

    private static EventDispatcher instance;


    public EventDispatcher() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        memoryCache = new LruCache<>(cacheSize);
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    private int trimThreshold = 60;

    private LruCache<String, JSONObject> memoryCache;

    public void put(JSONObject object) {
        int size = memoryCache.size();
        // Trimming before each put keeps the cache near 60 entries: at 61 it drops back to the 60
        // most recently used, then the put adds one.
        if (size > trimThreshold) {
            memoryCache.trimToSize(trimThreshold);
        }
        memoryCache.put(String.valueOf(object.opt("time")), object);
    }

}
