/*
 * Sends a result back to a named JavaScript function through a WebViewHolder, wrapping the data in
 * a JSON envelope with status, errorMsg and data fields. The status and message start as 200 and
 * "success"; the setters change them, and the change applies to any later respond call. evaluateJs
 * runs arbitrary script, or reloads the page when given empty text.
 */
package jsbridge2;

import android.text.TextUtils;
import android.util.Log;

import app.js.JsConsole;
import jsbridge.WebViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCallback {
    private String callbackName;
    private WebViewHolder webView;
    private String errorMsg = "success";
    private int statusCode = 200;

    public JsCallback(String callbackName, WebViewHolder viewHolder) {
        this.callbackName = callbackName;
        this.webView = viewHolder;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public WebViewHolder getWebView() {
        return webView;
    }

    /**
     * Returns false and evaluates nothing when there is no callback name or holder. The JavaScript
     * function receives the envelope as a JSON string, not an object.
     */
    public boolean respond(Object data) {
        if (TextUtils.isEmpty(callbackName) || webView == null) {
            Log.i("JsBridge", "callback js method is Null");
            return false;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", statusCode);
            result.put("errorMsg", errorMsg);
            // With org.json, putting a null data value removes the key, so the envelope then
            // carries only status and errorMsg.
            result.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the JSON text is passed as a properly escaped string literal
        String method = "javascript:" + callbackName + "(" + JSONObject.quote(result.toString()) + ")";
        webView.evaluateJs(method);
        if (JsConsole.isDebugEnabled())
            Log.i("JsBridge", "callback js :" + callbackName + "result :" + result.toString());
        return true;
    }

    /**
     * Null or empty script reloads the page instead of evaluating; nothing happens without a
     * holder.
     */
    public void evaluateJs(String js) {
        if (webView != null)
            if (TextUtils.isEmpty(js)) webView.reload();
            else webView.evaluateJs(js);

    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
