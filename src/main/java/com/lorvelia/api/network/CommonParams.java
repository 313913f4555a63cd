/*
 * Static store of request parameters shared across the app, with helpers that render it as an
 * encoded map, JSON, a query string or a rewritten URL. setPublicParam fills publicParams and
 * every other helper reads it. Most access is synchronized on the class. The LinkedHashMap keeps
 * insertion order in every output.
 */
package com.lorvelia.api.network;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.util.AppInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParams {
    /**
     * Keys stripped from the caller's query in appendCommonParams before the shared values are
     * added back.
     */
    public static String uidKey = "uid";
    static String accountIdKey = "accountId";
    static String tokenKey = "to8to_token";
    private static Map<String, String> publicParams = new LinkedHashMap<>();
    /**
     * Fixed extras merged into each URL by appendCommonParams; the static block seeds
     * changeHost=0.
     */
    private static Map<String, String> extraParams = new HashMap<>();

    /**
     * Context used for the alipays check; while it is null, withalipay is always 0.
     */
    public static Application application;

    static {
        extraParams.put("changeHost", "0");
    }

    private CommonParams() {
    }

    /**
     * URL-encodes each shared value as UTF-8 into the caller's map, replacing same-named entries.
     * UTF-8 is a standard charset, so the catch is not expected to run.
     */
    public static synchronized void addEncodedParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : publicParams.entrySet()) {
            try {
                params.put(entry.getKey(), URLEncoder.encode(entry.getValue(), Charset.forName("utf-8").name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /* 判断支付宝客户端是否已安装 */
    public static boolean isAlipayInstalled(Context context) {
        if (context == null) {
            return false;
        }

        // A non-null activity match for this scheme is taken as an installed handler.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Copies only those of the four identity keys that are present, and always adds
     * source=tbt-app.
     */
    public static synchronized Map<String, String> getLoginParams() {
        Map<String, String> loginParams = new HashMap<>();
        if (publicParams.containsKey("uid")) {
            loginParams.put("uid", publicParams.get("uid"));
        }

        if (publicParams.containsKey("ticket")) {
            loginParams.put("ticket", publicParams.get("ticket"));
        }

        if (publicParams.containsKey("accountId")) {
            loginParams.put("accountId", publicParams.get("accountId"));
        }

        if (publicParams.containsKey("TO8TO_TOKEN")) {
            loginParams.put("TO8TO_TOKEN", publicParams.get("TO8TO_TOKEN"));
        }

        loginParams.put("source", "tbt-app");
        return loginParams;
    }

    public static synchronized String getPublicParamsJson() {
        JSONObject object = new JSONObject();
        // One try wraps the whole loop, so a JSONException stops the remaining entries, unlike the
        // per-entry try in getPublicParamsJsonWithCity.
        try {
            for (Map.Entry<String, String> entry : publicParams.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Overrides city keys only when they are already stored. For example, {cityid=1, cityName=A,
     * uid=9} with ("B", "2") gives {"cityid":"2","cityName":"B","uid":"9"}.
     */
    public static synchronized String getPublicParamsJsonWithCity(String cityName, String cityId) {
        JSONObject object = new JSONObject();
        for (Map.Entry<String, String> entry : publicParams.entrySet()) {
            try {
                String key = entry.getKey();
                if (TextUtils.equals("cityid", key) || TextUtils.equals("cityId", key)) {
                    object.put(key, cityId);
                } else if (TextUtils.equals("cityName", key)) {
                    object.put(key, cityName);
                } else {
                    object.put(key, entry.getValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object.toString();
    }

    public static Map<String, String> getPublicParams() {
        // Adds oaid from the session id once one exists. The check runs before taking the lock,
        // and the caller receives the shared map itself, not a copy.
        if (publicParams.get("oaid") == null && !TextUtils.isEmpty(AppInfo.getSessionId())) {
            synchronized (CommonParams.class) {
                publicParams.put("oaid", AppInfo.getSessionId());
            }
        }
        return publicParams;
    }

    /**
     * Values are joined raw, not encoded, and the source ids always close the string: {a=1} gives
     * a=1&pro_sourceid=104&pro_s_sourceid=101.
     */
    public static synchronized String getPublicParamsQuery() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : publicParams.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        builder.append("pro_sourceid=").append("104")
                .append("&pro_s_sourceid=").append("101");
        return builder.toString();
    }

    /**
     * A cityName value is also passed to Tianeye.setDeviceId. The log records the key but not the
     * value.
     */
    public static synchronized void setPublicParam(String key, String value) {
        publicParams.put(key, value);
        if ("cityName".equals(key)) {
            Tianeye.setDeviceId(value);
        }
        Log.i("com.lorvelia.housekeeper", "setPublicParams: key==" + key);
    }

    public static String appendCommonParams(String url) {
        Uri uri = Uri.parse(url);
        Set<String> keys = uri.getQueryParameterNames();
        Map<String, String> commonParams = CommonParams.getPublicParams();
        Map<String, String> params = new LinkedHashMap<>();
        // Uri decodes query values, so each one is encoded again; when Uri finds no names,
        // UrlQueryParser parses the URL instead.
        if (keys != null && !keys.isEmpty()) {
            for (String key : keys) {
                params.put(key, Uri.encode(uri.getQueryParameter(key)));
            }
        } else {
            params = UrlQueryParser.parseQueryParams(url);
        }
        // Only the shared store can supply these identity keys after this point.
        params.remove(uidKey);
        params.remove(accountIdKey);
        params.remove(tokenKey);

        // Shared values replace same-named query values while keeping the key's earlier position.
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            params.put(entry.getKey(), Uri.encode(entry.getValue()));
        }
        params.putAll(extraParams);

        params.put("pro_sourceid", "104");
        params.put("pro_s_sourceid", "101");
        params.remove("deviceModel");
        params.remove("withweixin");
        params.put("withalipay", isAlipayInstalled(application) ? "1" : "0");
        params.remove("idfa");
        params.remove("apkPackageName");
        // Everything before the first '?' becomes the base. Null keys or values are skipped, and a
        // value that UrlQueryParser.isNotEmpty rejects leaves the key alone, with no '='.
        String urlPart = url.split("\\?")[0];
        StringBuilder paramBuilder = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (first) {
                first = false;
                paramBuilder.append("?");
            } else {
                paramBuilder.append("&");
            }
            paramBuilder.append(entry.getKey());
            if (UrlQueryParser.isNotEmpty(entry.getValue())) {
                paramBuilder.append("=").append(entry.getValue());
            }
        }
        String newUrl = urlPart + paramBuilder.toString();
        if (TextUtils.isEmpty(Uri.parse(newUrl).getFragment()) && !TextUtils.isEmpty(uri.getEncodedFragment())) {
            newUrl = newUrl + "#" + uri.getEncodedFragment();
        }
        return newUrl;
    }

}
