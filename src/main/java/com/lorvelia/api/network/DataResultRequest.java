package com.lorvelia.api.network;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * One call of the older API ({@code com.lorvelia.api.*Api}): its parameters go as a form to the app's API host at
 * the call's path, and the whole answer is the {@link TDataResult} envelope with the call's entity as its data. An
 * answer whose errorCode is not 0, or no answer, reaches the callback as a {@link TRequestError}.
 */
public class DataResultRequest extends TBaseJavaRequest {

    public DataResultRequest(String path, Map<String, Object> params, Type entityType) {
        this.path = path;
        this.maps = params != null ? params : new HashMap<String, Object>();
        setBackType(TypeToken.getParameterized(TDataResult.class, entityType).getType());
    }

    /** The call's parameters from key, value pairs. */
    public static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static <T> void post(String path, Map<String, Object> params, Type entityType,
            final ResponseCallback<T> callback) {
        NetManager.newGroupManager().addRequest(new DataResultRequest(path, params, entityType),
                new netcallback.ResponseCallback<TDataResult<T>>() {
                    @Override
                    public void onSuccess(TDataResult<T> result) {
                        callback.onResponse(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onErrorResponse(requestError(error));
                    }
                }).execute();
    }

    /** The request layer's error as the callbacks' error: its code, its message as the data. */
    public static TRequestError requestError(ApiError error) {
        TErrorResult result = new TErrorResult();
        result.setErrorCode(error.getCode());
        result.setData(error.getMessage());
        return new TRequestError(result);
    }

    @Override
    public String depackParams(String response) {
        return response;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> map) {
        return map;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }
}
