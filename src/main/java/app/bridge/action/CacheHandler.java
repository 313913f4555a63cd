/*
 * Serves a small key-value cache to web pages. A reply object is first built from the request,
 * then stored, read back or removed in the default PreferenceStore according to action, and
 * finally sent to the page's named JS callback.
 */
package app.bridge.action;

import android.content.Context;
import android.text.TextUtils;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.util.toast.TsdkLogger;
import app.toolkit.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        String action = param.optString("action");
        JSONObject json = new JSONObject();
        json.put("status", 1);
        if (action == null) return;
        PreferenceStore prefs = PreferenceStore.getDefault();
        String key = param.optString("key");
        Object value = param.opt("value");
        json.put("key", key);
        if (value == null) {
            json.put("value", "");
        } else {
            json.put("value", value);
        }

        switch (action) {
            case "setCache":
                // The whole reply wrapper is stored, not just the value, so findCache later
                // returns it as it was; e.g. key "a" with value 3 stores
                // {"status":1,"key":"a","value":3}.
                prefs.putString(key, json.toString());
                break;

            case "findCache":
                String stored = prefs.getString(key);
                JSONObject object = stored == null || stored.isEmpty() ? null : new JSONObject(stored);
                // With nothing stored for the key, the reply keeps the request's own key and value
                // and status 1.
                if (object != null) json = object;
                break;

            case "removeCache":
                prefs.remove(key);
                break;
            default:
                json.put("status", 0);
                TsdkLogger.warn("action is error~!");
                break;
        }

        String callStr = param.optString("callback");
        if (!TextUtils.isEmpty(callStr)) {
            callback.invoke(callStr, json.toString());
        }
    }
}
