/*
 * Runs a login check and then sends the h5retry action as a local broadcast, which reaches only
 * receivers in this process.
 */
package app.bridge.action;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        // The retry broadcast goes out whatever checkLogin returns.
        LoginHelper.checkLogin(context);
        Intent intent = new Intent("com.lorvelia.housekeeper.h5retry");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
