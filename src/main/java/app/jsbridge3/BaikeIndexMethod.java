/*
 * Logs the incoming payload at warning level, then wraps it together with this handler's callback
 * in a JsonResult and posts that on the default event dispatcher.
 */
package app.jsbridge3;

import android.content.Context;

import org.json.JSONObject;

import app.model.JsonResult;
import app.util.toast.TsdkLogger;
import jsbridge2.JsHandler;
import app.lib.event.bus.EventDispatcher;

public class BaikeIndexMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsonObject) {
        TsdkLogger.warnTagged("BaikeIndexMethod", jsonObject.toString());
        JsonResult jsonResult = new JsonResult(jsonObject, callback);
        EventDispatcher.getDefault().post(jsonResult);
    }
}
