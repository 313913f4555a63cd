/*
 * Handles the "guarantee" module: one method posts the user IM id, company IM id and company id to
 * the guarantee message endpoint, and the other routes to a guarantee page. Each handler parses
 * params into IMParameterInfo on its own and returns early when that yields null. Request failures
 * are only logged, and successes are ignored.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class GuaranteeOperation implements OperationHandler {


    /**
     * Posts the three ids unchanged to the guarantee message endpoint; the caller's callback
     * receives the raw string response.
     */
    private void sendGuaranteeMessage(String userIM, String companyIM, String companyId, ResponseCallback<String> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userImId", userIM);
        hashMap.put("companyImId", companyIM);
        hashMap.put("companyId", companyId);

        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(hashMap, "dcs/im/guarantee/sendMessageByGuarantee", String.class), callback).ensureConfig();
    }

    /**
     * 点击进入保障界面
     */
    private void handleGuaranteeCard(String params) {
        IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
        if (parameterInfo == null) {
            return;
        }
        // data must be a string route for TRoute.go; any other type throws ClassCastException,
        // which is not caught.
        TRoute.go((String) parameterInfo.data);
    }

    /**
     * 快捷发送保障消息
     */
    private void handleGuaranteeQuickInfo(String params) {
        IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
        if (parameterInfo == null) {
            return;
        }
        // No result is returned to the WebView callback; success is not acted on.
        sendGuaranteeMessage(parameterInfo.userImId, parameterInfo.companyImId, parameterInfo.companyId, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("TGuaranteeInfo", "handleCallPhoneForBusiness : " + error.getMessage());
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    @Override
    public void operation(String module, String method, String params, ValueCallback<String> back) {
        // Calls for other modules pass through untouched, and there is no default case, so unknown
        // methods are ignored.
        if ("guarantee".equals(module)) {
            switch (method) {
                case "guarantee_quick_info":
                    handleGuaranteeQuickInfo(params);
                    break;
                case "guarantee_card_click":

                    handleGuaranteeCard(params);
                    break;
            }
        }
    }

}
