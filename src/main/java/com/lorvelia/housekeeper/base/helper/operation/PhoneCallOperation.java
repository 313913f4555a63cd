/*
 * Serves the "call_mobile_phone" module: operation parses params once and routes three method
 * names to handlers, each of which posts one request to its own endpoint. "call_phone" takes the
 * company path when isVirtualCallForGroup is set and the designer path otherwise. Each of those
 * paths needs an exact count of ids in data and silently does nothing on any other count. Only
 * "call_phone_state" answers the WebView callback, and it does so before its request is sent.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.model.ResultHolder;
import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import common.ToastUtils;


import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Phone actions from IM cards. Results come back through the app's event bus as ResultHolder: code 1 carries
 * a number for a business or company call, code 2 the raw response for a designer call.
 */
public class PhoneCallOperation implements OperationHandler {

    /**
     * 从b端获取C端的电话
     *
     * @param companyIdOfIM 公司 ID
     */
    private void requestUserPhone(String companyIdOfIM, ResponseCallback<String> callBack) {
        // The body holds only the company id; the phone number comes back in the response, under
        // phoneNum.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("companyId", companyIdOfIM);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(hashMap, "dcs/im/phone/user/request", String.class), callBack).ensureConfig();
    }

    /**
     * 从c端获取信息
     *
     * @param appointmentId   询价单ID
     * @param companyIdOfIM 公司 ID
     */
    private void getVirtualPhone(String appointmentId, String companyIdOfIM, ResponseCallback<String> callback) {
        // Posts one appointment id with the company id; the response is read for virtualPhoneNum
        // and phoneNum.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appointmentId", appointmentId);
        hashMap.put("companyId", companyIdOfIM);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(hashMap, "dcs/im/phoneNumber/get", String.class), callback).ensureConfig();
    }

    /**
     * 从c端获取信息
     *
     * @param userImId  C端用户在 IM上面的 ID
     * @param designImId 设计师在 IM 上面的 ID
     */
    private void getDecoratePhone(String userImId, String designImId, ResponseCallback<String> callback) {
        // The user IM id is sent under the key imKey and the designer IM id under phoneId.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("imKey", userImId);
        hashMap.put("phoneId", designImId);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(hashMap, "dcs/im/designer/decorateInfo/getPhone", String.class), callback).ensureConfig();
    }

    /**
     * 同意 C 端使用 公共电话
     *
     * @param companyId   公司ID
     * @param companyImId 公司IM
     * @param uid         C 端uid
     * @param imUserId    C端 IM ID
     */
    private void acceptPhone(String companyId, String companyImId, String uid, String imUserId, ResponseCallback<String> callback) {
        // Same body shape as CouponOperation.requestCoupons but with an empty appointment list and
        // pTagType 2, posted to the phone accept endpoint.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("companyId", companyId);
        hashMap.put("companyImId", companyImId);
        hashMap.put("uid", uid);
        hashMap.put("userImId", imUserId);
        hashMap.put("sourceType", 5);
        hashMap.put("appointmentIdList", new ArrayList<>());
        hashMap.put("phone", TUserManager.getInstance().getUnNullUser().getPhoneId());
        hashMap.put("pTagType", 2);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(hashMap, "dcs/im/phone/accept", String.class), callback).ensureConfig();
    }

    /**
     * Uses the current user's uid from TUserManager rather than a value from params; the outcome
     * is only logged.
     */
    private void handleAgreePhone(IMParameterInfo parameterInfo) {
        acceptPhone(parameterInfo.companyId, parameterInfo.companyImId, TUserManager.getInstance().getuid(), parameterInfo.userImId, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("IM", "handleAgreePhone : " + error.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                TsdkLogger.debugTagged("IM", "handleAgreePhone : " + s);
            }
        });
    }

    private void handleCallPhoneForBusiness(IMParameterInfo parameterInfo) {

        requestUserPhone(parameterInfo.companyId, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("IM", "handleCallPhoneForBusiness : " + error.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                // optString yields an empty string when phoneNum is absent, so event code 1 can
                // carry "". A body that is not JSON prints a stack trace and posts no event.
                try {
                    JSONObject json = new JSONObject(s);
                    String phoneNum = json.optString("phoneNum");
                    TsdkLogger.debugTagged("IM", "handleCallPhoneForBusiness : " + phoneNum);
                    postEvent(1, phoneNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void handleCallPhoneForCompany(IMParameterInfo parameterInfo) {
        // data must be a list of strings; null or another type throws before any request. Only a
        // list of exactly one appointment id sends a request.
        List<String> contentId = (List<String>) parameterInfo.data;
        if (contentId.size() == 1) {

            getVirtualPhone(contentId.get(0), parameterInfo.companyId, new ResponseCallback<String>() {


                @Override
                public void onError(ApiError error) {
                    // Errors are shown to the user as a toast as well as logged.
                    ToastUtils.show(error.getMessage());
                    TsdkLogger.debugTagged("IM", "handleCallPhoneForCompany : " + error.getMessage());
                }

                @Override
                public void onSuccess(String s) {
                    try {
                        TsdkLogger.debugTagged("IM", "handleCallPhoneForCompany : " + s);
                        JSONObject json = new JSONObject(s);
                        // First posts virtualPhoneNum as code 1, or "" if it is missing; then
                        // schedules a toast after a 3000L delay naming the store number from
                        // phoneNum in the same response.
                        postEvent(1, json.optString("virtualPhoneNum"));
                        TBaseModuleApplication.post(() ->
                                showCallTip(json), 3000L);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // A missing phoneNum leaves the number slot in the message empty.
                private static void showCallTip(JSONObject json) {
                    ToastUtils.show(String.format("请使用店铺手机号码%s呼出", json.optString("phoneNum")));
                }


            });


        }

    }

    private void handleCallPhoneForDesign(IMParameterInfo parameterInfo) {
        List<String> contentId = (List<String>) parameterInfo.data;
        // Exactly two ids are needed: index 0 is the user IM id and index 1 is the designer IM id.
        // Any other count does nothing.
        if (contentId.size() == 2) {
            getDecoratePhone(contentId.get(0), contentId.get(1), new ResponseCallback<String>() {
                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                    TsdkLogger.debugTagged("IM", "handleCallPhoneForDesign : " + error.getMessage());
                }

                @Override
                public void onSuccess(String s) {
                    TsdkLogger.debugTagged("IM", "handleCallPhoneForDesign : " + s);
                    // The raw response is posted as code 2 without parsing, leaving interpretation
                    // to the subscriber.
                    postEvent(2, s);
                }
            });
        }

    }

    /**
     * Wraps the code and data in a ResultHolder and posts it on the default EventDispatcher, where
     * subscribers tell the results apart by code.
     */
    private void postEvent(int msg, String data) {
        ResultHolder holder = new ResultHolder(msg, data);
        EventDispatcher.getDefault().post(holder);
    }

    @Override
    public void operation(String module, String method, String params, ValueCallback<String> callback) {
        if ("call_mobile_phone".equals(module)) {
            IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
            if (parameterInfo == null) {
                return;
            }
            //电话相关
            switch (method) {
                case "call_phone_state"://获得用户号码,查询状态
                    // Answers the WebView synchronously with an empty string before the request
                    // starts, so the callback must be non-null for this method.
                    callback.onReceiveValue("");
                    handleCallPhoneForBusiness(parameterInfo);
                    break;
                case "call_phone_agree"://同意并发送
                    handleAgreePhone(parameterInfo);
                    break;
                // The last case needs no break; the flag picks company versus designer lookup.
                case "call_phone"://呼叫
                    if (parameterInfo.isVirtualCallForGroup) {
                        handleCallPhoneForCompany(parameterInfo);
                    } else {
                        handleCallPhoneForDesign(parameterInfo);
                    }
            }
        }

    }


}
