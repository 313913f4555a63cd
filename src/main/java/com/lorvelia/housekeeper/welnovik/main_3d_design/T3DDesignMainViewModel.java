/*
 * Fetches the entrance list for a given code and publishes it through a single LiveData that the
 * screen observes. getAppEntrance builds the parameters, enqueues a JSON POST, and writes either
 * the parsed list or null into mTopData. Observers therefore see null when a request fails.
 * getTopData returns that same LiveData instance.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T3DDesignMainViewModel extends ViewModel {

    /**
     * Holds the latest entrance list, which is null after a failed request, so observers must
     * handle null as well as an empty list.
     */
    private final MutableLiveData<List<AppEntrance>> mTopData = new MutableLiveData<>();

    public void getAppEntrance(Context context, @NonNull String wholeCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("wholeCode", wholeCode);
        // The identity field is only added when a user is present; without one, the request
        // carries just wholeCode.
        if (TUserManager.getInstance().getUser() != null) {
            params.put("indentity", TUserManager.getInstance().getUser().getIndentity());
        }

        // The anonymous TypeToken subclass keeps the generic List<AppEntrance> type at runtime so
        // Gson can parse the response into that list, and the request is overridden to send its
        // body as JSON.
        NetManager.getContextManager(context).enqueueApiRequest(
                new TCommonJavaC1PostRequest<List<AppEntrance>>(params, "gw/opts/entrances", new TypeToken<List<AppEntrance>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }

                }, new ApiCallback<List<AppEntrance>>() {
                    @Override
                    public void onError(ApiError error) {
                        TsdkLogger.errorTagged("T3DDesignMainViewModel", "getAppEntrance onError: " + error.getMessage());
                        mTopData.setValue(null);
                    }

                    @Override
                    public void onSuccess(List<AppEntrance> data, int requestServerId) {
                        mTopData.setValue(data);
                    }

                })
                .execute();
    }

    public MutableLiveData<List<AppEntrance>> getTopData() {
        return mTopData;
    }

}
