/*
 * Bridge handler that tries to open WeChat through the WeChat open SDK. It replies {"result":1}
 * when openWXApp returns true and {"result":0} otherwise.
 */
package app.jsbridge3;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import jsbridge2.JsHandler;
import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenWeChatMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WechatConfig.APP_ID);
        // The boolean from openWXApp is the only signal used; it maps directly to 1 or 0 below.
        boolean isAppInstalled = iwxapi.openWXApp();
        JSONObject result = new JSONObject();
        try {
            if (isAppInstalled) {
                result.put("result", 1);
            } else {
                result.put("result", 0);
            }
            callback.respond(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
