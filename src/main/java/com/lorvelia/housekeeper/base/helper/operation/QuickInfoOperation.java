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
 * The company's quick info in a new chat ("quick_info"): asks the server to send the company's
 * quick-info message to the user, for a business account ("quick_info_company_for_business") or
 * the app's own ("quick_info_company_for_to8to"); the chat shows it when it arrives.
 */
public class QuickInfoOperation implements OperationHandler {

    private void sendQuickInfo(String type, IMParameterInfo info, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("userImId", info.userImId);
        params.put("companyImId", info.companyImId);
        params.put("companyId", info.companyId);
        params.put("boundId", info.boundId);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(params, "dcs/im/quickInfo/sendMessage", String.class), callback).ensureConfig();
    }

    @Override
    public void operation(String module, String method, String params, ValueCallback<String> callback) {
        if (!"quick_info".equals(module)) {
            return;
        }
        IMParameterInfo info = TGsonHelper.toBean(params, IMParameterInfo.class);
        if (info == null) {
            return;
        }
        sendQuickInfo(method, info, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onReceiveValue(result);
                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("QuickInfoOperation", method + " : " + error.getMessage());
            }
        });
    }
}
