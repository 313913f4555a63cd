/*
 * Looks up a page path in the A/B configuration cache by the payload's appid and pathKey and
 * answers with it under the key path. Non-object payloads get no answer.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.abtest.ABConfigCache;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class PathResolver implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (eventData instanceof JSONObject) {
            JSONObject data = (JSONObject) eventData;
            String path = ABConfigCache.getPageValue(data.getString("appid"), data.getString("pathKey"));
            callback.invoke(UniJsResponse.keyValueResponse("path", path));
        }
    }
}
