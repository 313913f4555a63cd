/*
 * Holds per-call OKHttpData records keyed by an integer until the interceptor takes each one out
 * once. The map keeps insertion order, is wrapped for synchronized access, and drops its oldest
 * entry once it grows past 50.
 */
package radar.okhttp;

import com.lorvelia.radar.module.okhttp.OKHttpData;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * OKHttpData 用完一次删除
 */
public class OkHttpDataCache {
    private Map<Integer, OKHttpData> cache = Collections.synchronizedMap(new LinkedHashMap<Integer, OKHttpData>(50) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, OKHttpData> eldest) {
            // For example, putting a 51st key evicts the first key inserted, while putting an
            // existing key again keeps its original position.
            return this.size() > 50;
        }
    });
    private static class InstanceHolder {
        private static OkHttpDataCache instance = new OkHttpDataCache();
    }
    public static OkHttpDataCache getInstance() {
        return OkHttpDataCache.InstanceHolder.instance;
    }
    public void put(Integer key, OKHttpData data) {
        cache.put(key, data);
    }

    public OKHttpData remove(Integer key) {
        OKHttpData data = cache.remove(key);
        if (data == null) {
            data = new OKHttpData();
            // 未找到时返回一个已标记的对象，不会被上报
            data.isRecorded = true;
        }
        return data;
    }
}
