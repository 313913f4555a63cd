/*
 * Runs the account login request off the main thread and turns the JSON reply into a string map
 * for the caller. doInBackground expects four arguments in order: username, password, app id and
 * the LoginPlatform to notify; it posts them with fixed model, action and version fields and the
 * MD5 hex digest of the password. onPostExecute then calls onSuccess when errorCode is 0, and
 * onError with the server's code and message otherwise. When the result is null, meaning an empty
 * reply or JSON that fails before any errorCode is stored, it calls onError with code 0.
 */
package com.lorvelia.social.Login;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.sina.weibo.sdk.utils.MD5;

import java.util.HashMap;
import java.util.Map;

import config.WechatConfig;
import qj.CryptoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginTask extends AsyncTask {

    private LoginPlatform platform;

    @Override
    protected Object doInBackground(Object... objects) {
        // Kept in a field because onPostExecute runs later on the main thread and needs it.
        platform = (LoginPlatform) objects[3];
        Map<String, String> map = new HashMap();
        Map<String, Object> args = new HashMap<>();
        args.put("model", "user");
        args.put("action", "ownerv2_0");
        args.put("version", "2.5");
        args.put("username", objects[0] + "");
        args.put("password", MD5.hexdigest(objects[1].toString()));//密码加密
        args.put("appid", objects[2] + "");

        String jsonString = CryptoUtil.request(WechatConfig.LOGIN_URL, args);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(jsonString);
            int code = json.getInt("errorCode");
            if (0 == code) {
                JSONObject data = json.getJSONObject("data");
                String indentity = data.getString("indentity");
                String uid = data.getString("uid");
                String to8toToken = data.getString("to8to_token");
                int isBonded = data.getInt("isbind");
                map.put("errorCode", "0");
                map.put(WechatConfig.KEY_UID, uid);
                map.put(WechatConfig.KEY_TOKEN, to8toToken);
                map.put(WechatConfig.KEY_IDENTITY, indentity);
                map.put(WechatConfig.KEY_IS_BIND, isBonded + "");
                return map;
            } else {
                map.put("errorCode", code + "");
                map.put("errorMsg", json.getString("data"));
                return map;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // map has no errorCode yet; report as a failed login
            if (!map.containsKey("errorCode")) {
                return null;
            }
        }
        // Reached only when getString("data") fails after a non-zero errorCode was stored, so the
        // caller gets that code with a null errorMsg.
        return map;
    }

    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        if (obj != null) {
            Map<String, String> map = (Map<String, String>) obj;
            if (Integer.parseInt(map.get("errorCode")) == 0)
                platform.onSuccess(map);
            else
                platform.onError(Integer.parseInt(map.get("errorCode")), map.get("errorMsg"));
        } else
            platform.onError(0, "登录失败，网络错误");
    }

}
