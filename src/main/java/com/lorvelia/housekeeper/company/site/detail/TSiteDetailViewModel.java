/*
 * Loads one page of a building site's detail from the BuildingSiteDetail API of the Company
 * service and publishes it through two LiveData streams: one for the site detail object and one
 * for the page of report rows. The detail stream is only touched for page 1, so later pages only
 * feed the report stream. Both streams carry TDataResource loading, success and error values, and
 * callers observe them through the getters.
 */
package com.lorvelia.housekeeper.company.site.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.site.TCompanySiteDetail;
import com.lorvelia.housekeeper.company.entity.site.TSiteDetailMultiItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSiteDetailViewModel extends AndroidViewModel {
    private final List<TSiteDetailMultiItem> mSiteDetailDataSource = new ArrayList<>();
    /**
     * Report rows of the most recent page, with the reports total when it is known.
     */
    private final MutableLiveData<TDataResource<List<TSiteDetailMultiItem>>> mSiteDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<TDataResource<TCompanySiteDetail>> mDetailLiveData = new MutableLiveData<>();

    public TSiteDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TDataResource<TCompanySiteDetail>> getDetailLiveData() {
        return mDetailLiveData;
    }

    public List<TSiteDetailMultiItem> getSiteDetailDataSource() {
        return mSiteDetailDataSource;
    }

    public MutableLiveData<TDataResource<List<TSiteDetailMultiItem>>> getSiteDetailLiveData() {
        return mSiteDetailLiveData;
    }

    /**
     * Must be called on the main thread, because the loading values are set with setValue before
     * the request starts.
     */
    public void loadSiteDetail(final int siteId, final int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", siteId);
        params.put("page", page);
        params.put("pageSize", size);
        params.put("requestSource", 0);
        params.put("platForm", 1);
        // Only the first page puts both streams into loading; for example a page 2 call leaves the
        // detail stream unchanged and posts no loading value for the list.
        if (page == 1) {
            mSiteDetailLiveData.setValue(TDataResource.loading(null));
            mDetailLiveData.setValue(TDataResource.loading(null));
        }
        NetManager.newGroupManager()
                .request(new TCompanyDacApiRequest("BuildingSiteDetail", "Company", params, new TypeToken<TPhpCompany<TCompanySiteDetail>>() {
                }.getType()), new ResponseCallback<TPhpCompany<TCompanySiteDetail>>() {
                    @Override
                    public void onSuccess(TPhpCompany<TCompanySiteDetail> result) {
                        // Stays -1 when the response, its data or its reports are missing, so the
                        // list success then carries an empty list with total -1.
                        int total = -1;
                        List reportDataSource = new ArrayList<>();
                        if (result != null && result.getData() != null) {
                            TCompanySiteDetail siteDetail = result.getData();
                            // Later pages return the same detail, but only page 1 republishes it.
                            if (page == 1) {
                                mDetailLiveData.setValue(TDataResource.success(siteDetail));

                            }
                            TCompanySiteDetail.Reports reports = siteDetail.reports;
                            if (reports != null && reports.rows != null) {
                                total = reports.total;
                                reportDataSource.addAll(reports.rows);

                            }
                        }
                        // Posted on every successful response, including an empty list when data
                        // or reports are absent.
                        mSiteDetailLiveData.setValue(TDataResource.success(reportDataSource, total));


                    }

                    @Override
                    public void onError(ApiError error) {
                        // Mirrors the success path: the detail stream gets the error only for page
                        // 1, while the list stream gets it on every failure.
                        if (page == 1) {
                            mDetailLiveData.setValue(TDataResource.error(error.getMessage(), null));

                        }
                        mSiteDetailLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                }).execute();
    }
}
