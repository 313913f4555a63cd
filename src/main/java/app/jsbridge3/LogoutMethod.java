/*
 * Bridge handler for logging out. With "isDelete" true, it clears the user locally, broadcasts a
 * logout, resets the city-switch dialog flag, stops location and resets session state. Otherwise
 * it calls TUserManager.loginOut and refreshes the web host when that completes.
 */
package app.jsbridge3;

import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import app.state.SessionState;
import common.PreferenceStore;
import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * 退出登录
 */
public class LogoutMethod extends JsHandler {
    /**
     * Runs after loginOut completes. It re-initialises cookies and replies with null; if respond
     * returns false, the WebView is reloaded instead. Hosts that are not TBaseWebActivity are left
     * untouched.
     */
    private void reloadWebPage(Context context) {
        if (context instanceof TBaseWebActivity) {
            TBaseWebActivity activity = (TBaseWebActivity) context;
            activity.initCookie();
            if (!callback.respond(null)) {
                activity.getWebView().reload();
            }
        }
    }

    /**
     * 清除切换城市的标志
     */
    private void clearSwitchCityFlag() {
        PreferenceStore.getInstance().putBoolean("IS_SWITCH_CITY_DIALOG_SHOW", false);
    }

    @Override
    public void execute(Context context, JSONObject data) {
        // Null data or a missing flag takes the loginOut path.
        if (data != null && data.optBoolean("isDelete", false)) {
            // This branch sends the page no reply through callback.
            TUserManager.getInstance().clearUser();
            sendLogoutBroadcast(context);
            clearSwitchCityFlag();
            LocationManager2.getInstance().getLocator(context).stop();//关闭定位
            SessionState.getInstance().resetValues();
        } else {
            TUserManager.getInstance().loginOut(context, () -> {
                reloadWebPage(context);
            });
        }
    }

    public void sendLogoutBroadcast(Context context) {
        Intent intent = new Intent();//发送广播告诉其他界面
        // Receivers of this action get the extra "type" set to 2, which marks a logout.
        intent.setAction("com.broadcast.login");
        intent.putExtra("type", 2);// 2:注销
        context.sendBroadcast(intent);

        ViewInflater.logMessage("退出登录的广播");
    }

}
