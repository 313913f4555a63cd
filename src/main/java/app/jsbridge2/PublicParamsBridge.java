/*
 * Returns the shared request parameters to the page. CommonParams supplies them as JSON text,
 * which is parsed and sent as the reply; if parsing fails, no reply is sent.
 */
package app.jsbridge2;

import android.content.Context;

import com.lorvelia.api.network.CommonParams;

import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义JSBridge
 * 获取公共请求参数
 */
public class PublicParamsBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        String publicParamsJson = CommonParams.getPublicParamsJson();
        try {
            JSONObject result = new JSONObject(publicParamsJson);
            callback.respond(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
