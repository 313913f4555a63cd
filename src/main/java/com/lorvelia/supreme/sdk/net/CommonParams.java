/*
 * Keeps one process-wide map of request parameters, seeded at class load with fixed defaults plus
 * the device's board and model, and hands it out in three shapes: URL-encoded entries merged into
 * a caller's map, a JSON string, and a small set of user fields for authentication. refreshAppInfo
 * overwrites defaults with non-empty values from NetManager's config, and putParam adds or
 * replaces any entry, so what later calls send depends on which of these ran before them.
 */
package com.lorvelia.supreme.sdk.net;

import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 公共参数
 */
public class CommonParams {

    public static String KEY_VERSION = "version";
    public static String KEY_APP_VERSION = "appversion";
    public static String KEY_SYSTEM_VERSION = "systemversion";
    public static String KEY_DEVICE_MODEL = "deviceModel";
    public static String KEY_CHANNEL = "channel";
    public static String KEY_APP_OS_TYPE = "appostype";
    public static String KEY_APP_ID = "appid";
    public static String KEY_PACKAGE_NAME = "apkPackageName";
    public static String KEY_APP_VERSION_CODE = "appversioncode";

    public static String KEY_CITY_NAME = "cityName";

    public static String KEY_LOWER_CITY_ID = "cityid";
    public static String KEY_CAMEL_CITY_ID = "cityId";

    public static String KEY_IS_NEW = "isnew";

    private static HashMap<String, String> defaultParams = new HashMap<String, String>();

    static {

        defaultParams.put(KEY_CHANNEL, "example123");
        defaultParams.put(KEY_APP_VERSION, "8.13.0");
        defaultParams.put(KEY_SYSTEM_VERSION, "28");
        defaultParams.put(KEY_PACKAGE_NAME, "com.example.app");
        defaultParams.put(KEY_APP_ID, "15");
        defaultParams.put(KEY_VERSION, "2.5");
        defaultParams.put(KEY_APP_OS_TYPE, "1");
        defaultParams.put(KEY_APP_VERSION_CODE, "18500");
        defaultParams.put(KEY_CITY_NAME, "深圳");
        defaultParams.put(KEY_IS_NEW, "1");
        defaultParams.put(KEY_CAMEL_CITY_ID, "1130");
        defaultParams.put(KEY_LOWER_CITY_ID, "1130");
        // Joined with a hyphen: board "msm" and model "Pixel 3" give "msm-Pixel 3", which
        // fillParams then encodes as "msm-Pixel+3".
        defaultParams.put(KEY_DEVICE_MODEL, Build.BOARD + "-" + Build.MODEL);
    }

    /**
     * Copies every entry into params, replacing any value the caller already had under the same
     * key; each value is URL-encoded as UTF-8, so spaces become + and non-ASCII text becomes
     * percent escapes.
     */
    public static void fillParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : defaultParams.entrySet()) {
            try {
                params.put(entry.getKey(), URLEncoder.encode(entry.getValue(), Charset.forName("utf-8").name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new map holding each of the four user keys only if putParam, or a put on the map
     * from getDefaultParams, stored it, plus a fixed source entry; values are copied without
     * encoding.
     */
    public static Map<String, String> getAuthParams() {
        HashMap<String, String> params = new HashMap<>();
        // 用户信息
        if (defaultParams.containsKey("uid")) {
            params.put("uid", defaultParams.get("uid"));
        }
        if (defaultParams.containsKey("ticket")) {
            params.put("ticket", defaultParams.get("ticket"));
        }
        if (defaultParams.containsKey("accountId")) {
            params.put("accountId", defaultParams.get("accountId"));
        }
        if (defaultParams.containsKey("TO8TO_TOKEN")) {
            params.put("TO8TO_TOKEN", defaultParams.get("TO8TO_TOKEN"));
        }
        params.put("source", "example-app");

        return params;
    }

    /**
     * Serializes the same entries as fillParams but with raw, unencoded values, so the default
     * city name keeps its original characters.
     */
    public static String getParamsJson() {
        JSONObject obj = new JSONObject();
        for (Map.Entry<String, String> entry : defaultParams.entrySet()) {
            try {
                obj.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj.toString();
    }

    /**
     * Returns the live shared map, not a copy, so a caller's put or remove changes what every
     * later call sends.
     */
    public static Map<String, String> getDefaultParams() {
        return defaultParams;
    }

    /**
     * Each config value replaces its default only when non-null and non-empty, so a blank config
     * leaves the earlier value in place; a city id is written under both key spellings.
     */
    public static void refreshAppInfo() {
        if (isNotEmpty(NetManager.getConfig().getAppVersion())) {
            defaultParams.put(KEY_APP_VERSION, NetManager.getConfig().getAppVersion());
        }
        if (isNotEmpty(NetManager.getConfig().getAppVersionCode())) {
            defaultParams.put(KEY_APP_VERSION_CODE, NetManager.getConfig().getAppVersionCode());
        }
        if (isNotEmpty(NetManager.getConfig().getSystemVersion())) {
            defaultParams.put(KEY_SYSTEM_VERSION, NetManager.getConfig().getSystemVersion());
        }
        if (isNotEmpty(NetManager.getConfig().getChannel())) {
            defaultParams.put(KEY_CHANNEL, NetManager.getConfig().getChannel());
        }
        if (isNotEmpty(NetManager.getConfig().getCityName())) {
            defaultParams.put(KEY_CITY_NAME, NetManager.getConfig().getCityName());
        }
        if (isNotEmpty(NetManager.getConfig().getCityId())) {
            defaultParams.put(KEY_CAMEL_CITY_ID, NetManager.getConfig().getCityId());
            defaultParams.put(KEY_LOWER_CITY_ID, NetManager.getConfig().getCityId());
        }
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static void putParam(String key, String value) {
        defaultParams.put(key, value);
    }


}
