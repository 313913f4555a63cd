/*
 * Stores the payload's value under its key in the mini-program manager's shared extras, where the
 * getter handler reads it back; no answer is sent through the callback.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 设置 key 对应的共享数据
 */
public class UniStorageSetter implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (eventData instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) eventData;
            String key = jsonObject.getString("key");
            Object value = jsonObject.get("value");
            TUniAppManager.getInstance().getExtras().put(key, value);
        }
    }
}
