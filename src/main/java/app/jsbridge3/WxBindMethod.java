/*
 * Binds a WeChat account to the current user for the page. execute makes sure the user is logged
 * in first, and waits on a one-shot login callback if not. startWxLogin then registers a data
 * listener on the TBaseWebActivity host and starts a WeChat login through LoginService. When the
 * listener receives a non-empty openId, saveOpenId posts it with the unionId, uid and token to
 * "wxs/user/save". The outcome reaches the page through sendResult as {"result": 1} or {"result":
 * 0}.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TWxData;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.social.Login.LoginService;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;
import config.WechatConfig;
import app.util.toast.TsdkLogger;
import jsbridge2.JsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WxBindMethod extends JsHandler {

    /**
     * Both report helpers send a one-key object, with 0 for failure and 1 for success.
     */
    private void reportFailure() {
        JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            sendResult(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reportSuccess() {
        JSONObject data = new JSONObject();
        try {
            data.put("result", 1);
            sendResult(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startWxLogin(Context context) {
        if (context instanceof TBaseWebActivity) {
            TBaseWebActivity activity = (TBaseWebActivity) context;

            // The listener is set before login starts. A host that is not a TBaseWebActivity gets
            // no listener, so the login still starts but nothing in this class reacts to its data.
            activity.setOnWxDataListener(new TBaseWebActivity.WxDataInterface() {
                @Override
                public void onWxDataReceived(TWxData data) {
                    // An empty openId counts as a failed bind.
                    if (!TextUtils.isEmpty(data.getOpenId())) {
                        saveOpenId(data.getOpenId(), data.getUnionId());
                    } else {
                        reportFailure();
                    }
                }
            });
        }

        LoginService loginService = new LoginService();
        // 注册app的Key
        loginService.registerAppSecret(WechatConfig.PLATFORM_WEIXIN,WechatConfig.APP_ID,WechatConfig.APP_SECRET);
        // The context is cast to Activity here, whatever the result of the check above.
        loginService.login(WechatConfig.PLATFORM_WEIXIN, (Activity) context, null);
    }

    private void saveOpenId(String openId,String unionId) {
        Map<String, Object> params = new HashMap();
        params.put("uid", TUserManager.getInstance().getuid());
        params.put("openId",openId);
        params.put("unionId",unionId);
        // platform is sent as the fixed value 5.
        params.put("platform",5);
        params.put("to8to_token", TUserManager.getInstance().getToken());
        TCommonJavaC2PostRequest<String> bindRequest = new TCommonJavaC2PostRequest<>(params, "wxs/user/save", new TypeToken<String>() {
        }.getType());
        NetManager.getInstance().newCall(bindRequest, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError apiError) {
                reportFailure();
                TsdkLogger.infoTagged("RedPacketMethod", "saveOpenId  onError");
            }

            @Override
            public void onSuccess(String field) {
                reportSuccess();
                TsdkLogger.infoTagged("RedPacketMethod", "saveOpenId  onSuccess");
            }
        }).enqueue();
    }

    @Override
    public void execute(final Context context, JSONObject jsonObject) {
        // isLoading is true when checkLogin reports that the user is not logged in.
        boolean isLoading = !LoginHelper.checkLogin(context);
        if (isLoading) {
            // The callback removes itself on close or on success, so it acts at most once. Only
            // success goes on to the WeChat login, and closing the login screen sends nothing to
            // the page.
            LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                    startWxLogin(context);
                }
            });
        } else {
            startWxLogin(context);
        }
    }
}
