package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat's "my house" card ("MY_HOUSE_INFO"): before the card is sent, the appointment is made
 * for the kind the chat asks ("designer_info", "appointment_info" for a virtual call,
 * "appointment_info_for_group"), and the server's answer (the appointment id, the designer's IM
 * key and the phone id, as JSON) goes back to the chat, which puts them on the card.
 */
public class MyHouseInfoOperation implements OperationHandler {

    private void requestHouseInfo(String type, IMParameterInfo info, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("userImId", info.userImId);
        params.put("companyImId", info.companyImId);
        params.put("companyId", info.companyId);
        params.put("boundId", info.boundId);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(params, "dcs/im/houseInfo/appointment", String.class), callback).ensureConfig();
    }

    @Override
    public void operation(String module, String method, String params, ValueCallback<String> callback) {
        if (!"MY_HOUSE_INFO".equals(module)) {
            return;
        }
        IMParameterInfo info = TGsonHelper.toBean(params, IMParameterInfo.class);
        if (info == null) {
            return;
        }
        requestHouseInfo(method, info, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onReceiveValue(result);
                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("MyHouseInfoOperation", method + " : " + error.getMessage());
            }
        });
    }
}
