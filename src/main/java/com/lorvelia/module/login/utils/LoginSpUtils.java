/*
 * Shares one insertion-ordered map of common request parameters across the process, and adds an
 * "oaid" entry from the session id the first time one is available.
 */
package com.lorvelia.module.login.utils;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.tianeye.util.AppInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginSpUtils {
    private static Map<String, String> publicParams = new LinkedHashMap<>();

    private LoginSpUtils() {

    }

    public static Map<String, String> getPublicParams() {
        // The check runs outside the lock, so two threads may both store the value. The live map
        // is returned, not a copy.
        if (publicParams.get("oaid") == null && !TextUtils.isEmpty(AppInfo.getSessionId())) {
            synchronized (LoginSpUtils.class) {
                publicParams.put("oaid", AppInfo.getSessionId());
            }
        }
        return publicParams;
    }

    public static synchronized void putPublicParam(String key, String param) {
        publicParams.put(key, param);
        // Logs the key and value on every put.
        Log.i("com.acme.app", "setPublicParams: key==" + key + "==value==" + param);
    }
}
