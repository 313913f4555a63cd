/*
 * Keeps the result of a paged diary-list request in LiveData for observers. A caller passes a page
 * number to requestUserRecommendData, which posts it to the diary list endpoint through a new
 * group manager. The callback wraps either the list or the error message in a TDataResource and
 * sets it on userRecommendData. A counter shared by all calls lets only the newest request
 * publish, so an older response that arrives late cannot replace a newer page.
 */
package com.lorvelia.housekeeper.company.decoration.recommend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyDiaryDetail;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;

public class TUserRecommendViewModel extends AndroidViewModel {


    private final MutableLiveData<TDataResource<List<TCompanyDiaryDetail>>> userRecommendData = new MutableLiveData<>();

    /**
     * Incremented once per call. Each callback compares the id it captured with this value to drop
     * stale responses.
     */
    private int latestRequestId;

    public TUserRecommendViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TDataResource<List<TCompanyDiaryDetail>>> getUserRecommendData() {
        return userRecommendData;
    }

    /**
     * Posts the page number to the diary list endpoint and publishes the result. Each call starts
     * a new request group, and only the callback of the latest call updates the LiveData value.
     */
    public void requestUserRecommendData(int page) {

        // The pre-increment gives the first call id 1. For example, after calls for pages 1 and 2,
        // the ids are 1 and 2, and only the callback holding 2 passes the checks below.
        final int requestId = ++latestRequestId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        TCommonJavaPostRequest<List<TCompanyDiaryDetail>> request = new TCommonJavaPostRequest<>(params, "diarybook/company/diary/list", new TypeToken<List<TCompanyDiaryDetail>>() {
        }.getType());

        NetManager.newGroupManager()
                .addRequest(request, new ResponseCallback<List<TCompanyDiaryDetail>>() {
                    @Override
                    public void onSuccess(List<TCompanyDiaryDetail> data) {
                        if (requestId != latestRequestId) {
                            return;
                        }
                        userRecommendData.setValue(TDataResource.success(data));
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (requestId != latestRequestId) {
                            return;
                        }
                        // On failure only the message is carried; the data part is null.
                        userRecommendData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .start();
    }
}
