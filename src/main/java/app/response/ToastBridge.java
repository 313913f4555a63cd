/*
 * Handles a JavaScript bridge call by toasting the JSON content string, and does nothing when that
 * string is missing or empty.
 */
package app.response;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.toolkit.ToastUtils;
import jsbridge2.JsHandler;

public class ToastBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject obj) {
        String content = obj.optString("content");
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.show(content);
        }
    }
}
