/*
 * Answers any request from a mini program, whatever its payload, with the app's distribution
 * channel and whether the app runs as a debug build, wrapped in a success response.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;

import appcommon.ChannelUtils;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 提供包的信息
 */
public class DebugInfoProvider implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        JSONObject res = new JSONObject();
        res.put("channel", ChannelUtils.getChannel());
        res.put("isDebug", TBaseModuleApplication.IS_DEBUG);
        callback.invoke(UniJsResponse.successResponse(res));
    }
}
