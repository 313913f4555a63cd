/*
 * Answers an H5 request by sending its requestId back to the page through window.postMessage,
 * tagged with this call's callback name and the messageType "callback".
 */
package app.jsbridge2;

import android.content.Context;

import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把请求中的requestId直接返回给h5
 */
public class CacheAjaxBodyBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject params) {
        String id = callback.getCallbackName();
        JSONObject jsonResult = new JSONObject();
        JSONObject jsonData = new JSONObject();

        try {
            jsonResult.put("callback", id);
            jsonResult.put("messageType", "callback");

            // getString throws when requestId is missing; the exception is caught below, so no
            // message reaches the page.
            String requestId = params.getString("requestId");
            jsonData.put("requestId", requestId);

            jsonResult.put("data", jsonData);
            // The JSON object's string form is embedded directly as the postMessage argument.
            String javascript = String.format("javascript: window.postMessage(%s)", jsonResult);
            callback.getWebView().evaluateJs(javascript);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
