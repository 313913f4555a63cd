/*
 * Loads paged site lists from the same "BuildingSiteList" endpoint but parses each item as
 * TDetailSite.SiteInfo, and sends only company, page and page size with no filter fields. Each
 * call builds the query, attaches a Gson type for TPhpCompany around the list, and sends it
 * through NetManager. The callbacks publish a single LiveData. Unlike the filtered list view
 * model, it never emits a loading state, so observers see only success or error.
 */
package com.lorvelia.housekeeper.company.site.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSiteListViewModelNew extends TCompanyViewModel {

    /**
     * Each success holds only the requested page. Null replies become an empty success, and errors
     * carry the message with an empty list, so the payload is never null.
     */
    private final MutableLiveData<TDataResource<List<TDetailSite.SiteInfo>>> mSiteListLiveData;

    public TSiteListViewModelNew(@NonNull Application application) {
        super(application);
        mSiteListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<TDataResource<List<TDetailSite.SiteInfo>>> getSiteListLiveData() {
        return mSiteListLiveData;
    }

    /**
     * 获取工地列表数据
     */
    public void loadSiteListData(int companyId, int pageNum, int pageSize) {
        Map<String, Object> query = new HashMap<>();
        // requestSource and platForm are fixed at 0 and 1, matching the filtered list request
        // apart from the absent filter keys.
        query.put("requestSource", 0);
        query.put("platForm", 1);
        query.put("companyId", companyId);
        query.put("page", pageNum);
        query.put("pageSize", pageSize);
        // The TypeToken subclass keeps List<TDetailSite.SiteInfo> at runtime so Gson can parse the
        // items.
        Type type = new TypeToken<TPhpCompany<List<TDetailSite.SiteInfo>>>() {
        }.getType();
        NetManager.newGroupManager()
                .request(new TCompanyDacApiRequest("BuildingSiteList", "Company", query, type),
                        new ResponseCallback<TPhpCompany<List<TDetailSite.SiteInfo>>>() {
                            @Override
                            public void onSuccess(TPhpCompany<List<TDetailSite.SiteInfo>> response) {
                                // A missing reply or missing data is treated as an empty page
                                // rather than an error.
                                if (response != null && response.getData() != null) {
                                    mSiteListLiveData.setValue(TDataResource.success(response.getData()));
                                } else {
                                    mSiteListLiveData.setValue(TDataResource.success(new ArrayList<>()));
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                mSiteListLiveData.setValue(TDataResource.error(error.getMessage(), new ArrayList<>()));
                            }
                        }).execute();
    }
}
