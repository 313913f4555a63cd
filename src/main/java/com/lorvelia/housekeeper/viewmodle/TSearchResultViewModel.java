/*
 * Holds state shared by the search result screens: the selected tab, search hint events, a
 * bottom-ad visibility flag and the empty-result ad. fetchAd loads an ad for AD_KEY unless the
 * user closed ads or the stored timestamp falls on today. It publishes the first returned AdEntity
 * through adEntityData. isAdShowing is a plain flag that callers set and read.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.strategy.bean.Event;

import common.PreferenceStore;

import java.util.Calendar;
import java.util.List;

/**
 * Shared ViewModel for the search result screens: current tab index,
 * search hint changes and the empty-result ad state.
 */
public class TSearchResultViewModel extends ViewModel {

    //Tab索引
    private final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    //改变 搜索hint事件
    MutableLiveData<Event<String>> changeSearchHintEvent = new MutableLiveData<>();

    private MutableLiveData<Boolean> shouldHideBottomAd = new MutableLiveData<>();

    /**
     * Replaces the LiveData object itself rather than its value, so observers must attach after
     * this call, through getShouldHideBottomAd, to see later values.
     */
    public void setShouldHideBottomAd(MutableLiveData<Boolean> shouldHideBottomAd) {
        this.shouldHideBottomAd = shouldHideBottomAd;
    }

    private boolean isAdShowing = false;

    public String getSearchResultEmptyKey() {
        return AD_KEY;
    }


    public boolean isAdShowing() {
        return isAdShowing;
    }

    public void setAdShowing(boolean adShowing) {
        isAdShowing = adShowing;
    }

    private final MutableLiveData<AdEntity> adEntityData = new MutableLiveData<>();

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int index) {
        this.tabIndex.setValue(index);
    }

    public MutableLiveData<Event<String>> getChangeSearchHintEvent() {
        return changeSearchHintEvent;
    }

    public MutableLiveData<Boolean> getShouldHideBottomAd() {
        return shouldHideBottomAd;
    }

    private static final String AD_KEY = "a2ec13ffaaabbb96";

    public void fetchAd(Context context) {
        if (isUserCloseAd) {
            return;
        }
        // A stored value of 0, the default when nothing was saved, skips the date check and goes
        // straight to loading.
        long mills = PreferenceStore.getInstance("key_search_result_empty_ad").getLong(AD_KEY, 0L);
        Calendar lastCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        if (mills > 0) {
            lastCalendar.setTimeInMillis(mills);
            int lastDay = lastCalendar.get(Calendar.DAY_OF_YEAR);
            int currentDay = currentCalendar.get(Calendar.DAY_OF_YEAR);
            // skip when the ad was already handled today
            if (currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR) && currentDay - lastDay < 1) {
                return;
            }
        }

        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> entityList) {
                if (entityList == null || entityList.isEmpty()) {
                    return;
                }

                try {
                    // Only the first entry is used, and a null AdEntity leaves adEntityData
                    // untouched.
                    AdEntity adEntity = entityList.get(0).getAdEntity();
                    if (adEntity == null) return;
                    adEntityData.setValue(adEntity);


                } catch (Exception e) {
                }

            }

            @Override
            public void onAdError(Error error) {

            }
        }, AD_KEY);
    }

    public MutableLiveData<AdEntity> getAdEntityData() {
        return adEntityData;
    }

    /**
     * Once this is true, fetchAd returns at once without checking the date or loading.
     */
    private boolean isUserCloseAd = false;

    public void setUserCloseAd(boolean closeAds) {
        isUserCloseAd = closeAds;
    }


}
