package devicebridge;

import android.content.Context;

import com.lorvelia.housekeeper.base.upgrade.bean.TUpdateInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;
import netcallback.ResponseCallback;

/**
 * device.checkAppUpdate: asks the update service whether a newer app version is out and answers
 * whether there is one (1) or not (0).
 */
public class CheckAppUpdateBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        AppUtils.checkUpdate(new ResponseCallback<TUpdateInfo>() {
            @Override
            public void onSuccess(TUpdateInfo info) {
                JSONObject data = new JSONObject();
                try {
                    data.put("hasUpdate", info == null ? 0 : 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendResult(data);
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.setStatusCode(error.getCode());
                    callback.setErrorMsg(error.getMessage());
                }
                sendResult(null);
            }
        });
    }
}
