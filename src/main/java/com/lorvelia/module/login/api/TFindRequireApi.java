/*
 * Sends the item-module requests used to recover a user's missing projects: sendGetBackCode asks
 * for an SMS code, and fetchMissItems submits the phone and a code to list the projects. Both use
 * the DataResult request variant on the context's manager and report to the caller's callback.
 */
package com.lorvelia.module.login.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.module.login.net.ModuleLoginCommonPhpPostDataResultRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 找回装修需求
 */
public class TFindRequireApi {

    public void fetchMissItems (Context context, String phone, String verifyCode,
                                String verifyType, ResponseCallback<TDataResult<TNewFindProject>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("authPhone", phone);
        params.put("msgCode", verifyCode);
        params.put("msgType", verifyType);
        // step "2" and reqtype "6" are fixed for every call; only the phone, code and code type
        // vary.
        params.put("step", "2");
        params.put("reqtype", "6");

        ModuleLoginCommonPhpPostDataResultRequest<TDataResult<TNewFindProject>> request = new ModuleLoginCommonPhpPostDataResultRequest<>("GetMissItems", "item", params, new TypeToken<TDataResult<TNewFindProject>>() {}.getType()) {
            @Override
            public String depackParams(String responseStr) throws JSONException {
                // Before parsing, a data field that holds an array with one empty string is
                // rewritten as an empty object. For example, ,"data":[""] becomes ,"data":{}, so
                // Gson can read it as a TNewFindProject instead of failing on an array. Only this
                // exact text, comma included, is replaced.
                String newStr = responseStr.replace(",\"data\":[\"\"]", ",\"data\":{}");
                return newStr;
            }

        };
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    public void sendGetBackCode(Context context, String code, String mobile, String messageType,
                                ResponseCallback<TDataResult<String>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The image code is optional; when it is empty, the imgcaptcha key is left out of the
        // body.
        if (!TextUtils.isEmpty(code)) {
            params.put("imgcaptcha", code);
        }
        params.put("mobile", mobile);
        params.put("msgType", messageType);
        ModuleLoginCommonPhpPostDataResultRequest<TDataResult<String>> request = new
                ModuleLoginCommonPhpPostDataResultRequest<>("getbackv3_2", "item", params, new
                TypeToken<TDataResult<String>>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }
}
