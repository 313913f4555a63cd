package app.jsbridge3;

import android.content.Context;

import org.json.JSONObject;

import app.util.toast.TsdkLogger;
import jsbridge2.JsHandler;

/**
 * biz.setWellChosenVR: the VR case that the page marked as well chosen goes to the app's log.
 */
public class VrSelectedLogMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        TsdkLogger.infoTagged("WellChosenVR", params.toString());
    }
}
