package app.jsbridge3;

import android.content.Context;

import jsbridge2.JsHandler;

import org.json.JSONObject;

import core.kit.app.event.EventBus2;

public class RefreshEventMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        EventBus2.getDefault().post(new RefreshEvent());
    }

    public static class RefreshEvent {
    }

}
