package devicebridge;

import android.content.Context;

import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * device.checkNetWork: answers whether the device is online (1) or not (0), and its network type.
 */
public class CheckNetWorkBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", TSDKNetworkUtils.isNetworkConnected() ? 1 : 0);
            result.put("type", String.valueOf(TSDKNetworkUtils.getNetworkType()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResult(result);
    }
}
