/*
 * Defines the shared contract for sending an appointment and requesting a verify code. It also
 * provides helpers the subclasses use to classify the phone, choose what identifies it, and report
 * the behaviour after a success. getUserType compares the given number with the logged-in user's
 * number. resolvePhoneId then swaps in the stored phoneId when getUserType returned 2.
 * reportBehavior posts an operation log built from the params' eyeBundle and the current user, and
 * its result is only logged.
 */
package appoint;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppointBehaviorBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import app.util.toast.TsdkLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 主要是对于发送预约的 封装
 */
public abstract class BaseAppointSender<T extends TAppointParams> {

    /**
     * Returns 2 only when a user is logged in and the given number equals their stored number;
     * guests and other numbers get 1. Example: the user's number is X. Passing X gives 2, and
     * passing Y gives 1.
     */
    int getUserType(String phoneNumber) {
        int phoneType;
        if (isLoggedIn() && TUserManager.getInstance().getUnNullUser().getPhoneNumber().equals(phoneNumber)) {
            phoneType = 2;
        } else {
            phoneType = 1;
        }
        return phoneType;
    }

    boolean isLoggedIn() {
        return TUserManager.getInstance().isLogined();
    }


    /**
     * 发送预约给公司，
     *
     * @param params       参数
     * @param phoneNumber  手机号
     * @param verifyCode   验证码
     * @param appointIdLog 回调
     */
    public abstract void send(T params, String phoneNumber, String verifyCode, AppointCallback appointIdLog);


    /**
     * 请求验证码，
     */
    public abstract void requestVerifyCode(Context context, String phoneNumber, ResponseCallback<String> callback);


    /**
     * Result listener for a send. On success DefaultAppointSender.send calls onSuccess2 before
     * onComplete. onError3 has an empty default, so implementers may ignore errors.
     */
    public interface AppointCallback {
        /**
         * 预约成功
         */
        void onSuccess2();

        default void onError3(String message) {
        }

        void onComplete();
    }

    /**
     * 上报预约行为
     *
     * @param params
     */
    void reportBehavior(T params, int appointId, String phone) {
        // Nothing is reported when companyId is empty.
        if (!TextUtils.isEmpty(params.companyId)) {

            // Read without a null check, so eyeBundle must be set whenever companyId is present.
            BaseBundle bundle = params.eyeBundle;

            Map<String, Object> requestParams = new HashMap<>();
            AppointBehaviorBean behaviorBean = new AppointBehaviorBean();
            behaviorBean.optType = params.appointType;
            behaviorBean.relatedId = appointId;
            behaviorBean.companyId = String.valueOf(params.companyId);
            behaviorBean.curUrl = bundle.getString("page_uid");
            String page_refer_url = bundle.getString("page_refer_url");
            // The referring page comes from page_refer_url, falling back to page_refer_uid when
            // that value is empty.
            String fromUrl = !TextUtils.isEmpty(page_refer_url) ? page_refer_url : bundle.getString("page_refer_uid");
            behaviorBean.fromUrl = fromUrl;
            String uid = TUserManager.getInstance().getuid();
            // An empty uid is sent as 0. Any other uid must parse as an int, or parseInt throws.
            behaviorBean.uid = TextUtils.isEmpty(uid) ? 0 : Integer.parseInt(uid);
            behaviorBean.phoneId = TUserManager.getInstance().getUnNullUser().getPhoneId();
            behaviorBean.adKey = bundle.getString("adKey");
            requestParams.put("operationLog", behaviorBean);
            TCommonJavaPostRequest request = new TCommonJavaPostRequest(requestParams, "dcs/save/operation/log", new TypeToken<Object>() {
            }.getType());
            NetManager.newGroupManager().enqueue(request, new ResponseCallback<Object>() {
                @Override
                public void onError(ApiError mApiError) {
                    TsdkLogger.debug("reportAppointBehavior  onError");
                }

                @Override
                public void onSuccess(Object integer) {
                    TsdkLogger.debug("reportAppointBehavior  onSuccess");
                }

            }).execute();
        }

    }

    /**
     * Type 2 yields the logged-in user's stored phoneId; any other type yields the number as
     * given. The send methods encrypt and hash this value.
     */
    String resolvePhoneId(String phoneNumber, int phoneType) {
        String str;
        if (phoneType == 2) {
            str = TUserManager.getInstance().getUnNullUser().getPhoneId();
        } else {
            str = phoneNumber;
        }
        return str;
    }
}
