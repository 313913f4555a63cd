/*
 * Base class for bridge handlers. dispatch takes the context from the bridge and calls execute,
 * and the handler answers through the JsCallback given to setCallback. sendResult and evaluateJs
 * do nothing until a callback is set.
 */
package jsbridge2;

import android.content.Context;

import com.lorvelia.jsbridge.JsBridge;

import org.json.JSONObject;

/**
 * @comment HandlerInterface
 */
public abstract class JsHandler {

    public JsCallback callback;


    public abstract void execute(Context context, JSONObject params);

    public void sendResult(Object result) {
        if (callback != null) callback.respond(result);
    }

    /**
     * Skips execute when the bridge or its context is null, so no result reaches the page in that
     * case.
     */
    public void dispatch(JsBridge jsBridge, JSONObject params) {
        if (jsBridge == null || jsBridge.getContext() == null) return;
        execute(jsBridge.getContext(), params);
    }

    public void evaluateJs(String js) {
        if (callback != null) callback.evaluateJs(js);
    }

    public void setCallback(JsCallback callback) {
        this.callback = callback;
    }
}
