/*
 * Loads building-site filter options and paged site lists from the "Company" service and publishes
 * each result through LiveData for the screen to observe. Each load method builds a query map and
 * attaches a Gson type so the reply is parsed into TPhpCompany around the expected payload. It
 * then hands the request to NetManager, and the callbacks set a success or error resource. The
 * filter record is shared state: callers fill its stage, style, town and community fields before
 * calling loadSiteListData, which reads them when the request is built. Errors and empty replies
 * carry an empty payload rather than null.
 */
package com.lorvelia.housekeeper.company.site.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;
import com.lorvelia.housekeeper.company.entity.site.TSiteListItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.entity.vo.TCompanySiteFilterVo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSiteListViewModel extends TCompanyViewModel {
    /**
     * A page-1 load first emits loading with an empty list, then success or error. Each success
     * holds only the requested page's items, so merging pages is left to observers.
     */
    private final MutableLiveData<TDataResource<List<TSiteListItem>>> mSiteListLiveData;
    private final MutableLiveData<TDataResource<TSiteListFilterItem>> mSiteFilterLiveData;
    /**
     * One instance lasts for the view model's life. Changes made through the reference from
     * getFilterRecordVO take effect on the next list request.
     */
    private final TCompanySiteFilterVo mSiteFilterRecord;

    public TSiteListViewModel(@NonNull Application application) {
        super(application);
        mSiteListLiveData = new MutableLiveData<>();
        mSiteFilterLiveData = new MutableLiveData<>();
        mSiteFilterRecord = new TCompanySiteFilterVo();
    }

    /**
     * Returns the live instance, so callers edit the filter in place.
     */
    public TCompanySiteFilterVo getFilterRecordVO() {
        return mSiteFilterRecord;
    }

    public MutableLiveData<TDataResource<TSiteListFilterItem>> getSiteFilterLiveData() {
        return mSiteFilterLiveData;
    }

    public MutableLiveData<TDataResource<List<TSiteListItem>>> getSiteListLiveData() {
        return mSiteListLiveData;
    }

    /**
     * 获取工地筛选数据
     */
    public void loadSiteFilterData(int companyId, String cityId) {
        // requestSource and platForm are fixed at 0 and 1 on every request in this class. Only
        // companyId and cityId vary.
        Map<String, Object> query = new HashMap<>();
        query.put("requestSource", 0);
        query.put("platForm", 1);
        query.put("companyId", companyId);
        query.put("cityId", cityId);
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so the parser
        // builds TPhpCompany<TSiteListFilterItem> instead of a raw type.
        Type type = new TypeToken<TPhpCompany<TSiteListFilterItem>>() {
        }.getType();
        // The request is asynchronous and results arrive only through the callbacks.
        // LiveData.setValue in them throws unless they run on the main thread.
        NetManager.newGroupManager()
                .request(new TCompanyDacApiRequest("BuildingSiteFilterCondition", "Company", query, type),
                        new ResponseCallback<TPhpCompany<TSiteListFilterItem>>() {
                            @Override
                            public void onSuccess(TPhpCompany<TSiteListFilterItem> response) {
                                // A null response or null data still publishes success with an empty filter
                                // item, so observers never receive a null payload from this path.
                                if (response != null && response.getData() != null) {
                                    mSiteFilterLiveData.setValue(TDataResource.success(response.getData()));
                                } else {
                                    mSiteFilterLiveData.setValue(TDataResource.success(new TSiteListFilterItem()));
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                // The error message travels with an empty filter item, so
                                // observers can still render default options.
                                mSiteFilterLiveData.setValue(TDataResource.error(error.getMessage(), new TSiteListFilterItem()));
                            }
                        }).execute();
    }

    /**
     * 获取工地列表数据
     */
    public void loadSiteListData(int companyId, int pageNum, int pageSize) {
        Map<String, Object> query = new HashMap<>();
        query.put("requestSource", 0);
        query.put("platForm", 1);
        query.put("companyId", companyId);
        query.put("page", pageNum);
        query.put("pageSize", pageSize);
        // Filter fields are copied at call time, and some keys differ from the field names: stage
        // is sent as phase, townId as town_id and communityId as buildingId.
        query.put("phase", getFilterRecordVO().stage);
        query.put("style", getFilterRecordVO().style);
        query.put("town_id", getFilterRecordVO().townId);
        query.put("buildingId", getFilterRecordVO().communityId);
        // Only the first page emits loading, so a refresh shows a loading state. For example,
        // pageNum 2 skips straight to success or error and leaves the shown list alone until then.
        if (pageNum == 1) {
            mSiteListLiveData.setValue(TDataResource.loading(new ArrayList<>()));
        }
        Type type = new TypeToken<TPhpCompany<List<TSiteListItem>>>() {
        }.getType();
        NetManager.newGroupManager()
                .request(new TCompanyDacApiRequest("BuildingSiteList", "Company", query, type),
                        new ResponseCallback<TPhpCompany<List<TSiteListItem>>>() {
                            @Override
                            public void onSuccess(TPhpCompany<List<TSiteListItem>> response) {
                                // A null reply or null data gives success with an empty list,
                                // which observers cannot tell apart from a genuinely empty page.
                                if (response != null && response.getData() != null) {
                                    mSiteListLiveData.setValue(TDataResource.success(response.getData()));
                                } else {
                                    mSiteListLiveData.setValue(TDataResource.success(new ArrayList<>()));
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                // Errors also carry an empty list, so observers can read the
                                // payload without a null check.
                                mSiteListLiveData.setValue(TDataResource.error(error.getMessage(), new ArrayList<>()));
                            }
                        }).execute();
    }
}
