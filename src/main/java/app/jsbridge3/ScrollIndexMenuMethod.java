/*
 * Logs the payload and posts it, together with this handler's responder, as a JsonPayload event,
 * so whichever subscriber handles it can answer the page later.
 */
package app.jsbridge3;

import android.content.Context;

import app.model.JsonPayload;
import app.util.toast.TsdkLogger;

import jsbridge2.JsHandler;

import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;

public class ScrollIndexMenuMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        TsdkLogger.warnTagged("BaikeIndexMenuScrollMethod", data.toString());
        JsonPayload messageModel = new JsonPayload(data, callback);
        EventDispatcher.getDefault().post(messageModel);
    }
}
