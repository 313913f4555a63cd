/*
 * Base of the requests in this package. Each request is sent as a form-encoded POST to one gateway
 * host. uid, ticket and appName are added as public params, and the request's own params are
 * nested under "args". A reply is read as a JSON envelope holding a status, an error and a result.
 * The login state (token, uid, appInfo) is static and stored by setToken, and constructors and
 * getPublicParams read it, so setToken has to run before requests are built.
 */
package com.lorvelia.contact.net;

import androidx.collection.ArrayMap;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TReqParams extends RequestParams {
    /**
     * The host comes from the system property "supreme.host.java", with a fallback, and
     * replaceFirst("/$", "") strips one trailing slash, so "x/cgi/" becomes "x/cgi".
     */
    private final String GATEWAY_NEW = System.getProperty("supreme.host.java", "https://apigw.service.example/cgi/").replaceFirst("/$", "");
    private static String token;
    /**
     * uid, token and appInfo are static, so every request in the process shares the same login
     * state.
     */
    private static long uid;
    private static TConstact.TAppInfo appInfo;


    @Override
    public String depackArrayParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        if (!jsonObject.isNull(ReqNote.RESULT)) {
            // optString returns the value as text, so a nested object or array comes back as its
            // JSON string.
            return jsonObject.optString(ReqNote.RESULT);
        }
        return "";
    }

    @Override
    public int depackArrayTotalParams(String data) throws JSONException {
        // Requests that are not paged report a total of 0.
        return 0;
    }

    @Override
    public Integer depackCode(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        if (!jsonObject.isNull(ReqNote.STATUS)) {
            return jsonObject.optInt(ReqNote.STATUS);
        }
        // Returns null when "status" is missing or null, so callers can tell that case apart from
        // a status of 0.
        return null;
    }

    @Override
    public String depackErrorMsg(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        if (!jsonObject.isNull(ReqNote.ERROR)) {
            return jsonObject.optString(ReqNote.ERROR);
        }
        return null;
    }

    @Override
    public String depackParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        if (!jsonObject.isNull(ReqNote.RESULT)) {
            return jsonObject.optString(ReqNote.RESULT);
        }
        return "";
    }

    @Override
    public Map<String, String> getHeaders() {
        // One header is put, into a map sized for two.
        Map<String, String> header = new HashMap<>(2);
        header.put("accept-language", "utf-8");
        return header;
    }

    @Override
    public String getHost() {
        return GATEWAY_NEW;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("uid", String.valueOf(getUid()));
        // ticket holds whatever token setToken stored last.
        params.put("ticket", getToken());
        // appName is sent as "" when no app info has been set.
        params.put("appName", appInfo == null ? "" : appInfo.appName());
        return params;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }


    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        Map<String, Object> newParams = new ArrayMap<>(1);
        // The whole param map goes under one key, so {a=1} becomes {args={a=1}}.
        newParams.put(ReqNote.ARGS, params);
        return newParams;
    }

    public static String getFindHint() {
        String hintInfo;
        // Without app info the plain hint is returned. Only OA gets the longer hint.
        if (appInfo == null) return "搜索";
        switch (appInfo) {
            case OA:
                hintInfo = "搜索名字/公司名/公司ID";
                break;
            default:
                hintInfo = "搜索";
        }
        return hintInfo;
    }

    public static TConstact.TAppInfo getTAppInfo() {
        return appInfo;
    }

    public static String getToken() {
        return token;
    }

    public static long getUid() {
        return uid;
    }

    public static void setToken(String uid, String token, String appName) {
        long id;
        try {
            id = Long.parseLong(uid);
        } catch (Exception e) {
            // A uid string that cannot be parsed, such as "abc" or null, is stored as -1.
            id = -1;
        }
        setToken(id, token, appName);
    }

    public static void setToken(long uid, String token, String appName) {
        // A null token keeps the previous token, while uid and appInfo are overwritten on every
        // call.
        if (token != null) TReqParams.token = token;
        TReqParams.uid = uid;
        TReqParams.appInfo = TConstact.TAppInfo.getAppName(appName);
    }

    /**
     * JSON keys of the request and reply envelope, shared with TReqListParams.
     */
    interface ReqNote {
        String ARGS = "args";
        String ERROR = "error";
        String RESULT = "result";
        String STATUS = "status";
        String TOTAL = "total";
        String ROWS = "rows";
    }
}
