/*
 * Handles the "company_activity" module of IM card actions, where operation picks a handler by
 * method name and each handler parses the JSON params itself. The quick-info path posts the user
 * IM id, company IM id and company id to the activity message endpoint and logs only failures. The
 * card-click path reads a company id and a numeric data value and opens the activity gift popup
 * through reflection. Nothing is kept between calls.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.company.plana.detail.active.TCompanyActivePopHelper;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CompanyActivityOperation implements OperationHandler {

    /**
     * Looks the popup method up by name with two Integer parameters and invokes it with a null
     * receiver, so the target must be static. Any lookup or invocation failure is thrown to the
     * caller.
     */
    private void showActiveGift(Integer value,Integer imageHouseId) throws Exception {
        TCompanyActivePopHelper instance = TCompanyActivePopHelper.INSTANCE;
        Class[] parameterTypes = new Class[]{Integer.class, Integer.class};
        Method showCompanyActiveGiftAlways = TCompanyActivePopHelper.class.getMethod("showCompanyActiveGiftAlways", parameterTypes);
        showCompanyActiveGiftAlways.invoke(null, value, imageHouseId);
    }


    private void sendActivityMessage(String userIM, String companyIM, String companyId, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userImId", userIM);
        params.put("companyImId", companyIM);
        params.put("companyId", companyId);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(params, "dcs/im/activity/sendMessageByActivity", String.class), callback).ensureConfig();

    }
    /**
     *  点击活动卡片
     */
    private void handleActivityCardClick(String params) {
        try {
            IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
            // companyId arrives as a string; a non-numeric value throws NumberFormatException
            // here, and that exception is caught below.
            int companyId = Integer.parseInt(parameterInfo.companyId);
            // The untyped data field must hold a boxed Double or the cast throws; the int cast
            // truncates, so 12.0 becomes 12.
            double gif = (double) parameterInfo.data;
            showActiveGift(companyId, (int) gif);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  快捷发送活动提示语
     */
    private void handleQuickInfo(String params) {
        IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
        if (parameterInfo == null) {
            return;
        }
        // Success is ignored; only errors are logged.
        sendActivityMessage(parameterInfo.userImId, parameterInfo.companyImId, parameterInfo.companyId, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("TCompanyActivityInfo", "handleQuickInfo : " + error.getMessage());
            }

            @Override
            public void onSuccess(String s) {
            }
        });

    }

    @Override
    public void operation(String module, String method, String params, ValueCallback<String> back) {
        // The dispatcher hands every call to every handler, so this module check is what keeps
        // other modules out; unknown method names fall through to default and do nothing.
        if ("company_activity".equals(module)) {
            switch (method) {
                case "company_activity_quick_info":
                    handleQuickInfo(params);
                    break;
                case "company_activity_card_click":
                    handleActivityCardClick(params);
                    break;
                default:
                    break;
            }
        }
    }
}
