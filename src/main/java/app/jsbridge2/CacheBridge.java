/*
 * Provides a key/value cache for H5 with two stores: a static in-memory map, or PreferenceStore
 * holding JSON text. The "memory" flag selects the store for set and find, while remove clears
 * both. What gets stored is the whole response object {status, key, value}, so findCache returns
 * that object as it was saved. An unknown action answers with status 0.
 */
package app.jsbridge2;

import android.content.Context;

import androidx.collection.ArrayMap;

import app.util.toast.TsdkLogger;

import app.toolkit.PreferenceStore;

import jsbridge2.JsHandler;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheBridge extends JsHandler {

    /**
     * Static, so entries are shared by every CacheBridge instance and last as long as the process.
     */
    public static Map<String, JSONObject> cache = new ArrayMap<>();

    @Override
    public void execute(Context context, JSONObject params) {

        String action = params.optString("action");
        JSONObject json = new JSONObject();
        try {
            json.put("status", 1); // status: 0 失败 1成功

            if (action != null) {
                PreferenceStore instance = PreferenceStore.getDefault();
                String key = params.optString("key");
                Object value = params.opt("value");
                boolean memory = params.optBoolean("memory");
                json.put("key", key);
                // opt returns null when the key is absent, so a missing value is stored and
                // reported as an empty string.
                if (value == null) {
                    json.put("value", "");
                } else {
                    json.put("value", value);
                }

                switch (action) {
                    case "setCache":
                        if (memory) {
                            // The same object is stored and also sent as the reply below.
                            cache.put(key, json);
                        } else {
                            instance.putString(key, json.toString());
                        }
                        break;
                    // On a miss, json stays as built above, so the page gets status 1 with the
                    // requested key and the request's own value, or "" if it sent none.
                    case "findCache":
                        if (memory) {
                            JSONObject result = cache.get(key);
                            if (result != null) {
                                json = result;
                            }
                        } else {
                            String stored = instance.getString(key);
                            // An empty or missing stored string counts as a miss. Stored text that
                            // is not valid JSON throws, and the catch below then skips the reply.
                            JSONObject result = stored == null || stored.isEmpty() ? null : new JSONObject(stored);
                            if (result != null) {
                                json = result;
                            }

                        }
                        break;
                    case "removeCache":
                        // Removal ignores the memory flag and clears the key from both stores.
                        cache.remove(key);
                        instance.remove(key);
                        break;
                    default:
                        json.put("status", 0);
                        TsdkLogger.warn("action is error~!");
                }
                callback.respond(json);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
