/*
 * Runs WeChat OAuth login in stages. login registers the app and sends an authorization request,
 * and the SDK answers through onResp. A successful code is exchanged for an access token and
 * openid on a background task, which then starts a second task to fetch the user profile. The
 * profile fields go into userInfo and on to the listener's onSuccess. A non-zero response code
 * goes to onCancel, while empty or malformed responses go to onError; onNewIntent must be given
 * the intent that returns from WeChat so that onResp can fire.
 */
package social.wechat2;

import android.app.Activity;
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

import nj.LoginParams;
import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

import qj.CryptoUtil;

/**
 * 描述：微信的授权登录 实现 {@link IWXAPIEventHandler}
 */
public class WeChatLogin implements LoginPlatform, IWXAPIEventHandler{

    /**
     * Reused across logins; each success overwrites the same four keys.
     */
    public Map<String,String> userInfo;
    private LoginListener loginListener;
    /**
     * Stays null until login runs, which is why onNewIntent checks it.
     */
    private IWXAPI api;
    private Activity activity;

    public WeChatLogin(LoginListener loginListener){
        this.loginListener = loginListener;
        userInfo = new HashMap<>();
    }

    /**
     * Passes an empty parameter map; exceptions propagate to the calling task.
     */
    public static String httpGet(String url) throws Exception {
        Map<String, String> params = new HashMap<>();
        String s = CryptoUtil.request(url, params);
        return s;
    }


    /**
     * Combines the configured app id and secret with the authorization code and runs the exchange
     * off the main thread.
     */
    private void requestAccessToken(String code){

        new AccessTokenTask().execute("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                WechatConfig.APP_ID + "&secret=" + WechatConfig.APP_SECRET + "&code=" + code
                + "&grant_type=authorization_code");
    }

    @Override
    public void login(final Activity activity,LoginParams loginParams) {
        this.activity = activity;
        final SendAuth.Req req = new SendAuth.Req();
        //第三方向微信终端发送一个SendAuth.Req消息结构。
        //onResp是微信终端向第三方程序返回onAuthGot html网页授权的confirm界面下的处理结果SendAuth.Resp。
        api = WXAPIFactory.createWXAPI(this.activity, loginParams.getAppId(), true);
        // Hands the activity's current intent to the SDK so a response it already carries reaches
        // onResp.
        api.handleIntent(this.activity.getIntent(), this);
        api.registerApp(loginParams.getAppId());
        req.scope = loginParams.scope;
        req.state = "wechat_sdk_demo";
        // Returns at once; the result arrives later through onResp.
        api.sendReq(req);

    }

    /**
     * Hands the intent that brings the WeChat app's answer back to the SDK, which calls onResp.
     */
    public void onNewIntent(android.content.Intent intent) {
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    /**
     * 微信终端发送给第三方App的请求回调。
     *
     * @param baseReq 请求
     */
    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    /**
     * 应用调用{@link IWXAPI#sendReq}后，微信终端会回调该接口，返回处理结果。
     *
     * @param baseResp 授权登录时为 SendAuth.Resp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Zero means success; any other code is reported to the listener as a cancel.
        if (0 == baseResp.errCode) {
            // 微信登陆请求成功
            String code = ((SendAuth.Resp) baseResp).code;
            requestAccessToken(code);
        } else {
            loginListener.onCancel();
        }

    }

    /**
     * @param i error
     * @param s 错误消息
     */
    @Override
    public void onError(int i, String s) {

    }



    private class AccessTokenTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String url = strings[0];
            String response = null;
            try {
                // Failures are printed and leave a null result, which onPostExecute reports as
                // error 2.
                response = httpGet(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread, so listener callbacks happen there.
            if (TextUtils.isEmpty(s)) {
                loginListener.onError(2,"没有获取到access_token");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getString throws when a key is absent, so a body without access_token or openid
                // ends in the catch as error 1.
                String access_token = jsonObject.getString("access_token");
                String openid = jsonObject.getString("openid");
                // The profile request starts only after both values parse.
                requestUserInfo(access_token, openid);
            } catch (JSONException e) {
                e.printStackTrace();
                loginListener.onError(1,e.getMessage());
            }

        }
    }

    public void requestUserInfo(String access_token, String openId) {
        new UserInfoTask().execute("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId);
    }

    private class UserInfoTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String response = null;
            try {
                response = httpGet(strings[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            // An empty or null body is error 2; a body missing any of the four keys throws and
            // becomes error 1.
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject json = new JSONObject(s);
                    //用户唯一ID
                    String union = json.getString("unionid");
                    String openid = json.getString("openid");
                    //用户昵称
                    String nick_name = json.getString("nickname");
                    //用户头像
                    String headImageUrl = json.getString("headimgurl");
                    userInfo.put(WechatConfig.KEY_OPEN_ID,openid);
                    userInfo.put(WechatConfig.KEY_NICKNAME,nick_name);
                    userInfo.put(WechatConfig.KEY_AVATAR,headImageUrl);
                    userInfo.put(WechatConfig.KEY_UNION_ID,union);
                    // Hands the shared map itself to the listener.
                    onSuccess(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    loginListener.onError(1,e.getMessage());
                }
            } else {
                loginListener.onError(2,"没有获取到用户详情");
            }
        }
    }

    @Override
    public void onSuccess(Map<String, String> data) {
        loginListener.onSuccess(data);
    }
}
