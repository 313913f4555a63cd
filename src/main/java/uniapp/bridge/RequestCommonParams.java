/*
 * Builds the common network request parameters for a mini program. They are the app's public
 * parameters plus fixed values for pro_s_sourceid and pro_sourceid and the user's phone id,
 * returned as a JSON object in a success response.
 */
package uniapp.bridge;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求公共参数
 */
public class RequestCommonParams implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        Map<String, String> paramsMap = new HashMap<>(CommonParams.getPublicParams());
        String phoneId = TUserManager.getInstance().getUnNullUser().getPhoneId();
        paramsMap.put("pro_s_sourceid", "101");
        paramsMap.put("pro_sourceid", "104");
        // TextUtils.isEmpty covers both null and empty, so the phoneId key is always present with
        // a string value.
        paramsMap.put("phoneId", TextUtils.isEmpty(phoneId) ? "" : phoneId);
        callback.invoke(UniJsResponse.successResponse((JSONObject) JSON.toJSON(paramsMap)));
    }
}
