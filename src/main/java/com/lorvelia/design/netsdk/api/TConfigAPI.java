/*
 * Single static call that builds the base params, adds a fixed appid and queues a GET whose data
 * Gson parses as a TFilterParameterCollection for the listener.
 */
package com.lorvelia.design.netsdk.api;

import com.android.volley2.Request;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.design.netsdk.basenet.TBaseAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.entity.config.TFilterParameterCollection;

import java.lang.reflect.Type;
import java.util.Map;

public class TConfigAPI extends TBaseAPI {
    /**
     * 加载筛选配置
     */
    public static void loadConfig(TResponseListener listener){
        Map<String,String> param=createParam("getCfg","filter");
        // The appid is a fixed literal, so every call sends the same request parameters.
        param.put("appid","15");
        Type type = new TypeToken<TBaseResult<TFilterParameterCollection>>(){}.getType();
        Request request= createGetRequest(param, type, listener);
        addRequest(request);

    }
}
