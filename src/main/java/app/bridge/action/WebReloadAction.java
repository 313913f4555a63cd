/*
 * Reloads the WebView of a TBaseWebActivity host; any other context is ignored.
 */
package app.bridge.action;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class WebReloadAction implements JsMethod {
    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        if (context instanceof TBaseWebActivity) {
            ((TBaseWebActivity)context).getWebView().reload();
        }
    }
}
