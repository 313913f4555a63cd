/*
 * Runs a keyword company search through CompanyRemote and publishes each result through the data
 * LiveData as a LoadResult. Callers observe data and call searchCompany once per page.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.ToastUtils;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import app.company.decoration.CompanyRemote;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;

import java.util.List;

public class SearchCompanyNewListViewModel extends ViewModel {

    public MutableLiveData<LoadResult<List<TCompanyList>>> data = new MutableLiveData<>();

    private CompanyRemote mRemoteSource = new CompanyRemote();

    public void searchCompany(int currentPage, String keyWords) {
        // Fixed page size of 20, a fresh default filter from TCompanyFilterVo, and null for the
        // argument after the keywords.
        mRemoteSource.loadNatureCompanies(currentPage, 20, false, TCompanyFilterVo.getNewInstance(), keyWords, null, new ApiCallback<List<TCompanyList>>() {
            @Override
            public void onError(ApiError o) {
                // A null error still publishes a failed result; only the toast is skipped.
                if (null != o) {
                    ToastUtils.show(o.getMessage());
                }

                // Failure publishes null data with 0 for the second value and 1 as the last value,
                // while success uses 0 as the last value.
                data.setValue(new LoadResult<>(null, 0, 1));
            }

            @Override
            public void onSuccess(List<TCompanyList> tCompanyLists, int i) {
                data.setValue(new LoadResult<>(tCompanyLists, i, 0));
            }
        });
    }
}
