/*
 * Requests one page of a company's nearby projects from the server and publishes the parsed result
 * through a LiveData that UI code observes. loadCompanyReportListData builds the parameter map and
 * sends it as a JSON POST through the context's network manager. On success it replaces the
 * LiveData value, and a failed request leaves the previous value in place.
 */
package com.lorvelia.housekeeper.company.plana.report;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyReportData;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TCompanyReportViewMode extends ViewModel {

    /**
     * Holds the most recent page that loaded successfully; it has no value until the first request
     * succeeds.
     */
    private final MutableLiveData<TCompanyReportData> companyReportListLiveData = new MutableLiveData<>();

    public MutableLiveData<TCompanyReportData> getCompanyReportListLiveData() {
        return companyReportListLiveData;
    }

    public void loadCompanyReportListData(Context context, int companyId, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("page", page);
        params.put("size", size);
        // The anonymous request subclass overrides the post media type so the companyId, page and
        // size map is sent as a JSON body, and the TypeToken tells the parser to build a
        // TCompanyReportData.
        NetManager.getContextManager(context)
                .request(new TCommonJavaC2PostRequest(params, "views/nearby/companyNearbyProjectPage", new TypeToken<TCompanyReportData>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<TCompanyReportData>() {

                    @Override
                    public void onSuccess(TCompanyReportData Dta) {
                        getCompanyReportListLiveData().setValue(Dta);
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                }).execute();
    }
}
