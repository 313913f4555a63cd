package devicebridge;

import android.content.Context;
import android.os.Build;

import com.lorvelia.housekeeper.base.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * device.getDeviceInfo: answers the device's maker, model, system version and the app's version.
 */
public class GetDeviceInfoBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        JSONObject result = new JSONObject();
        try {
            result.put("platform", "android");
            result.put("brand", Build.BRAND);
            result.put("model", Build.MODEL);
            result.put("systemVersion", Build.VERSION.RELEASE);
            result.put("appVersion", AppUtils.getVersionName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResult(result);
    }
}
