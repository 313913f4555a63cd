/*
 * Posts a new SimpleEvent on the default EventDispatcher whenever a web page calls it; the param
 * and callback are ignored and no reply is sent.
 */
package app.bridge.action;

import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.model.SimpleEvent;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleEventHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        EventDispatcher.getDefault().post(new SimpleEvent());
    }
}
