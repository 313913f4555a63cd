/*
 * View model for the all-scope search results page, sending scope "0" and adding style and hot-tag
 * filters to the base request. On a successful load it passes the model to TCompanyList, stores
 * it, rebuilds the tag list, flips the init flags and requests recommend cards for the current
 * key. The page sets the selected style and hot tags as LiveData, and uploadChildParams reads
 * them. fetchAd loads ads at most once per view model and publishes the first entry's AdEntity,
 * plus a show event when asked.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TSearchResultAllViewModel extends TSearchResultBaseViewModel {
    private final MutableLiveData<TSearchResultFilterBean> hotTag = new MutableLiveData<>();
    private final MutableLiveData<TSearchResultFilterBean> styleTag = new MutableLiveData<>();
    private final MutableLiveData<List<TSearchResultFilterBean>> allTagList = new MutableLiveData<>();
    private final MutableLiveData<AdEntity> adEntityData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAdEntityEvent = new MutableLiveData<>();

    @Override
    protected String getScope() {
        return "0";
    }

    public MutableLiveData<TSearchResultFilterBean> getHotTag() {
        return hotTag;
    }

    public MutableLiveData<TSearchResultFilterBean> getStyleTag() {
        return styleTag;
    }

    public MutableLiveData<List<TSearchResultFilterBean>> getAllTagList() {
        return allTagList;
    }

    public MutableLiveData<AdEntity> getAdEntityData() {
        return adEntityData;
    }

    @Override
    protected void onInitSuccess(TSearchResultAllModel mSearchResultData) {
        TCompanyList.setComprehensive(mSearchResultData);
        this.mSearchResultData = mSearchResultData;
        setTagList(mSearchResultData);
        mDataIniting.setValue(false);
        mDataInitSuccess.setValue(new Boolean(true));
        if (isLoadRecommendCard()) {
            requestRecommendCardList(mKey);
        }
    }

    /**
     * Unlike the other search view models, this rebuilds and posts the list on every call, and it
     * posts an empty list when the model has no tags, so observers always get a value. The model
     * must not be null because getAllTags is called on it without a check.
     */
    private void setTagList(TSearchResultAllModel mSearchResultData) {
        if (isLoadStyleTab()) {
            List<TSearchResultFilterBean> result = new ArrayList<>();
            List<SearchResultTagBean> list = mSearchResultData.getAllTags();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    SearchResultTagBean stylesBean = list.get(i);
                    result.add(new TSearchResultFilterBean(stylesBean.getId(), stylesBean.getName()));
                }
            }
            allTagList.setValue(result);
        }
    }

    public void setHotTag(TSearchResultFilterBean searchResult4BaseSearchBean) {
        hotTag.setValue(searchResult4BaseSearchBean);
    }

    public void setStyleTag(TSearchResultFilterBean searchResult4BaseSearchBean) {
        styleTag.setValue(searchResult4BaseSearchBean);
    }

    @Override
    protected HashMap<String, Object> uploadChildParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (styleTag.getValue() != null && !TextUtils.isEmpty(styleTag.getValue().getId())) {
            params.put("filterWord", styleTag.getValue().getName());
        }
        // The hot tag's id goes into subScope with no emptiness check, while the style tag needs a
        // non-empty id. For example, a style tag (id "5", name "Wood") and a hot tag with id "2"
        // give filterWord "Wood" and subScope "2".
        if (hotTag.getValue() != null) {
            params.put("subScope", hotTag.getValue().getId());
        }
        return params;
    }

    public MutableLiveData<Boolean> getShowAdEntityEvent() {
        return showAdEntityEvent;
    }

    @Override
    protected boolean isLoadStyleTab() {
        return true;
    }

    @Override
    protected boolean isLoadRecommendCard() {
        return true;
    }

    /**
     * 加载广告，只请求一次
     */
    private boolean isFetchingAd = false;
    private boolean hasFetchedAd = false;
    public void fetchAd(Context context, String keyWord, boolean showEvent) {
        // A load in flight, or any finished load, whether success or error, blocks further calls,
        // so this instance does not retry a failed load.
        if (isFetchingAd || hasFetchedAd) {
            return;
        }
        isFetchingAd = true;
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdError(Error e) {
                hasFetchedAd = true;
                isFetchingAd = false;
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> tNewAdEntity) {
                isFetchingAd = false;
                hasFetchedAd = true;
                // Both flags are set before the list is checked, so an empty result also counts as
                // fetched.
                if (tNewAdEntity == null || tNewAdEntity.isEmpty()) {
                    return;
                }
                try {
                    AdEntity adEntity = tNewAdEntity.get(0).getAdEntity();
                    if (adEntity != null) {
                        adEntityData.setValue(adEntity);
                    }
                    // The show event is posted even when the first entry has no AdEntity, which
                    // leaves adEntityData at its earlier value.
                    if (showEvent) {
                        showAdEntityEvent.setValue(true);
                    }
                } catch (Exception e) {
                }
            }
        }, keyWord);
    }
}
