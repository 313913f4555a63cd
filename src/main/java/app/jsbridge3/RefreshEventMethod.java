/*
 * Posts an empty RefreshEvent on the default event dispatcher; the payload is ignored and no reply
 * is sent.
 */
package app.jsbridge3;

import android.content.Context;

import jsbridge2.JsHandler;

import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;

public class RefreshEventMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        EventDispatcher.getDefault().post(new RefreshEvent());
    }

    /**
     * Carries no data; subscribers react to its type alone.
     */
    public static class RefreshEvent {
    }

}
