/*
 * Keeps the most recent OKHttpData entries, keyed by request id, in insertion order; once a put
 * pushes the count past maxSize the oldest entry is dropped.
 */
package app.cache;

import com.lorvelia.radar.module.okhttp.OKHttpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestCache {

    private int maxSize = 100;

    private Map<String, OKHttpData> entries = Collections.synchronizedMap(new LinkedHashMap<String, OKHttpData>(maxSize) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, OKHttpData> eldest) {
            return size() > maxSize;
        }
    });

    public void clear() {
        entries.clear();
    }

    public ArrayList<OKHttpData> getAll(){
        return new ArrayList<>(entries.values());
    }

    public void put(OKHttpData data) {
        // A repeated request id replaces the stored data but keeps its earlier position.
        entries.put(String.valueOf(data.requestId), data);
    }

}
