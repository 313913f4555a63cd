/*
 * Handles the "coupon_info" module: operation parses params once and then routes by method name.
 * "get_coupon" claims the coupons listed in data through the coupon get endpoint. "send_coupon"
 * waits 800 ms on a Handler before posting to the coupon send endpoint. Both requests carry the
 * current user's uid from TUserManager, and their results are only logged. The two static request
 * builders can also be called without going through operation.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.os.Handler;
import android.webkit.ValueCallback;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponOperation implements OperationHandler {

    private final long delayMillis = 800;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread must have a Looper, and delayed sends run on it.
     */
    private final Handler handler = new Handler();

    /**
     * 领取 C端 优惠卷
     */
    public static void requestCoupons(String companyId, String companyImId, String uid, String userId, List<Integer> content, ResponseCallback<String> callback) {
        // The body uses fixed values sourceType 5 and pTagType 3, sends the given userId under the
        // key userImId, and adds the current user's phone via getUnNullUser.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("companyId", companyId);
        hashMap.put("companyImId", companyImId);
        hashMap.put("uid", uid);
        hashMap.put("userImId", userId);
        hashMap.put("sourceType", 5);
        hashMap.put("appointmentIdList", content);
        hashMap.put("phone", TUserManager.getInstance().getUnNullUser().getPhoneId());
        hashMap.put("pTagType", 3);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(hashMap, "dcs/im/coupon/get", String.class), callback).ensureConfig();
    }

    private void handleGetCouponInfo(IMParameterInfo parameterInfo) {
        // The cast is unchecked: data must be a JSON list, and its element types are not verified
        // here. Any other data type throws ClassCastException, which is not caught.
        List<Integer> coupons = (List<Integer>) parameterInfo.data;
        requestCoupons(parameterInfo.companyId, parameterInfo.companyImId, TUserManager.getInstance().getuid(), parameterInfo.userImId, coupons, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("IM", "handleGetCouponInfo : " + error.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                TsdkLogger.debugTagged("IM", "handleGetCouponInfo : " + s);
            }
        });

    }

    private void handleSendCouponInfo(IMParameterInfo parameterInfo) {
        sendCoupon(parameterInfo.companyId, parameterInfo.companyImId, TUserManager.getInstance().getuid(), parameterInfo.userImId, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("IM", "handleSendCouponInfo : " + error.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                TsdkLogger.debugTagged("IM", "handleSendCouponInfo : " + s);
            }
        });

    }

    private void sendCouponDelayed(IMParameterInfo parameterInfo) {
        // The lambda captures the parsed info and runs 800 ms later on the handler's thread.
        // Nothing cancels it, so a queued send still fires.
        handler.postDelayed(() -> handleSendCouponInfo(parameterInfo), 800);
    }

    /**
     * 发送优惠券
     */
    public static void sendCoupon(String companyId, String companyImId, String uid, String userId, ResponseCallback<String> callback) {
        // Unlike requestCoupons, this body carries only the four ids, with no phone, list or type
        // codes.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("companyImId", companyImId);
        params.put("uid", uid);
        params.put("userImId", userId);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest(params, "dcs/im/coupon/send", String.class), callback).ensureConfig();
    }


    @Override
    public void operation(String module, String method, String params, ValueCallback<String> callback) {
        if ("coupon_info".equals(module)) {
            // A null parse result stops both methods before any request is made.
            IMParameterInfo parameterInfo = TGsonHelper.toBean(params, IMParameterInfo.class);
            if (parameterInfo == null) {
                return;
            }

            // There is no default case, so any other method name in this module is ignored.
            switch (method) {
                case "get_coupon":   //领券
                    handleGetCouponInfo(parameterInfo);
                    break;
                case "send_coupon":   //发券
                    sendCouponDelayed(parameterInfo);
                    break;
            }
        }
    }


}
