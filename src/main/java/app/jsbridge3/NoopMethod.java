/*
 * Bridge handler that accepts any call, does nothing and sends no reply.
 */
package app.jsbridge3;

import android.content.Context;

import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * 空实现，不做任何处理
 */
public class NoopMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {

    }
}
