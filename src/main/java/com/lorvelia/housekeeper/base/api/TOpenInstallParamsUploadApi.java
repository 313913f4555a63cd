/*
 * Uploads install-attribution data together with a device and app profile. buildParams gathers
 * identity, app version, channel, OS, hardware, screen and network identifiers. It then adds a
 * fresh key from generateOpenInstallKey and an MD5 sign of that key plus a fixed salt.
 * uploadOpenInstall parses the caller's JSON into a map, nests it under "openinstall", marks how
 * the data arrived, and posts everything as a JSON body. The response is discarded.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.DeviceUtils;
import com.lorvelia.supreme.sdk.utils.SignUtils;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.SystemVersion;

import java.util.HashMap;
import java.util.Map;

import app.toolkit.ScreenUtils;

public class TOpenInstallParamsUploadApi {


    private static HashMap<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // firstId is read from SystemVersion using the application context.
        params.put("firstId", SystemVersion.getFirstId(TBaseModuleApplication.getContext()));
        String userId = TUserManager.getInstance().getuid();
        // Without a logged-in uid, userId falls back to the same firstId, so an anonymous install
        // is still keyed.
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", SystemVersion.getFirstId(TBaseModuleApplication.getContext()));
        } else {
            params.put("userId", userId);
        }
        params.put("appName", "app_andr");
        params.put("appVersion", (com.lorvelia.housekeeper.base.util.AppUtils.getVersionName()));
        params.put("channel", AppInfo.getChannel());
        params.put("longtitude", AppInfo.getStorageSize());
        params.put("latitude", AppInfo.getMemorySize());
        params.put("os", "android");
        params.put("osVersion", AppInfo.getOsVersion());
        params.put("manufacturer", (AppInfo.getHardwareInfo()));
        params.put("brand", AppInfo.getDeviceBrand());
        params.put("imei", (com.lorvelia.tianeye.util.DeviceUtils.getImei(TBaseModuleApplication.getTApplication())));
        params.put("mac", DeviceUtils.getMacAddress());
        params.put("screenHeight", ScreenUtils.getScreenHeight());
        params.put("screenWidth", ScreenUtils.getScreenWidth());
        params.put("model", AppInfo.getDeviceModel());
        // The key and its sign are made together on each call, so the sign always matches the key
        // sent with it.
        String key = generateOpenInstallKey();
        params.put("openinstallkey", key);
        params.put("sign", SignUtils.md5(key + "YOUR_SIGN_SALT"));
        return params;
    }

    private static String generateOpenInstallKey() {
        char[] values = new char[]{'t', '8', 'b', 'h', 'o', 'u', 's', 'e', 'k', 'p', 'r', 'a', 'x', 'l'};
        // Each decimal digit of the monotonic nanosecond clock picks values[digit]. The key
        // therefore has one character per digit and changes between calls; a 13-digit reading
        // gives a 13-character key.
        String appVersion = String.valueOf(SystemClock.elapsedRealtimeNanos());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < appVersion.length(); i++) {
            int index = appVersion.charAt(i) - '0';
            if (index >= 14) {
                sb.append("wj");
            } else {
                sb.append(values[index]);
            }
        }
        return sb.toString();
    }

    /**
     * @param json     openInstall的详细信息（json格式）
     * @param wakeUped true 时 paraType 为 link，否则为 server
     */
    public static void uploadOpenInstall(Context context, String json, boolean wakeUped) {
        HashMap<String, Object> params = buildParams();
        // Gson turns the JSON into a map, so it is nested as an object rather than an escaped
        // string. Malformed JSON throws JsonSyntaxException here, before any request is sent.
        params.put("openinstall", new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType()));
        if (wakeUped) {
            params.put("paraType", "link");
        } else {
            params.put("paraType", "server");
        }
        NetManager.getContextManager(context).addRequest(new TCommonJavaC2PostRequest("user/openinstall/add", params, new TypeToken<String>() {
        }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }

        }, new netcallback.ResponseCallback<String>() {
            // Both callbacks are empty, so success and failure are ignored.
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(ApiError error) {

            }
        }).execute();
    }


}
