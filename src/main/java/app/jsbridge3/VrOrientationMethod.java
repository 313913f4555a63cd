/*
 * Bridge handler that logs the payload and passes "isVRWatch", as a string, to the host's
 * doOrientation.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class VrOrientationMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject data) {
        ViewInflater.logMessage("TVRMethod >> " + data.toString());
        String isSaveVr = data.optString("isVRWatch");
        // Only null is guarded. The context must be a TBaseWebActivity, or the cast throws
        // ClassCastException.
        if (context != null)
            ((TBaseWebActivity) context).doOrientation(isSaveVr);
    }

}
