/*
 * Runs the WeChat OAuth login as a chain of asynchronous steps that ends in the LoginListener.
 * login registers the app and sends an authorization request. The WeChat result reaches onResp
 * through handleIntent, either from the activity's intent or later through onNewIntent, and a
 * success code starts AccessTokenTask, whose result starts UserInfoTask, which fills userInfo and
 * reports success. JSON failures report error 1, an empty user-info response reports error 2, and
 * any non-OK auth response is reported as a cancel. login must run before onNewIntent, which uses
 * the activity and API object that login stores.
 */
package social.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.social.Login.LoginListener;
import com.lorvelia.social.Login.LoginPlatform;

import java.util.HashMap;
import java.util.Map;

import http.HttpUtil;
import login.LoginParams;
import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatLogin implements LoginPlatform,IWXAPIEventHandler {

    private IWXAPI wxApi;
    private Activity activity;
    private LoginListener callback;
    /**
     * Filled by UserInfoTask under the WechatConfig keys and passed to the listener; a later login
     * overwrites the same keys rather than clearing the map.
     */
    public Map<String, String> userInfo; //返回用户信息

    public WeChatLogin(LoginListener listener){
        this.callback=listener;
        userInfo = new HashMap<>();
    }

    /**
     * Returns an empty string for a null or empty URL without calling HttpUtil.
     */
    public static String httpGet(String url) {
        String res = "";

        if (!TextUtils.isEmpty(url)) {
            res = HttpUtil.get(url, new HashMap<String, String>());
        }
        return res;
    }
    /**
     * 请求token
     *
     */
    private void requestAccessToken(String code) {
        // Exchanges the authorization code from onResp for an access token and openid; the request
        // runs in AccessTokenTask's background step.
        String access_token_url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + WechatConfig.APP_ID + "&secret=" + WechatConfig.APP_SECRET
                + "&code=" + code + "&grant_type=authorization_code";
        String[] url = new String[]{access_token_url};
        new AccessTokenTask().execute(url);
    }
    @Override
    public void login(Activity activity, LoginParams params) {
        this.activity=activity;
        SendAuth.Req req = new SendAuth.Req();
        wxApi =  WXAPIFactory.createWXAPI(this.activity, params.getAppId(), true);
        // Handles the current activity intent right after the API is created, so a result already
        // carried by that intent is delivered to onResp.
        wxApi.handleIntent(this.activity.getIntent(),this);
        wxApi.registerApp(params.getAppId());
        req.scope = params.scope;
        req.state = "wechat_sdk_demo";
        wxApi.sendReq(req);
    }
    /**
     * 通过Token获取个人信息
     */
    public void requestUserInfo(String access_token, String openID) {
        String userInfoHttp = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openID;
        String[] url = new String[]{userInfoHttp};
        new UserInfoTask().execute(url);
    }
    /**
     * Exceptions from the request are printed and leave a null result for onPostExecute.
     */
    private class AccessTokenTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String[] params) {
            String res = null;
            String url = params[0];
            try {
                res = httpGet(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A response without access_token or openid throws JSONException and reports error
                // 1 instead of requesting user info.
                JSONObject json = new JSONObject(result);
                String access_token = json.getString("access_token");
                String openID = json.getString("openid");

                requestUserInfo(access_token, openID);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(1,e.getMessage());
            }
        }
    }
    private class UserInfoTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String[] params) {
            String res = null;
            try {
                res = httpGet(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {

            // A null body (from a failed request) or an empty body is reported as error 2.
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject json = new JSONObject(result);
                    // Every field is read before any put, so a missing key reports error 1 without
                    // changing userInfo.
                    String uid = json.getString("unionid");
                    String openID = json.getString("openid");
                    String nickname=json.getString("nickname");
                    String headimgurl=json.getString("headimgurl");
                    userInfo.put(WechatConfig.KEY_OPEN_ID,openID);
                    userInfo.put(WechatConfig.KEY_NICKNAME,nickname);
                    userInfo.put(WechatConfig.KEY_AVATAR_URL,headimgurl);
                    userInfo.put(WechatConfig.KEY_UNION_ID,uid);
                    onSuccess(userInfo);
                } catch(Exception e){
                    e.printStackTrace();
                    callback.onError(1,e.getMessage());
                }

            } else {
                callback.onError(2,"没有获取到用户详情");
            }
        }
    }
    /**
     * Stores the new intent on the activity and lets the API deliver its result to onResp; it
     * needs login to have set activity and wxApi.
     */
    public void onNewIntent(Intent intent){
        activity.setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }
    @Override
    public void onResp(BaseResp resp) {
        // Any code other than ERR_OK, errors included, reaches the listener as a cancel; a success
        // is cast to an auth response to read its code.
        if (resp.errCode ==BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
            requestAccessToken(sendAuth.code);
        }else{
            callback.onCancel();
        }
    }

    @Override
    public void onSuccess(Map<String, String> info) {
        callback.onSuccess(info);
    }
    @Override
    public void onError(int i, String s) {

    }

}
