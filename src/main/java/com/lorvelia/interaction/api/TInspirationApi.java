/*
 * Sends inspiration-library requests as JSON POSTs and hands the results to the caller's
 * ApiCallback wrapped in a TBaseResponse. Each method puts its parameters in a map and builds an
 * anonymous TCommonJavaC2PostRequest subclass whose post media type is JSON. It then runs the
 * request through a new group manager with requestWithTotal, which passes a total row count along
 * with the parsed data. On success the wrapper gets the data, errorCode 0 and that row count; on
 * failure the ApiError's code and message are copied into a ResponseError. No state is kept
 * between calls.
 */
package com.lorvelia.interaction.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.entity.TInspirationCollectBean;
import com.lorvelia.interaction.entity.TInspirationLibraryBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;
import errors.ResponseError;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

public class TInspirationApi {

    /**
     * Uses -1 to mean "not given" for libraryId and objectId, so either key can be left out of the
     * request. For example, libraryId 5 and objectId -1 send only "libraryId"="5". The ids are
     * converted to strings, and uid comes from the shared public parameters.
     */
    public static void collectObject(String url, int requestCode, int libraryId, int objectId, String moduleCode, final ApiCallback<TBaseResponse<TInspirationCollectBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        if (libraryId != -1) {
            params.put("libraryId", String.valueOf(libraryId));
        }
        if (objectId != -1) {
            params.put("objectId", String.valueOf(objectId));
        }
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        params.put("moduleCode", moduleCode);
        // requestCode is sent as the author id when positive
        if (requestCode > 0) {
            // Stored as an Integer, not as a string like the ids above.
            params.put("authorId", requestCode);
        }
        // The TypeToken sets the type the response data is parsed into, here a single
        // TInspirationCollectBean.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "ics/interaction/objectCollect", new TypeToken<TInspirationCollectBean>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // requestWithTotal gives onSuccess both the parsed bean and allRows, and both are copied
        // into the wrapper.
        NetManager.newGroupManager().requestWithTotal(request, new ApiCallback<TInspirationCollectBean>() {
            @Override
            public void onSuccess(TInspirationCollectBean data, int allRows) {
                TBaseResponse<TInspirationCollectBean> response = new TBaseResponse<>();
                response.data = data;
                response.errorCode = 0;
                response.allRows = allRows;
                callback.onSuccess(response);

            }

            @Override
            public void onError(ApiError error) {
                // Only the code and message are passed on; the original ApiError object does not
                // reach the caller.
                callback.onError(new ResponseError(error.getCode(), error
                        .getMessage()));

            }
        }).execute();

    }

    /**
     * Requests one page of libraries, with page and size sent as strings. uid is added only when a
     * login user exists, so a logged-out call still goes out, just without uid.
     */
    public static void loadLibraryList(int page, int size, final ApiCallback<TBaseResponse<List<TInspirationLibraryBean>>> apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));

        if (LoginHelper.getLoginUser() != null)
            params.put("uid", LoginHelper.getLoginUser().userId);
        // Parses into a List of TInspirationLibraryBean, so the callback gets the whole page at
        // once.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(
                params, "ics/inspiration/libraryList", new TypeToken<List<TInspirationLibraryBean>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().requestWithTotal(request, new ApiCallback<List<TInspirationLibraryBean>>() {

            @Override
            public void onError(ApiError error) {
                apiCallback.onError(new ResponseError(error.getCode(), error
                        .getMessage()));

            }

            @Override
            public void onSuccess(List<TInspirationLibraryBean> data, int allRows) {
                // allRows holds the total reported by the server, not data.size(), so callers can
                // use it to tell whether more pages remain.
                TBaseResponse<List<TInspirationLibraryBean>> result = new TBaseResponse<>();
                result.data = data;
                result.errorCode = 0;
                result.allRows = allRows;
                apiCallback.onSuccess(result);
            }
        }).execute();
    }

}
