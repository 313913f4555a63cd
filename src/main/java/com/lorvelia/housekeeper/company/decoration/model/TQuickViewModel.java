/*
 * Loads pages of decoration companies and the company-list ad banner, and publishes each as a
 * TDataResource through its own LiveData. Company loads go through a lazily built repository whose
 * requests are cancelled when the view model is cleared. Ads go through AdLoader.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import app.company.decoration.CompanyModelImpl;
import app.company.decoration.CompanyRepository;

import company.data.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TQuickViewModel extends TCompanyViewModel {

    private DecorationCompanyRepository tabRepository;
    private final MutableLiveData<TDataResource<List<TCompanyList>>> companyLiveData = new MutableLiveData<>();
    private final MutableLiveData<TDataResource<List<TNewAdEntity.TNewAdWrapperBean>>> companyAdBannerLiveData = new MutableLiveData<>();

    public TQuickViewModel(@NonNull Application application) {
        super(application);
        tabRepository = getTabRepository();
    }

    private DecorationCompanyRepository getTabRepository() {
        if (tabRepository == null) {
            tabRepository = new DecorationCompanyRepository(new CompanyModelImpl(), new CompanyRepository());
        }
        return tabRepository;
    }

    public MutableLiveData<TDataResource<List<TNewAdEntity.TNewAdWrapperBean>>> getCompanyAdBannerLiveData() {
        return companyAdBannerLiveData;
    }

    public MutableLiveData<TDataResource<List<TCompanyList>>> getCompanyLiveData() {
        return companyLiveData;
    }

    public void loadCompanyData(int pageNumber, TCompanyFilterVo filterVo, String filterType) {
        // Only the first page emits a loading state with an empty list, which observers can use to
        // reset the list; later pages go straight to success or error.
        if (pageNumber == 1) {
            companyLiveData.setValue(TDataResource.loading(new ArrayList<>()));
        }
        getTabRepository().loadCompanyList(pageNumber, filterVo, filterType, new ResultCallback<List<TCompanyList>>() {
            @Override
            public void onSuccess(List<TCompanyList> data) {
                if (data != null && !data.isEmpty()) {
                    for (TCompanyList company : data) {
                        // Flags each row as a company-list item before it is published; null or
                        // empty data is published unchanged.
                        company.setIsCompanyList(true);
                    }
                }
                // The page number travels with the data, so observers can tell a first page from
                // an appended one.
                companyLiveData.setValue(TDataResource.success(data, pageNumber));
            }

            @Override
            public void onFail(String msg) {
                // Errors carry the message and an empty list rather than null data.
                companyLiveData.setValue(TDataResource.error(msg, new ArrayList<>()));
            }
        });
    }

    /**
     * 装修公司列表广告
     */
    public void loadCompanyListAdBannerData(Context context) {
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdError(Error error) {
                companyAdBannerLiveData.setValue(TDataResource.error(error.getMessage(), new ArrayList<>()));
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> data) {
                // Each ad is wrapped one to one; null or empty input gives a success with an empty
                // list.
                List<TNewAdEntity.TNewAdWrapperBean> adBeans = new ArrayList<>();
                if (ObjectUtil.isNotEmpty(data)) {
                    for (TNewAdEntity bean : data) {
                        adBeans.add(new TNewAdEntity.TNewAdWrapperBean(bean));
                    }
                }
                companyAdBannerLiveData.setValue(TDataResource.success(adBeans));
            }
        }, "4ef5fee1ee956357","2b05edbc23097fe2");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        getTabRepository().cancelRequests();
    }
}
