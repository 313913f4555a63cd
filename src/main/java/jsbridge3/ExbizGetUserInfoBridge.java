/*
 * Answers the web side's request for the user's uid and phoneId. When the user is logged in, it
 * responds at once through sendUserInfo. Otherwise, from an Activity, it broadcasts a request to
 * open the login page and registers an AppStateListener. On cancel that listener answers with
 * status -1 and a null body, and after sign-in it answers with the user info; in both cases it
 * asks TUserStatusReceiverHelper to remove it after a delay.
 */
package jsbridge3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;
import app.util.toast.TsdkLogger;
import app.user.events.AppStateListener;

public class ExbizGetUserInfoBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsObj) {
        if (TUserManager.getInstance().isLogined()) {
            TsdkLogger.error("exbiz.getUserInfo 已经登陆了");
            sendUserInfo();
        } else {
            TsdkLogger.error("exbiz.getUserInfo 未登陆");
            // A context that is not an Activity, while logged out, leads to no broadcast and no
            // reply.
            if (context instanceof Activity) {
                Intent loginIntent = new Intent();
                loginIntent.setAction("loadLoginPageOnMain");
                loginIntent.putExtra("flag", "flagExLogin");
                context.sendBroadcast(loginIntent);
                TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(new AppStateListener() {
                    @Override
                    public void onLoginCancel() {
                        super.onLoginCancel();
                        if (callback != null) {
                            callback.setStatusCode(-1);
                            callback.respond(null);
                        }
                        TsdkLogger.error("exbiz.getUserInfo 登陆取消了");
                        TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(this);
                    }

                    @Override
                    public void onSignIn() {
                        super.onSignIn();
                        // When running in the web process with no user object yet, setUpCache is
                        // tried before the user check below.
                        if (AppUtil.isWebProcess()
                                && TUserManager.getInstance().getUser() == null) {
                            TUserManager.getInstance().setUpCache();
                        }
                        // If the user is still null, no reply is sent, but the listener is removed
                        // all the same.
                        if (TUserManager.getInstance().getUser() != null) {
                            if (context instanceof TBaseWebActivity) {
                                TBaseWebActivity webActivity = (TBaseWebActivity) context;
                                webActivity.initCookie();
                            }
                            TsdkLogger.error("exbiz.getUserInfo 登陆成功了");
                            sendUserInfo();
                        }
                        TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(this);
                    }
                });
            }
        }
    }

    /**
     * Builds {"uid", "phoneId"} from getUnNullUser and responds. A JSONException responds with
     * null, and the outer catch swallows any other exception, such as one thrown by respond.
     */
    private void sendUserInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                String uid = TUserManager.getInstance().getUnNullUser().getUserId();
                jsonObject.put("uid", uid);
                jsonObject.put("phoneId", TUserManager.getInstance().getUnNullUser().getPhoneId());
                callback.respond(jsonObject);
                TsdkLogger.error("exbiz.getUserInfo uid:" + uid);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.respond(null);
                TsdkLogger.error("exbiz.getUserInfo JSONException:" + TUserManager.getInstance().getUnNullUser().getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
