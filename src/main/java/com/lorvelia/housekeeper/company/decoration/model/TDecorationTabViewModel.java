/*
 * Holds the decoration tab's filter state, city and address, and loads its entrances and filter
 * configs through a lazily built repository. Loaded entrances go to one LiveData, tagged with
 * whether a refresh asked for them. Filter configs go to a second LiveData and are also cached for
 * getConfigs. The filter object is created once for the life of the view model, and pending
 * repository requests are cancelled when it is cleared.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.decoration.entity.TTypeFilter;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import app.company.decoration.CompanyModelImpl;
import app.company.decoration.CompanyRepository;

import company.data.ResultCallback;

public class TDecorationTabViewModel extends TCompanyViewModel {

    private String txtAddressStr;
    public String cityName = "";
    public TAddress address = null;

    /**
     * Shared with callers through getFilterVo and updated in place when filter configs arrive.
     */
    private final TCompanyFilterVo mCompanyFilterVo = TCompanyFilterVo.getNewInstance();

    private DecorationCompanyRepository tabRepository;
    private TFilterConfigs mConfigs;

    private final MutableLiveData<TFilterConfigs> mTFilterConfigs = new MutableLiveData<>();
    private final MutableLiveData<TDecorationEntrance> mEntranceLiveData = new MutableLiveData<>();

    public TDecorationTabViewModel(@NonNull Application application) {
        super(application);
        tabRepository = getTabRepository();
    }

    /**
     * Creates the repository on first use; the constructor calls this, so the field is set from
     * the start.
     */
    private DecorationCompanyRepository getTabRepository() {
        if (tabRepository == null) {
            tabRepository = new DecorationCompanyRepository(new CompanyModelImpl(), new CompanyRepository());
        }
        return tabRepository;
    }

    public TFilterConfigs getConfigs() {
        return mConfigs;
    }

    public MutableLiveData<TDecorationEntrance> getEntranceLiveData() {
        return mEntranceLiveData;
    }

    public TCompanyFilterVo getFilterVo() {
        return mCompanyFilterVo;
    }

    public MutableLiveData<TFilterConfigs> getTFilterConfigs() {
        return mTFilterConfigs;
    }

    /**
     * Prefers the address title and falls back to the city name. For example, an address titled
     * "Park" gives "Park", while a null address gives cityName, which stays empty until
     * setCityAndAddress runs.
     */
    public String getTxtAddressStr() {
        if (address != null && !TextUtils.isEmpty(address.getTitle())) {
            txtAddressStr = address.getTitle();
        } else {
            txtAddressStr = cityName;
        }
        return txtAddressStr;
    }


    public void initDecorationData(boolean isFromRefresh, String wholeCode) {
        getTabRepository().loadDecorationEntrance(wholeCode, new ResultCallback<TDecorationEntrance>() {
            @Override
            public void onSuccess(TDecorationEntrance result) {
                if (mEntranceLiveData != null) {
                    if (result != null) {
                        // Tagged so the observer can tell a refresh result from other loads; a
                        // null result is published as it is.
                        result.isFromRefresh = isFromRefresh;
                    }
                    mEntranceLiveData.setValue(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if (mEntranceLiveData != null) {
                    // A failure publishes null, which observers see the same way as a null success
                    // result.
                    mEntranceLiveData.setValue(null);
                }
            }
        });
    }

    public void initFilterConfigs(String cityId) {
        if (ObjectUtil.isEmpty2(cityId)) {
            // An empty id falls back to the selected city; a non-numeric id makes parseInt throw
            // NumberFormatException.
            cityId = CityUtils2.getSelectedCityId();
        }
        loadFilterConfigs(Integer.parseInt(cityId));
    }

    public void loadFilterConfigs(int cityId) {
        getTabRepository().loadFilterConfigs(cityId, new ResultCallback<TFilterConfigs>() {
            @Override
            public void onSuccess(TFilterConfigs filterConfigs) {
                if (filterConfigs.topTab != null && filterConfigs.topTab.size() > 0) {
                    for (TTypeFilter tTypeFilter : filterConfigs.topTab) {
                        // Every top tab converts its title first, and then the first tab's title
                        // becomes the default company type in the filter.
                        tTypeFilter.title2Value();
                    }
                    mCompanyFilterVo.companyTypeValue = filterConfigs.topTab.get(0).getTitle();
                }
                // Observers run inside setValue before mConfigs is updated, so they should use the
                // value they receive rather than getConfigs.
                mTFilterConfigs.setValue(filterConfigs);
                mConfigs = filterConfigs;
            }

            // A failure publishes nothing, and the last configs stay cached.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        getTabRepository().cancelRequests();
    }

    public void setCityAndAddress(String cityName, TAddress testAddress) {
        this.address = testAddress;
        this.cityName = cityName;
    }
}
