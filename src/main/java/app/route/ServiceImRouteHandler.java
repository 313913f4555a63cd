/*
 * Opens the service chat screen through a fixed TRoute address, but only when called with an
 * Activity context. Calls from any other kind of context do nothing.
 */
package app.route;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.aroute.TRoute;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class ServiceImRouteHandler extends JsHandler {

    @Override
    public void execute(Context context, JSONObject parameter) {
        if (context instanceof Activity) {
            String sourceUrl = parameter.optString("sourceUrl");
            String sourceTitle = parameter.optString("sourceTitle");
            TRoute.go("to8to://tbtrouter/dispatch/main/serviceIm");
        }
    }
}
