/*
 * Handles a logout request from a mini program. It stores the channel and index sent with it in
 * the re-login preferences and asks the user manager to log out. On success it clears the local
 * user, the IM session, the location listener and the session state, and broadcasts a sign-out.
 */
package uniapp.bridge;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.im.TSDKIMKit;

import app.state.SessionState;

import common.PreferenceStore;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 接收小程序的退出登录事件，并清理本地的登录状态
 */
public class LoginOutHandler implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        // A null payload is skipped by the check below; a payload of another type makes this cast
        // throw before anything is stored.
        JSONObject jsonObject = (JSONObject) eventData;
        if(jsonObject!=null){
            try {
                // getIntValue gives 0 for a missing key, so an absent channel or index is stored
                // as 0.
                int channel = jsonObject.getIntValue("channel");
                int index = jsonObject.getIntValue("index");
                Log.d("UniLoginOut","onEventReceive() bbc>> with: channel = [" + channel + "], index = [" + index + "] .. ");
                PreferenceStore.getInstance("biz_reLogin").putInt("channel",channel);
                PreferenceStore.getInstance("biz_reLogin").putInt("index",index);
                // The local clean-up runs only in onSuccess; no other outcome of the logout is
                // handled here.
                TUserManager.getInstance().loginOut(TBaseModuleApplication.getContext(), new TUserManager.LogoutCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d("UniLoginOut","onEventReceive() bbc>> with: channel = [" + channel + "], index = [" + index + "] .. ");
                        TUserManager.getInstance().clearUser();
                        TSDKIMKit.loginOut();
                        TUserStatusReceiverHelper.getInstance().sendSignOut();
                        PreferenceStore.getDefault().putBoolean("IS_SWITCH_CITY_DIALOG_SHOW", false);
                        LocationManager2.getInstance().getListenerHolder().setListener(null);
                        SessionState.getInstance().resetValues();
                    }
                });
            }catch (Exception e){

            }
        }

    }
}
