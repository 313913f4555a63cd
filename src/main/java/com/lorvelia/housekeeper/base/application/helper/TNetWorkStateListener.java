/*
 * Reports failed network responses to ExceptionEventReport unless the request path and the
 * response body's status match an entry in a shared filter map. The map starts with three built-in
 * entries, and addFilterMap can extend it from server config. onNetWorkState runs for each
 * response: non-200 codes are checked against the filter, and any exception is only logged.
 */
package com.lorvelia.housekeeper.base.application.helper;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.api.entity.base.ReportNetworkConfig;
import com.lorvelia.housekeeper.base.util.ExceptionEventReport;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.Response;

import netcallback.NetWorkStateCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import common.ObjectUtils;

public class TNetWorkStateListener implements NetWorkStateCallback {

    /**
     * Any other response code counts as a failure to report.
     */
    private static final int SUCCESS_CODE = 200;
    /**
     * The key is a substring of the request path. The value lists the body status strings that
     * suppress the report for that path. The map is static, so entries added at runtime affect
     * every instance.
     */
    private static final Map<String, List<String>> pathFilter = new HashMap<>();

    static {
        // 这些路径返回所列status时不上报
        pathFilter.put("relationship/checkFollowStatus", Collections.singletonList("10000"));
        pathFilter.put("home/sendMessage/v2", Collections.singletonList("999"));
        pathFilter.put("im/retention/popUp", Collections.singletonList("10001"));
    }


    /**
     * Entries with an empty url or an empty status list are skipped. A url already present,
     * including a built-in one, has its list replaced.
     */
    public static void addFilterMap(ReportNetworkConfig networkConfig) {
       if (networkConfig == null || networkConfig.getWhiteList() == null) {
            return;
        }
        for (ReportNetworkConfig.WhiteListDTO whiteListDTO : networkConfig.getWhiteList()) {
            if (whiteListDTO != null) {
                if (!TextUtils.isEmpty(whiteListDTO.getUrl()) && whiteListDTO.getStatus() != null && !whiteListDTO.getStatus().isEmpty()) {
                    pathFilter.put(whiteListDTO.getUrl(), whiteListDTO.getStatus());
                }
            }
        }
    }

    /**
     * Example: the path ".../relationship/checkFollowStatus" with the body {"status":10000} gives
     * true, because optString turns the number into "10000". A missing status yields "", and that
     * key is skipped. Bodies are parsed only for matching keys, so invalid JSON throws only in
     * that case.
     */
    private boolean filterPath(String path,String responseJson) throws JSONException {
        for (String key : pathFilter.keySet()) {
            if (path.contains(key)) {
                List<String> codeList = pathFilter.get(key);
                JSONObject jsonObject = new JSONObject(responseJson);
                String statusCode = jsonObject.optString("status");
                if (codeList == null || TextUtils.isEmpty(statusCode)) {
                    continue;
                }
                for (String code : codeList) {
                    if (statusCode.equals(code)) {
                        Log.e("TNetWorkStateListener", "filterPath() bbc>> with: key = ["+key+"], value = ["+code+"], path = ["+path+"], body = ["+responseJson+"]");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onNetWorkState(Request request, Response response, String responseJson) {
        try {
            if (ObjectUtils.isNotNull(request) && ObjectUtils.isNotNull(response) && ObjectUtils.isNotEmpty(responseJson)) {
                // The Integer is unboxed for the comparison below.
                Integer statusCode = response.getCode();
                if (statusCode != SUCCESS_CODE) {
                    // The request params are serialized to JSON to serve as the reported body.
                    String body = new JSONObject(request.getParams()).toString();
                    String path = request.getPath();
                    if (!filterPath(path, responseJson)) {
                        ExceptionEventReport.networkEvent(body, responseJson,path, statusCode);
                    }
                }
            }
        } catch (Exception e) {
            Log.d("TNetWorkStateListener", "onNetWorkState: " + e.getMessage());
        }
    }
}
