/*
 * Holds the decoration tab's data: three ad slots (entrance grid, banner, bidding ad), the filter
 * configs, and a paged company list. Each is kept as a plain field or list for direct reads and
 * also as MutableLiveData for observers. All loading goes through a lazily built TabRepository
 * backed by local and remote sources, which onCleared releases. refreshDecorateAData asks for all
 * three ad keys in one request and routes each returned entity by key. It then publishes a
 * fallback for each slot that got nothing: local entrance data, or null for the banner and the
 * bidding ad.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.entity.TADWrapper;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.common.callback.ResultCallback;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.decoration.model.TabRepository;
import com.lorvelia.housekeeper.company.decoration.model.source.LocalDataSource;
import com.lorvelia.housekeeper.company.decoration.model.source.RemoteDataSource;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import java.util.ArrayList;
import java.util.List;

import core.log.debug.android.util.Logger;

public class TDecorationTabViewModel extends TCompanyViewModel {

    private TFilterConfigs mConfigs;//装修筛选条件数据
    private TADWrapper mBidingData;//竞价广告数据
    private TabRepository tabRepository;
    /**
     * Passed by reference to loadCompanyList, so filter changes made through getFilterVo apply to
     * the next page load.
     */
    private TCompanyFilterVo mCompanyFilterVo;

    /**
     * Collects every loaded page, while companyLiveData carries only the most recent page.
     */
    private List<TCompanyList> companyDataSource;
    private MutableLiveData<TDataResource<List<TCompanyList>>> companyLiveData;

    private MutableLiveData<TFilterConfigs> mTFilterConfigs;

    private List<TADWrapper> bannerSource;
    private MutableLiveData<List<TADWrapper>> bannerLiveData;
    private List<TADWrapper> mKingKongData;
    private MutableLiveData<List<TADWrapper>> mKingKongLiveData;
    private MutableLiveData<TADWrapper> mBidingLiveData;

    public TDecorationTabViewModel(Application application) {
        super(application);
        mCompanyFilterVo = TCompanyFilterVo.getNewInstance();
        companyDataSource = new ArrayList<>();
        companyLiveData = new MutableLiveData<>();
        mTFilterConfigs = new MutableLiveData<>();

        bannerSource = new ArrayList<>();
        bannerLiveData = new MutableLiveData<>();

        mKingKongData = new ArrayList<>();
        mKingKongLiveData = new MutableLiveData<>();

        mBidingLiveData = new MutableLiveData<>();


        tabRepository = getTabRepository();
    }

    /**
     * Also used from async callbacks, so the repository is created on first need and reused
     * afterwards.
     */
    private TabRepository getTabRepository() {
        if (tabRepository == null) {
            tabRepository = new TabRepository(new LocalDataSource(),
                    new RemoteDataSource());
        }
        return tabRepository;
    }

    /**
     * Lets the repository convert the raw entity. On success, bannerSource is replaced before the
     * new list is published. On failure the message is only logged and the previous banner stays.
     */
    private void handleBannerAData(TNewAdEntity tNewAdEntity) {
        getTabRepository().convertBannerData(getApplication(), tNewAdEntity,
                new ResultCallback<List<TADWrapper>>() {
                    @Override
                    public void onSuccess(List<TADWrapper> result) {
                        if (bannerLiveData != null) {
                            bannerSource.clear();
                            bannerSource.addAll(result);
                            // bannerSource is already refilled here, so observers that read
                            // getBannerDataSource inside onChanged see the new list.
                            bannerLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Logger.d("Conversion of Banner data failed");
                    }
                });
    }


    /**
     * Keeps only the first wrapper built for the bidding key. If the entity is empty or its key
     * differs, mBidingData keeps its previous value, and that value is still published.
     */
    private void handleBidingAData(TNewAdEntity tNewAdEntity) {
        if (tNewAdEntity != null && tNewAdEntity.getAdEntities() != null
                && !tNewAdEntity.getAdEntities().isEmpty()) {
            boolean equals = TextUtils.equals(tNewAdEntity.getAdsKey(), "900df6efd305c857");
            if (equals) {
                List<TADWrapper> tadWrappers = wrapperAD(tNewAdEntity);
                if (tadWrappers != null && !tadWrappers.isEmpty()) {
                    mBidingData = tadWrappers.get(0);
                }
            }
        }
        if (mBidingLiveData != null) {
            mBidingLiveData.setValue(mBidingData);
        }
    }

    /**
     * hasError is passed to the repository unchanged. On success, a null or empty result leaves
     * mKingKongData as it was but is still published as is. On failure, the list is refilled from
     * local data and that local list is published.
     */
    private void handleKingKongAData(TNewAdEntity tNewAdEntity, boolean hasError) {
        getTabRepository().convertKingKongData(getApplication(), tNewAdEntity,
                hasError, new ResultCallback<List<TADWrapper>>() {
                    @Override
                    public void onSuccess(List<TADWrapper> result) {
                        if (result != null && !result.isEmpty()) {
                            mKingKongData.clear();
                            mKingKongData.addAll(result);
                        }
                        if (mKingKongLiveData != null) {
                            mKingKongLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mKingKongData.clear();
                        mKingKongData.addAll(getTabRepository().getLocalKingKongData(getApplication()));
                        if (mKingKongLiveData != null) {
                            mKingKongLiveData.setValue(mKingKongData);
                        }
                    }
                });
    }

    private void refreshDecorateAData() {
        getTabRepository().requestAdData(new ResultCallback<List<TNewAdEntity>>() {
            @Override
            public void onSuccess(List<TNewAdEntity> result) {
                // Each flag stays true while no data of that kind was handled
                boolean noKingKongData = true;
                boolean noBannerData = true;
                boolean noBidingData = true;
                if (result != null && !result.isEmpty()) {

                    // The keys are checked in order, and each match skips the remaining checks. An
                    // entrance entity with no ad entities is not counted as a match. It falls
                    // through the other checks and ends up handled as missing, so local data is
                    // shown.
                    for (TNewAdEntity tNewAdEntity : result) {
                        if (tNewAdEntity != null) {
                            boolean equals = TextUtils.equals(tNewAdEntity.getAdsKey(),
                                    "7221a7b922283f8b");
                            if (equals && tNewAdEntity.getAdEntities() != null
                                    && !tNewAdEntity.getAdEntities().isEmpty()) {
                                handleKingKongAData(tNewAdEntity, false);
                                noKingKongData = false;
                                continue;
                            }

                            equals = TextUtils.equals(tNewAdEntity.getAdsKey(),
                                    "f80f3c0a0b56c56f");
                            // A banner entity counts as present even with an empty ad list; the
                            // repository conversion decides what comes of it.
                            if (equals) {
                                handleBannerAData(tNewAdEntity);
                                noBannerData = false;
                                continue;
                            }

                            equals = TextUtils.equals(tNewAdEntity.getAdsKey(),
                                    "900df6efd305c857");
                            if (equals) {
                                handleBidingAData(tNewAdEntity);
                                noBidingData = false;
                            }
                        }
                    }
                }

                // Fallbacks run after the loop, so each slot is published once: through its
                // handler when its key arrived, or here when it did not.
                if (noKingKongData) {
                    handleKingKongAData(null, true);
                }
                if (noBannerData && bannerLiveData != null) {
                    bannerSource.clear();
                    bannerLiveData.setValue(null);
                }
                // Only the LiveData is set to null here. getBidingData can still return the
                // bidding ad from an earlier load.
                if (noBidingData && mBidingLiveData != null) {
                    mBidingLiveData.setValue(null);
                }
            }

            // A failed request publishes the same fallbacks as a response that held no usable
            // entities.
            @Override
            public void onFail(String msg) {
                if (mBidingLiveData != null) {
                    mBidingLiveData.setValue(null);
                }
                if (bannerLiveData != null) {
                    bannerSource.clear();
                    bannerLiveData.setValue(null);
                }
                handleKingKongAData(null, true);
            }
        }, getApplication(), "f80f3c0a0b56c56f", "7221a7b922283f8b", "900df6efd305c857");
    }

    public List<TADWrapper> getBannerDataSource() {
        return bannerSource;
    }

    public MutableLiveData<List<TADWrapper>> getBannerLiveData() {
        return bannerLiveData;
    }

    public TADWrapper getBidingData() {
        return mBidingData;
    }

    public MutableLiveData<TADWrapper> getBidingLiveData() {
        return mBidingLiveData;
    }

    public MutableLiveData<TDataResource<List<TCompanyList>>> getCompanyLiveData() {
        return companyLiveData;
    }

    public List<TCompanyList> getCompanySource() {
        return companyDataSource;
    }

    public TFilterConfigs getConfigs() {
        return mConfigs;
    }

    public TCompanyFilterVo getFilterVo() {
        return mCompanyFilterVo;
    }

    public List<TADWrapper> getKingKongDataSource() {
        return mKingKongData;
    }

    public MutableLiveData<List<TADWrapper>> getKingKongLiveData() {
        return mKingKongLiveData;
    }

    public MutableLiveData<TFilterConfigs> getTFilterConfigs() {
        return mTFilterConfigs;
    }

    public void initDecorationData() {
        refreshDecorateAData();
    }

    public void initFilterConfigs() {
        // The city id must be a numeric string, or Integer.parseInt throws NumberFormatException.
        loadFilterConfigs(Integer.parseInt(CityUtils.getCityId()));
    }

    /**
     * Publishes only when local entrance data exists, so observers receive nothing for an empty
     * local set.
     */
    public void initKingKongData() {
        List<TADWrapper> tadWrappers = getTabRepository()
                .getLocalKingKongData(getApplication());
        if (tadWrappers != null && !tadWrappers.isEmpty()) {
            mKingKongData.clear();
            mKingKongData.addAll(tadWrappers);
            mKingKongLiveData.setValue(mKingKongData);
        }
    }

    /**
     * Page 1 first publishes a loading state with an empty list. Later pages append. For example,
     * page 1 with 10 items and then page 2 with 10 items leaves 20 items in companyDataSource, and
     * the LiveData carries page 2's 10. A failure publishes an error with an empty list and leaves
     * companyDataSource untouched.
     */
    public void loadCompanyData(int page) {
        if (page == 1) {
            companyLiveData.setValue(TDataResource.loading(new ArrayList<>()));
        }
        getTabRepository().loadCompanyList(page, mCompanyFilterVo,
                new ResultCallback<List<TCompanyList>>() {
                    @Override
                    public void onSuccess(List<TCompanyList> result) {
                        if (page == 1) {
                            // Cleared only when page 1 succeeds, so the old list remains readable
                            // until the new data arrives.
                            companyDataSource.clear();
                        }
                        companyDataSource.addAll(result);
                        companyLiveData.setValue(TDataResource.success(result));
                    }

                    @Override
                    public void onFail(String msg) {
                        companyLiveData.setValue(TDataResource.error(msg, new ArrayList<>()));
                    }
                }
        );
    }

    public void loadFilterConfigs(int cityId) {
        getTabRepository().loadFilterConfigs(cityId, new ResultCallback<TFilterConfigs>() {
            @Override
            public void onSuccess(TFilterConfigs result) {
                // setValue notifies active observers synchronously, before mConfigs is assigned.
                // An observer must use the value it is handed, because getConfigs() still returns
                // the previous configs at that moment.
                mTFilterConfigs.setValue(result);
                mConfigs = result;
            }

            // A failure leaves both mConfigs and the LiveData holding their previous values.
            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        getTabRepository().release();
    }

    /**
     * Requests only the banner key and looks only at the first returned entity, which is handled
     * only if its key matches. A failure is logged and the current banner is kept.
     */
    public void updateBannerAData() {
        getTabRepository().requestAdData(new ResultCallback<List<TNewAdEntity>>() {
            @Override
            public void onSuccess(List<TNewAdEntity> result) {
                if (result != null && !result.isEmpty()) {
                    TNewAdEntity tNewAdEntity = result.get(0);
                    if (tNewAdEntity != null && TextUtils.equals(tNewAdEntity.getAdsKey(), "f80f3c0a0b56c56f")) {
                        handleBannerAData(tNewAdEntity);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                Logger.d("Request Banner data failed on user login success,the error :" + msg);
            }
        }, getApplication(), "f80f3c0a0b56c56f");
    }

    /**
     * Builds one wrapper per ad entity, and returns an empty list for a null entity or an empty ad
     * list. Image URL, size, id and title are copied only when the entity has pictures. So of two
     * entities where one has no pictures, that one becomes a wrapper with no image or title.
     */
    public List<TADWrapper> wrapperAD(TNewAdEntity adEntity) {
        List<TADWrapper> tadWrappers = new ArrayList<>();
        if (adEntity == null) {
            return tadWrappers;
        }
        List<AdEntity> adEntities = adEntity.getAdEntities();
        if (adEntities == null || adEntities.isEmpty()) {
            return tadWrappers;
        }
        for (AdEntity tAdEntity : adEntities) {
            TADWrapper tadWrapper = new TADWrapper();
            tadWrapper.setAdsKey(adEntity.getAdsKey());
            tadWrapper.setPosition(tAdEntity.getPosition());
            tadWrapper.setLinkType(tAdEntity.getLinkType());
            tadWrapper.setLinkUrl(tAdEntity.getLinkUrl());
            tadWrapper.setPutType(tAdEntity.getPutType());
            tadWrapper.setAdPlaceId(tAdEntity.getAdPlaceId());
            tadWrapper.setSchemeUrl(tAdEntity.getSchemeUrl());
            if (tAdEntity.getPics() != null && tAdEntity.getPics().size() > 0) {
                AdPicture adPicture = tAdEntity.getAdPicture();
                tadWrapper.setImgUrl(adPicture.getPicUrl());
                tadWrapper.setWidth(adPicture.getWidth());
                tadWrapper.setHeight(adPicture.getHeight());
                tadWrapper.setId(adPicture.getAdId());
                tadWrapper.setTitle(tAdEntity.getTitle());
            }
            // Uses the same put type "1" rule that controls the ad badge in the banner pager
            // adapter.
            tadWrapper.setShowAdTv("1".equals(tAdEntity.getPutType()));
            tadWrappers.add(tadWrapper);
        }
        return tadWrappers;
    }
}
