package com.lorvelia.design.netsdk.basenet;

import android.content.Context;
import android.net.Uri;

import com.android.volley2.Request;
import com.lorvelia.design.R;
import com.lorvelia.design.netsdk.volleynet.TBaseVolleyRequest;
import com.lorvelia.design.netsdk.volleynet.TVolleyUtil;
import com.lorvelia.supreme.sdk.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The designer API's calls: model/action parameters with the public ones, sent by GET or POST to
 * the API address and queued on the shared volley queue. The address is the `api_url` setting of
 * the `design_netsdk` preferences, else R.string.design_netsdk_api_url.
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
        Context context = Utils.getContext();
        String url = context.getSharedPreferences("design_netsdk", Context.MODE_PRIVATE).getString("api_url", null);
        return url != null ? url : context.getString(R.string.design_netsdk_api_url);
    }
}
