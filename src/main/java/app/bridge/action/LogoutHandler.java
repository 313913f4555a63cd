/*
 * Logs the user out when a web page asks. Type 1 clears local state directly (the user, a logout
 * broadcast, the city-switch dialog flag, location updates and session values) and sends no reply
 * to the page. Any other type goes through TUserManager.loginOut, whose completion reinitialises
 * the web activity's cookies and then either reloads the page or calls its callback.
 */
package app.bridge.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import app.state.SessionState;
import common.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutHandler implements JsMethod {

    private static void reloadOrCallback(Context context, JSONObject param, JsCallback callback) {
        if (context instanceof TBaseWebActivity) {
            TBaseWebActivity h5 = (TBaseWebActivity) context;
            h5.initCookie();
            String callStr = param.optString("callback");
            // Without a JS bridge or a callback name, the page is reloaded under the new cookies;
            // otherwise the callback is called with no data.
            if (callback == null || TextUtils.isEmpty(callStr)) {
                h5.getWebView().reload();
            } else {
                callback.invoke(callStr, null);
            }
        }
    }

    private void resetCitySwitchDialog() {
        PreferenceStore.getInstance().putBoolean("IS_SWITCH_CITY_DIALOG_SHOW", false);
    }

    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        int type = param.optInt("type", 0);
        if (type == 1) {
            TUserManager.getInstance().clearUser();
            sendLogoutBroadcast(context);
            resetCitySwitchDialog();
            LocationManager2.getInstance().getLocationService(context).stop();
            SessionState.getInstance().resetValues();
        } else
            TUserManager.getInstance().loginOut(context, () -> reloadOrCallback(context, param, callback));
    }

    public void sendLogoutBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.broadcast.login");
        // Extra type 2 goes with the login action for the logout case; this is a global broadcast,
        // not a local one.
        intent.putExtra("type", 2);
        context.sendBroadcast(intent);
        ViewInflater.logMessage("退出登录的广播");
    }

}
