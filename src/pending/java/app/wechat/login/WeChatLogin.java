/*
 * Runs a WeChat OAuth login in three steps: login sends an auth request through the WeChat SDK,
 * and onResp takes the returned code. Two background tasks then exchange the code for an access
 * token and open id, and fetch the user profile. The profile fields are stored in userInfo and
 * passed to the listener's onSuccess. A non-zero SDK error code reports onCancel; otherwise
 * failures report onError with code 1 for a parse or missing-key error and code 2 for an empty
 * profile response.
 */
package app.wechat.login;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import login.LoginParams;
import config.WechatConfig;

import org.json.JSONObject;

import com.lorvelia.social.Login.LoginListener;
import com.lorvelia.social.Login.LoginPlatform;

import http.HttpUtil;

public class WeChatLogin implements LoginPlatform, IWXAPIEventHandler {
    private Activity activity;
    private IWXAPI wxApi;
    private LoginListener loginCallback = null;
    /**
     * Shared across logins: each successful profile fetch overwrites the same four keys, and the
     * same map instance is handed to the listener.
     */
    public Map<String, String> userInfo = null;

    public WeChatLogin(LoginListener listener) {
        this.loginCallback = listener;
        this.userInfo = new HashMap();
    }

    // Fetches the given URL; returns "" for an empty URL
    public static String httpGet(String str) {
        // Empty or null URLs return "" without a request; otherwise an empty header map is passed
        // to HttpUtil.get.
        return !TextUtils.isEmpty(str) ? HttpUtil.get(str, new HashMap()) : "";
    }

    private void requestAccessToken(String str) {
        // The code from the auth response goes into the token request query as is, together with
        // the configured app credentials.
        new TokenTask().execute("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WechatConfig.WECHAT_APP_ID + "&secret=" + WechatConfig.WECHAT_APP_SECRET + "&code=" + str + "&grant_type=authorization_code");
    }

    @Override // com.lorvelia.social.Login.LoginPlatform
    public void login(Activity activity, LoginParams loginParams) {
        this.activity = activity;
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(activity, loginParams.getAppId(), true);
        this.wxApi = createWXAPI;
        // Passes the activity's intent to the SDK with this object as handler, so a response
        // carried by that intent reaches onResp.
        createWXAPI.handleIntent(activity.getIntent(), this);
        this.wxApi.registerApp(loginParams.getAppId());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = loginParams.scope;
        req.state = "wechat_sdk_demo";
        this.wxApi.sendReq(req);
    }

    @Override // com.lorvelia.social.Login.LoginPlatform
    public void onError(int i, String str) {
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        // errCode 0 is success. Any other code, whether the user cancelled or the request failed,
        // is reported as a cancel.
        if (baseResp.errCode == 0) {
            requestAccessToken(((SendAuth.Resp) baseResp).code);
        } else {
            this.loginCallback.onCancel();
        }
    }

    @Override // com.lorvelia.social.Login.LoginPlatform
    public void onSuccess(Map<String, String> map) {
        this.loginCallback.onSuccess(map);
    }

    public void requestUserInfo(String str, String str2) {
        new UserInfoTask().execute("https://api.weixin.qq.com/sns/userinfo?access_token=" + str + "&openid=" + str2);
    }

    private class TokenTask extends AsyncTask<String, Void, String> {
        private TokenTask() {
        }

        /**
         * Runs off the main thread. An exception from the request yields null, which onPostExecute
         * then treats as an unparsable body.
         */
        @Override // android.os.AsyncTask
        protected String doInBackground(String[] strArr) {
            String str = strArr[0];
            try {
                return WeChatLogin.httpGet(str);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override // android.os.AsyncTask
        protected void onPostExecute(String str) {
            // onPostExecute runs on the main thread. A body that is not JSON, or that lacks
            // access_token or openid, is reported as onError code 1, and the profile request is
            // not made.
            try {
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("access_token");
                String string2 = jSONObject.getString("openid");
                WeChatLogin.this.requestUserInfo(string, string2);
            } catch (Exception e) {
                e.printStackTrace();
                WeChatLogin.this.loginCallback.onError(1, e.getMessage());
            }
        }
    }

    private class UserInfoTask extends AsyncTask<String, Void, String> {
        private UserInfoTask() {
        }

        @Override // android.os.AsyncTask
        protected String doInBackground(String[] strArr) {
            try {
                return WeChatLogin.httpGet(strArr[0]);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override // android.os.AsyncTask
        protected void onPostExecute(String str) {
            // Null or empty bodies, including null from a failed request, report code 2. Otherwise
            // all four fields must be present, or getString throws and code 1 is reported.
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String string = jSONObject.getString("unionid");
                    String string2 = jSONObject.getString("openid");
                    String string3 = jSONObject.getString("nickname");
                    String string4 = jSONObject.getString("headimgurl");
                    WeChatLogin.this.userInfo.put(WechatConfig.KEY_OPEN_ID, string2);
                    WeChatLogin.this.userInfo.put(WechatConfig.KEY_NICKNAME, string3);
                    WeChatLogin.this.userInfo.put(WechatConfig.KEY_AVATAR, string4);
                    WeChatLogin.this.userInfo.put(WechatConfig.KEY_UNION_ID, string);
                    WeChatLogin weChatLogin = WeChatLogin.this;
                    weChatLogin.onSuccess(weChatLogin.userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    WeChatLogin.this.loginCallback.onError(1, e.getMessage());
                }
            } else {
                WeChatLogin.this.loginCallback.onError(2, "没有获取到用户详情");
            }
        }
    }
}
