/*
 * A ViewModel that fetches a dispatch route from the backend and publishes it through one lazily
 * created LiveData. Callers observe getDispatchPathData() and trigger a fetch through one of the
 * getDispatchPath overloads. The two string overloads build a parameter map and delegate to the
 * map overload, which posts it and writes the outcome to the LiveData. Errors and empty results
 * both arrive as null, so observers cannot tell them apart.
 */
package com.lorvelia.housekeeper.assign.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.entity.DispatchPath;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DispatchApi extends ViewModel {

    /**
     * Created on first access by getDispatchPathData, not in a constructor. Read it through that
     * getter so it is never null.
     */
    private MutableLiveData<DispatchPath> dispatchPath;

    public void sendImMsg(THousePic stYle, ResponseCallback<String> callback) {

    }

    public void getDispatchPath(Context context, String uniqueTag) {
        Map<String, Object> params = new HashMap<>();
        // An empty or null tag is left out of the request rather than sent as an empty value. For
        // example, getDispatchPath(ctx, "") posts an empty map.
        if (!TextUtils.isEmpty(uniqueTag)) {
            params.put("uniqueTag", uniqueTag);
        }
        getDispatchPath(context, params);
    }

    public void getDispatchPath(Context context, String uniqueTag, Map<String, Object> paramMap) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(uniqueTag)) {
            params.put("uniqueTag", uniqueTag);
        }
        if (paramMap != null) {
            // The caller's map is nested as one value under the key "paramMap", not merged into
            // the top-level parameters.
            params.put("paramMap", paramMap);
        }
        getDispatchPath(context, params);
    }

    public MutableLiveData<DispatchPath> getDispatchPathData() {
        // Lazy creation also covers callbacks that fire before any observer has asked for the
        // data.
        if (dispatchPath == null) {
            dispatchPath = new MutableLiveData<>();
        }
        return dispatchPath;
    }

    public void getDispatchPath(Context context, Map<String, Object> params) {
        Type type = new TypeToken<DispatchPath>() {
        }.getType();
        // The type token tells the request to parse the response body into a DispatchPath.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "tls/home/getRouter", type);

        NetManager.getContextGroupManager(context).newCall(request, new ResponseCallback<DispatchPath>() {
            @Override
            public void onSuccess(DispatchPath result) {
                // LiveData.setValue must run on the main thread. Both branches therefore depend on
                // NetManager delivering this callback there.
                if (result != null) {
                    getDispatchPathData().setValue(result);
                } else {
                    getDispatchPathData().setValue(null);
                }
            }

            @Override
            public void onError(ApiError error) {
                // On failure the error itself is dropped, and observers only see null.
                getDispatchPathData().setValue(null);
            }
        }).execute();
    }
}
