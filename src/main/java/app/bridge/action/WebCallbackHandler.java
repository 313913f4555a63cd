/*
 * Hands a web page's param to a host that implements WebCallback, as its JSON text under the
 * Bundle key json; other contexts and null or empty params are ignored.
 */
package app.bridge.action;

import android.content.Context;
import android.os.Bundle;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.callback3.WebCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCallbackHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        if (!(context instanceof WebCallback) || param == null || param.length() == 0) return;

        WebCallback c = (WebCallback) context;
        Bundle bundle = new Bundle();
        bundle.putString("json", param.toString());

        c.onWebCallback(bundle);
    }
}
