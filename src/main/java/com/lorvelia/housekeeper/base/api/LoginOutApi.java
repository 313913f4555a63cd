/*
 * Logs the current user out by posting an empty JSON body to user/app/login/out and passing the
 * Integer result to a ResponseCallback.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

public class LoginOutApi {

    /**
     * 退出登录
     */
    public static void logout(Context context, ResponseCallback<Integer> callback) {
        Map paramMap = new HashMap();
        // This request class takes the endpoint before the parameter map, the reverse of the C1
        // order used in AppConfigApi.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/app/login/out", paramMap, new TypeToken<Integer>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addResponseRequest(request, callback).execute();
    }
}
