/*
 * Sends two POST requests through the shared network manager. preEnterExperiment fetches the full
 * ABConfigBean for this device and user, and enterExperiment reports that the device entered one
 * experiment. Both send a "flow" object holding the device id as firstId, plus the uid when it is
 * not empty.
 */
package com.lorvelia.housekeeper.abtest;

import android.content.Context;
import android.text.TextUtils;

import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class ABExperimentApi {

    private static final String TAG = "ABTestPuppetManager:: ";

    public static void enterExperiment(Context context, String experimentId) {
        Map<String, Object> o = new HashMap<>();
        Map<String, Object> f = new HashMap<>(3);
        f.put("firstId", com.lorvelia.tianeye.util.AppInfo.getDeviceId());
        f.put("experimentId", experimentId);
        String uid = TUserManager.getInstance().getuid();
        // An empty uid is left out entirely, so the request identifies the device alone.
        if (!TextUtils.isEmpty(uid)) {
            f.put("uid", uid);
        }
        o.put("flow", f);
        // The result is only logged and is not passed back to the caller.
        NetManager.getContextManager(context.getApplicationContext()).newCall(
                new TCommonJavaC1PostRequest(o, "experiment/enterExperiment"
                        , new TypeToken<String>() {
                }.getType()), new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        TsdkLogger.infoTagged(TAG,"ABTestPuppetManager:: enterExperiment error ->" + error.getMessage());
                    }

                    @Override
                    public void onSuccess(String baseModel) {
                        TsdkLogger.infoTagged(TAG,"ABTestPuppetManager:: enterExperiment success -> " + experimentId);

                    }
                }).enqueue();
    }

    /**
     * The caller's raw callback receives the response parsed as ABConfigBean, per the type token
     * below.
     */
    public static void preEnterExperiment(Context context, ResponseCallback callback) {
        Map<String, Object> o = new HashMap<>();
        Map<String, Object> f = new HashMap<>(2);
        f.put("firstId", com.lorvelia.tianeye.util.AppInfo.getDeviceId());
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            f.put("uid", uid);
        }
        o.put("flow", f);
        NetManager.getContextManager(context.getApplicationContext()).newCall(
                new TCommonJavaC1PostRequest(o, "experiment/preEnterExperiment"
                        , new TypeToken<ABConfigBean>() {
        }.getType()), callback).enqueue();

    }


}
