package com.lorvelia.design.netsdk.basenet;

import android.net.Uri;

import com.android.volley2.Request;
import com.lorvelia.design.netsdk.volleynet.TBaseVolleyRequest;
import com.lorvelia.design.netsdk.volleynet.TVolleyUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The designer API's calls: model/action parameters with the public ones, sent by GET or POST to
 * the API address (the supreme.host.design setting, read as DefaultNetConfig reads its hosts) and
 * queued on the shared volley queue.
 */
public class TBaseAPI {

    protected static Map<String, String> createParam(String model, String action) {
        Map<String, String> param = new HashMap<>(TNetPublicParamterUtil.publicParamter);
        param.put("model", model);
        param.put("action", action);
        return param;
    }

    protected static Request createGetRequest(Map<String, String> param, Type type, TResponseListener listener) {
        Uri.Builder url = Uri.parse(apiUrl()).buildUpon();
        for (Map.Entry<String, String> entry : param.entrySet()) {
            url.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return new TBaseVolleyRequest(com.android.volley.Request.Method.GET, url.build().toString(), param, type, listener);
    }

    protected static Request createPostRequest(Map<String, String> param, Type type, TResponseListener listener) {
        return new TBaseVolleyRequest(com.android.volley.Request.Method.POST, apiUrl(), param, type, listener);
    }

    protected static void addRequest(com.android.volley.Request<?> request) {
        TVolleyUtil.getRequestQueue().add(request);
    }

    private static String apiUrl() {
        return System.getProperty("supreme.host.design", "http://www.api-host.example/mobile/index.php");
    }
}
