/*
 * Keeps one shared, insertion-ordered map of public params and renders it for requests: as
 * URL-encoded headers, as a JSON string for pubArgs, as a query string, or merged into a web URL.
 * setPublicParams fills the map. getPublicParams and getJavaUrlPublicParams also write into it,
 * merging the IShareStream.DEFAULT values on each call. application is read only by
 * updatePublicParams2Url for its installed-app check.
 */
package com.lorvelia.module_share.function.net;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.module_share.stream.IShareStream;
import com.lorvelia.tianeye.util.AppInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds process-wide public params in insertion order; reads and writes of the map in this class
 * are synchronized on the class, and getPublicParams hands out a copy.
 */
public class MSTCommonParamsManager {

    /**
     * These three names are stripped from a URL's own query in updatePublicParams2Url before the
     * public values are applied.
     */
    public static String UID = "uid";
    static String ACCOUNTID = "accountId";
    static String TO8TO_TOKEN = "to8to_token";

    /**
     * Overwriting an existing key keeps its original position, so the output order stays stable
     * across updates.
     */
    private static final Map<String, String> publicParams = new LinkedHashMap<>();

    public static Application application;

    private MSTCommonParamsManager() {
    }

    /**
     * Copies every entry into the given header map, with values URL-encoded as UTF-8. UTF-8 is a
     * required charset, so the catch does not fire in practice.
     */
    public static synchronized void attachHeader(Map<String, String> params) {
        Set<Map.Entry<String, String>> entries = publicParams.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            try {
                params.put(entry.getKey(), URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks uid, ticket, accountId and TO8TO_TOKEN when present and adds source=tbt-app. It then
     * merges the IShareStream.DEFAULT values into both the shared map and the result; those values
     * win any key clash.
     */
    public static synchronized Map<String, String> getJavaUrlPublicParams() {
        Map<String, String> map = new HashMap<>();
        if (publicParams.containsKey("uid")) {
            map.put("uid", publicParams.get("uid"));
        }
        if (publicParams.containsKey("ticket")) {
            map.put("ticket", publicParams.get("ticket"));
        }
        if (publicParams.containsKey("accountId")) {
            map.put("accountId", publicParams.get("accountId"));
        }
        if (publicParams.containsKey("TO8TO_TOKEN")) {
            map.put("TO8TO_TOKEN", publicParams.get("TO8TO_TOKEN"));
        }
        map.put("source", "tbt-app");
        publicParams.putAll(IShareStream.DEFAULT.getJavaUrlPublicParams());
        map.putAll(IShareStream.DEFAULT.getJavaUrlPublicParams());
        return map;
    }

    /**
     * Serializes every entry into one JSON object string, which the Java requests send as pubArgs.
     */
    public static synchronized String getPublicJson() {
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String, String>> entries = publicParams.entrySet();
        for (Map.Entry entry : entries) {
            try {
                jsonObject.put((String) entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    public static synchronized Map<String, String> getPublicParams() {
        // oaid is filled from AppInfo.getSessionId only while it is absent and the session id is
        // non-empty, so later calls keep the first value.
        if (publicParams.get("oaid") == null) {
            if (!TextUtils.isEmpty(AppInfo.getSessionId())) {
                synchronized (MSTCommonParamsManager.class
                ) {
                    publicParams.put("oaid", AppInfo.getSessionId());
                }
            }
        }
        publicParams.putAll(IShareStream.DEFAULT.getJavaUrlPublicParams());

        // Returns a copy, so callers can change it without touching the shared map.
        return new LinkedHashMap<>(publicParams);
    }

    public static synchronized String getPublicString() {
        StringBuilder builder = new StringBuilder();
        Set<Map.Entry<String, String>> entries = publicParams.entrySet();
        for (Map.Entry entry : entries) {
            builder.append((String) entry.getKey()).append("=").append((String) entry.getValue()).append("&");
        }
        // Values are joined without encoding. For example, a map holding only uid=7 gives
        // "uid=7&pro_sourceid=104&pro_s_sourceid=101".
        builder.append("pro_sourceid").append("=").append("104").append("&");
        builder.append("pro_s_sourceid").append("=").append("101");
        return builder.toString();
    }

    public static synchronized void setPublicParams(String key, String value) {
        publicParams.put(key, value);
        // values may be tokens or tickets, so only the key is logged
        Log.i("com.lorvelia.housekeeper", "setPublicParams: " + "key==" + key);
    }


    public static String updatePublicParams2Url(String url){
        Uri uri = Uri.parse(url);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Map<String, String> params2 = getPublicParams();
        Map<String, String> params1 = new LinkedHashMap<>();
        // When Uri reports no query names, MSURLParse.getQueryParameters parses the raw URL
        // instead. Otherwise each value is re-encoded with Uri.encode.
        if (queryParameterNames == null || queryParameterNames.isEmpty()) {
            params1 = MSURLParse.getQueryParameters(url);
        } else {
            for (String name : queryParameterNames) {
                params1.put(name, Uri.encode(uri.getQueryParameter(name)));
            }
        }
        params1.remove(UID);
        params1.remove(ACCOUNTID);
        params1.remove(TO8TO_TOKEN);

        // Public params overwrite same-named URL params, and the fixed source ids follow. Several
        // keys are then stripped, and withalipay is set to 1 or 0 from
        // MSTThirdPackageHelper.checkAliPayInstalled.
        Set<Map.Entry<String, String>> entries = params2.entrySet();
        for (Map.Entry<String, String> map : entries) {
            params1.put(map.getKey(), Uri.encode(map.getValue()));
        }
        params1.put("pro_sourceid", "104");
        params1.put("pro_s_sourceid", "101");

        params1.remove("deviceModel"); //消除deviceModel参数
        params1.remove("withweixin");   //消除withweixin参数
        boolean isAvilibleAlipay = MSTThirdPackageHelper.checkAliPayInstalled(application);
        params1.put("withalipay", isAvilibleAlipay ? "1" : "0");   //是否安装支付宝
        params1.remove("idfa");

        //移除apkPackageName
        params1.remove("apkPackageName");
        //构建返回的url
        String oldUrl = url.split("\\?")[0];
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        // Rebuilds the query in map order, with ? before the first kept pair and & before the
        // rest. Null keys or values are skipped. A value is written with = only when
        // MSURLParse.isVaildParams accepts it; otherwise the key appears alone.
        for (Map.Entry<String, String> entryUpdate : params1.entrySet()) {
            String key = entryUpdate.getKey();
            String value = entryUpdate.getValue();
            if (key == null || value == null) {
                continue;
            }
            if (isFirst) {
                isFirst = false;
                builder.append("?");
            } else {
                builder.append("&");
            }
            builder.append(key);
            if (MSURLParse.isVaildParams(value)) {
                builder.append("=");
                builder.append(value);
            }
        }
        String newUrl = oldUrl + builder;
        Uri uri1 = Uri.parse(newUrl);
        if (TextUtils.isEmpty(uri1.getFragment()) && !TextUtils.isEmpty(uri.getEncodedFragment())) {
            newUrl = newUrl + "#" + uri.getEncodedFragment();
        }
        return newUrl;
    }

    /**
     * Like getPublicJson, but the values of keys cityid, cityId and cityName already in the map
     * are replaced by the arguments. Absent keys are not added. A null argument drops the key,
     * because JSONObject.put removes a name mapped to null.
     */
    public static synchronized String getPublicJson(String cityName, String cityId) {
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String, String>> entries = publicParams.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            try {
                String key = entry.getKey();
                if (TextUtils.equals("cityid", key) || TextUtils.equals("cityId", key)) {
                    jsonObject.put(key, cityId);
                } else if (TextUtils.equals("cityName", key)) {
                    jsonObject.put(key, cityName);
                } else {
                    jsonObject.put(key, entry.getValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
