package app.jsbridge3;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.getSystemAppNotificationStatus: answers whether the app may show notifications (1) or not (0).
 */
public class NotificationStatusMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResult(result);
    }
}
