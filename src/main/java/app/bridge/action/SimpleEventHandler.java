package app.bridge.action;

import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.model.SimpleEvent;
import core.kit.app.event.EventBus2;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleEventHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        EventBus2.getDefault().post(new SimpleEvent());
    }
}
