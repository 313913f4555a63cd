/*
 * Reads one value from the mini-program manager's shared extras by the payload's key and answers
 * with both the key and the value.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 获取 key 对应的共享数据
 */
public class UniStorageGetter implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (eventData instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) eventData;
            String key = jsonObject.getString("key");
            JSONObject keyValueRes = new JSONObject();
            keyValueRes.put("key", key);
            // A key not in the extras is answered with an empty string rather than a missing
            // value, so the mini program always gets both fields.
            if(TUniAppManager.getInstance().getExtras().containsKey(key)){
                keyValueRes.put("value", TUniAppManager.getInstance().getExtras().get(key));
            } else {
                keyValueRes.put("value", "");
            }
            callback.invoke(UniJsResponse.successResponse(keyValueRes));
        }
    }
}
