package app.jsbridge3;

import android.content.Context;

import org.json.JSONObject;

import app.model.JsonResult;
import app.util.toast.TsdkLogger;
import jsbridge2.JsHandler;
import core.kit.app.event.EventBus2;

public class BaikeIndexMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsonObject) {
        TsdkLogger.warnTagged("BaikeIndexMethod", jsonObject.toString());
        JsonResult jsonResult = new JsonResult(jsonObject, callback);
        EventBus2.getDefault().post(jsonResult);
    }
}
