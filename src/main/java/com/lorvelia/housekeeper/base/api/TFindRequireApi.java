/*
 * Builds PHP data-result requests on the caller's Context. sendSmsCode asks for a code for a
 * mobile number and message type. checkFindRequireStepOne and verifyFindRequire query GetMissItems
 * as steps "1" and "2" with reqtype "6". Only step 2 rewrites the raw reply before it is parsed
 * into TDataResult. The class keeps no state, so one instance can serve every call.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;
import android.text.TextUtils;

import netcallback.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.sdk.net.more.TCommonPhpPostDataResultRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

import org.json.JSONException;

/**
 * Describe:找回需求
 */

public class TFindRequireApi {
    /**
     *  显示可能需求接口(第一步)
     * @param context context
     */
    @Deprecated
    public void checkFindRequireStepOne(Context context, String loginCaptcha, String mobile, String msgType, ResponseCallback<TDataResult<TNewFindProject>> listener) {
        // Step 1 sends the image captcha as imgCode. Note that its arguments come in the order
        // loginCaptcha, mobile, the reverse of verifyFindRequire.
        HashMap<String, Object> params = new HashMap<>();
        params.put("authPhone", mobile);
        params.put("imgCode", loginCaptcha);
        params.put("msgType", msgType);
        params.put("step", "1");
        params.put("reqtype", "6");
        final TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest(
                "GetMissItems",
                "item",
                params,
                new TypeToken<TDataResult<TNewFindProject>>() {
                }.getType()
        );
        NetManager.getContextManager(context).request(request, listener).start();
    }
    /**
     *   显示可能需求接口(第二步)
     * @param context context
     */
    public void verifyFindRequire(Context context,
                                  String mobile,
                                  String loginCaptcha,
                                  String msgType,
                                  ResponseCallback<TDataResult<TNewFindProject>> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("authPhone", mobile);
        // Step 2 sends the SMS code as msgCode instead of imgCode.
        params.put("msgCode", loginCaptcha);
        params.put("msgType", msgType);
        params.put("step", "2");
        params.put("reqtype", "6");
        final TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest(
                "GetMissItems",
                "item",
                params,
                new TypeToken<TDataResult<TNewFindProject>>() {
                }.getType()
        ) {
            @Override
            public String depackParams(String result) throws JSONException {
                // Replaces a data array holding one empty string with an empty object so it fits
                // the object type; for example, ...,"data":[""]} becomes ...,"data":{}}. Only that
                // exact text, with its leading comma, is matched.
                return result.replace(",\"data\":[\"\"]", ",\"data\":{}");
            }
        };
        NetManager.getContextManager(context).request(request, listener).start();
    }

    /**
     * 发送验证码
     *
     *   @param context context
     *   @param imgCaptcha  图形验证码，为空时不传
     */
    public void sendSmsCode(Context context, String imgCaptcha, String mobile, String msgType, ResponseCallback<TDataResult<String>> listener) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(imgCaptcha)) {
            params.put("imgcaptcha", imgCaptcha);
        }
        params.put("mobile", mobile);
        params.put("msgType", msgType);
        // Unlike the GetMissItems calls, no step or reqtype is sent, and the result data is a
        // plain String.
        final TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest(
                "getbackv3_2",
                "item",
                params,
                new TypeToken<TDataResult<String>>() {
                }.getType()
        );
        NetManager.getContextManager(context).request(request, listener).start();
    }

}
