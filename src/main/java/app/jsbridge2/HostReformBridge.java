/*
 * Sends the current host mapping from UrlHelper's URL cache to the page. Every cache entry is
 * copied into the message's data object, and the result is posted through window.postMessage with
 * this call's callback name.
 */
package app.jsbridge2;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Set;

import interceptor.UrlHelper;

import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把域名映射返回给h5
 */
public class HostReformBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        String id = callback.getCallbackName();
        JSONObject jsonResult = new JSONObject();
        JSONObject jsonData = new JSONObject();

        try {
            jsonResult.put("callback", id);
            jsonResult.put("messageType", "callback");

            // Copies the entries as they are at call time; an empty cache produces an empty data
            // object.
            HashMap<String, String> urlCache = UrlHelper.getUrlCache();
            Set<String> keySet = urlCache.keySet();
            for (String s : keySet) {
                jsonData.put(s, urlCache.get(s));
            }

            jsonResult.put("data", jsonData);
            String postMessage = String.format("javascript: window.postMessage(%s)", jsonResult);
            callback.getWebView().evaluateJs(postMessage);

            // Logs the full script, including all mapped hosts.
            Log.d("WebHost", "base.hostReform: " + postMessage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
