package com.lorvelia.housekeeper.base.api;

import android.content.Context;
import android.text.TextUtils;

import com.database.entity.verify.TStateData;
import com.database.entity.verify.TStateEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.sdk.net.more.TCommonPhpPostDataResultRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TNewHomePhpPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;

import netcallback.ResponseCallback;

public class PaymentApi {

    /**
     * 验证图形验证码
     */
    public void verifyCaptcha(Context context, String model, String action, String yid, String zid, String gcjd, String captcha, ResponseCallback<TDataResult<TStateEntity>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        params.put("captcha", captcha);
        if (!TextUtils.isEmpty(zid)) {
            params.put("zid", zid);
        }
        if (!TextUtils.isEmpty(gcjd)) {
            params.put("gcjd", gcjd);
        }
        // Parses as TDataResult<TStateData> though the callback is typed
        // TDataResult<TStateEntity>.
        TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest(model, action, params, new TypeToken<TDataResult<TStateData>>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callback).execute();
    }

    /**
     * 提交验证码
     */
    @Deprecated
    public void submitAgreeToPay(Context context, String yid, String type, String msgCode, String authPhone, ResponseCallback<TDataResult<TStateData>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        params.put("type", type);
        params.put("msgCode", msgCode);
        params.put("authPhone", authPhone);
        TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest("SubmitAgreeToPay", "Item", params, new TypeToken<TDataResult<TStateData>>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callback).execute();
    }

    /**
     * 发送验证码
     */
    @Deprecated
    public void sendMsgCode(Context context, String authPhone, String msgType, String reqType, String imgCode, ResponseCallback<TDataResult<TStateData>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgType", msgType);
        params.put("authPhone", authPhone);
        params.put("reqtype", reqType);
        if (!TextUtils.isEmpty(imgCode)) {
            params.put("imgCode", imgCode);
        }
        TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest("SendMsgCode", "item", params, new TypeToken<TDataResult<TStateData>>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callback).execute();
    }


    /**
     * 提交打款信息
     */
    public void submitPaymentInfo(Context context, String yid, String accountName, String account, String remittance, String payTime, String payDate, String dataType, String newStage, String payBankId, String payAccount, List<String> urls, ResponseCallback<TStateData> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // model and action go both into the body and into the request constructor.
        params.put("model", "Item");
        params.put("action", "SubmitPaymentInfo");

        params.put("yid", yid);
        params.put("account_name", accountName);
        params.put("account", account);
        params.put("remittance", remittance);
        params.put("pay_time", payTime);
        params.put("pay_date", payDate);
        params.put("dataType", dataType);
        if (!TextUtils.isEmpty(newStage)) {
            params.put("newStage", newStage);
        }
        if (!TextUtils.isEmpty(payBankId)) {
            params.put("pay_bank_id", payBankId);
        }
        if (!TextUtils.isEmpty(payAccount)) {
            params.put("pay_account", payAccount);
        }
        if (urls!=null && !urls.isEmpty()) {
            params.put("urls", urls);
        }
        TNewHomePhpPostRequest request = new TNewHomePhpPostRequest("SubmitPaymentInfo", "Item", params, new TypeToken<TStateData>() {
        }.getType());

        NetManager.getContextManager(context).addRequest(request, callback).execute();
    }

}
