/*
 * Passes a web page's vr orientation value to the host. A TBaseWebActivity applies it through
 * doOrientation, while the 3D design main activity, matched by canonical class name, receives it
 * as a MessageHolder on the event bus.
 */
package app.bridge.action;

import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.model.MessageHolder;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class VrOrientationHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        ViewInflater.logMessage("TVRMethod >> " + param.toString());
        // getString throws JSONException when vr is missing, before any context check, so nothing
        // is forwarded.
        String vr = param.getString("vr");
        if (context != null) {
            if (context instanceof TBaseWebActivity) {
                TBaseWebActivity h5 = (TBaseWebActivity) context;
                h5.doOrientation(vr);
            } else if ("com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity".equals(context.getClass().getCanonicalName())) {
                EventDispatcher.getDefault().post(new MessageHolder(vr));
            }
        }
    }
}
