/*
 * Fetches agreement articles by id with a GET request and passes the parsed list to the caller's
 * callback.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TAgreement;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

//协议api
public class AgreementApi {

    /**
     * The host is read from the system property "supreme.host.api", with a built-in default when
     * the property is unset. The key is sent as the "id" parameter, and the reply is parsed as a
     * list of TAgreement through a Gson TypeToken.
     */
    public static void loadAgreement(Context context,String key, ResponseCallback<List<TAgreement>> responseCallback){
        Map<String,Object> params = new HashMap<>();
        params.put("id",key);
        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest<>(
                System.getProperty("supreme.host.api", "https://api.example") + "/about/artical/detail",
                params,
                new TypeToken<List<TAgreement>>(){}.getType()
        ), responseCallback).start();
    }

}
