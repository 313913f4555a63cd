/*
 * Sends collect-cancel, praise and praise-cancel requests as JSON POSTs and reports the outcome
 * through an ApiCallback. Every method sends moduleCode, objectId (the code as a string), the uid
 * from the shared public parameters and, when present, authorId. Unlike the inspiration calls,
 * these use enqueue with a ResponseCallback, so no row count comes back and allRows is never set.
 * cancelCollect takes the author as an int and sends it only when positive. The praise methods
 * take it as a String and skip it when it is empty or the literal text "null".
 */
package com.lorvelia.interaction.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import netcallback.ApiCallback;
import errors.ResponseError;

public class TInteractionApi {

    /**
     * Has no -1 sentinel, so objectId is always sent, even for a negative code. The response is
     * parsed as a plain String.
     */
    public static void cancelCollect(int code, String moduleCode, int requestCode, final ApiCallback<TBaseResponse> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(code));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // requestCode is sent as the author id when positive
        if (requestCode > 0) {
            params.put("authorId", requestCode);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "ics/interaction/objectCancelCollect", new TypeToken<String>() {
        }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }

        };
        // enqueue's callback gets only the data, so the wrapper built below has no row count.
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(new ResponseError(error.getCode(), error
                        .getMessage()));

            }

            @Override
            public void onSuccess(String data) {
                // Uses a raw TBaseResponse because the callback's type is raw, which lets a String
                // be put into data.
                TBaseResponse result = new TBaseResponse();
                result.data = data;
                result.errorCode = 0;
                callback.onSuccess(result);

            }
        }).execute();

    }

    /**
     * Asks the server to record a praise and returns the Score it sends back.
     */
    public static void praiseObject(int code, String moduleCode, String requestCode,
                                    final ApiCallback<TBaseResponse<Score>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(code));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // Also rejects the text "null", which is what String.valueOf gives for a null reference.
        // For example, "null" sends no authorId, while "42" sends authorId "42" as a string.
        if (!TextUtils.isEmpty(requestCode) && !requestCode.equals("null")) {
            params.put("authorId", requestCode);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params,
                "ics/owner/objectPraise", new TypeToken<Score>() {
        }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }

        };
        // On success the Score becomes the wrapper's data, with errorCode 0.
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<Score>() {

            @Override
            public void onSuccess(Score data) {
                TBaseResponse<Score> result = new TBaseResponse<>();
                result.data = data;
                result.errorCode = 0;
                callback.onSuccess(result);

            }

            @Override
            public void onError(ApiError error) {
                callback.onError(new ResponseError(error.getCode(), error
                        .getMessage()));

            }
        }).execute();
    }

    /**
     * Works like praiseObject, with the same authorId filtering, but uses the cancel endpoint and
     * expects a String response.
     */
    public static void cancelPraise(int code, String moduleCode, String requestCode,
                                    final ApiCallback<TBaseResponse> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(code));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        if (!TextUtils.isEmpty(requestCode) && !requestCode.equals("null")) {
            params.put("authorId", requestCode);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params,
                "ics/owner/cancelObjectPraise",
                new TypeToken<String>() {
                }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }

        };
        // Errors are mapped the same way as in the other methods: only the code and message reach
        // the caller.
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(new ResponseError(error.getCode(), error
                        .getMessage()));

            }

            @Override
            public void onSuccess(String data) {
                TBaseResponse result = new TBaseResponse();
                result.data = data;
                result.errorCode = 0;
                callback.onSuccess(result);

            }
        }).execute();


    }


}
