/*
 * Lets the web page take over the back action of its hosting web activity. execute reads "status"
 * and turns it into the H5-control flag. It also registers one lazily created
 * OnMonitorBackActionCallback, which replies {"status": 1} when the activity reports a back
 * action.
 */
package jsbridge3;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.TX5BaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

public class MonitorBackActionBridge extends JsHandler {
    /**
     * Created once per bridge and reused across execute calls, so repeated calls register the same
     * instance.
     */
    private OnMonitorBackActionCallback backCallback;

    private OnMonitorBackActionCallback getBackCallback() {
        if (backCallback == null) {
            backCallback = new OnMonitorBackActionCallback() {
                @Override
                public void onBackAction() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("status", 1);
                        callback.respond(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.respond(null);
                    }
                }
            };
        }
        return backCallback;
    }

    @Override
    public void execute(Context context, JSONObject jsObj) {
        String status = jsObj.optString("status");
        // A missing or empty string falls back to optInt with default 0: {} gives "0",
        // {"status":"1"} gives "1", and only "1" turns control on.
        if (TextUtils.isEmpty(status)) {
            status = String.valueOf(jsObj.optInt("status", 0));
        }
        boolean isControl = TextUtils.equals(status, "1");
        if (context instanceof TX5BaseWebActivity) {
            TX5BaseWebActivity webActivity = (TX5BaseWebActivity) context;
            webActivity.setOnMonitorBackActionCallback(getBackCallback());
            webActivity.setH5ControlBack(isControl);
        }
        if (context instanceof TBaseWebActivity) {
            TBaseWebActivity webActivity = (TBaseWebActivity) context;
            webActivity.setOnMonitorBackActionCallback(getBackCallback());
            webActivity.setH5ControlBack(isControl);

        }
    }
}
