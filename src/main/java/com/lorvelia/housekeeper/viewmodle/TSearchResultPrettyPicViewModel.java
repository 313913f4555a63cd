/*
 * Search result ViewModel for scope "1" that builds filter beans from the result's tags after both
 * an empty and a successful first load, and adds the chosen tag's name to requests as filterWord.
 * It can also be armed through setPendingDeliveryEvent. The next load-more success or no-more-data
 * signal then posts one sticky MultiTypeSlideData, carrying either the new items or an empty list,
 * and disarms it.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

public class TSearchResultPrettyPicViewModel extends TSearchResultBaseViewModel {

    private final MutableLiveData<List<FlowCommonItem>>
            mEmptyRecommendList = new MutableLiveData<>();

    private final MutableLiveData<TSearchResultFilterBean> styleTag = new MutableLiveData<>();
    private final MutableLiveData<List<TSearchResultFilterBean>> allTagList = new MutableLiveData<>();

    @Override
    protected boolean isLoadRecommendCard() {
        return true;
    }

    @Override
    protected boolean isLoadStyleTab() {
        return true;
    }

    @Override
    protected String getScope() {
        return "1";
    }

    /**
     * Once allTagList holds a list, later calls return early. A null model or an empty tag list
     * leaves it unset, so a later load can fill it. Tag order is kept.
     */
    private void handleTagList(TSearchResultAllModel model) {
        if (isLoadStyleTab() && model != null && allTagList.getValue() == null) {
            List<SearchResultTagBean> allTags = model.getAllTags();
            if (allTags != null && !allTags.isEmpty()) {
                List<TSearchResultFilterBean> beanList = new ArrayList<>();
                for (int i = 0; i < allTags.size(); i++) {
                    SearchResultTagBean searchResultTagBean = allTags.get(i);
                    TSearchResultFilterBean bean = new TSearchResultFilterBean(searchResultTagBean.getId(), searchResultTagBean.getName());
                    beanList.add(bean);
                }
                allTagList.setValue(beanList);
            }
        }
    }

    @Override
    protected HashMap<String, Object> uploadChildParams() {
        HashMap<String, Object> values = new HashMap<>();
        // Only a selected tag with a non-empty id contributes, and its name, not its id, becomes
        // filterWord.
        if (styleTag.getValue() != null && !TextUtils.isEmpty(styleTag.getValue().getId())) {
            values.put("filterWord", styleTag.getValue().getName());
        }
        return values;
    }

    @Override
    protected void onInitEmpty(TSearchResultAllModel model) {
        super.onInitEmpty(model);
        // Runs after the base handling, so the tag list is filled even when the search returned no
        // items.
        handleTagList(model);
    }

    @Override
    protected void onInitSuccess(TSearchResultAllModel mSearchResultData) {
        this.mSearchResultData = mSearchResultData;
        handleTagList(mSearchResultData);
        mDataIniting.setValue(false);
        mDataInitSuccess.setValue(new Boolean(true));
        if (isLoadRecommendCard()) {
            requestRecommendCardList(mKey);
        }
    }

    public MutableLiveData<List<TSearchResultFilterBean>> getAllTagList() {
        return allTagList;
    }

    public MutableLiveData<TSearchResultFilterBean> getStyleTag() {
        return styleTag;
    }

    public void setStyleTag(TSearchResultFilterBean bean) {
        styleTag.setValue(bean);
    }

    /**
     * Only null versus non-null matters here. The object itself is never read; it just marks that
     * one delivery is waiting.
     */
    private Object pendingDeliveryEvent;

    @Override
    protected void onLoadMoreSuccess(TSearchResultAllModel model) {
        super.onLoadMoreSuccess(model);
        if (pendingDeliveryEvent != null) {
            // Cleared before posting, so each call to setPendingDeliveryEvent yields at most one
            // posted event.
            pendingDeliveryEvent = null;
            EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(model.getCommonFeedVos(), 0));
        }
    }

    @Override
    protected void onNoMoreData() {
        super.onNoMoreData();
        if (pendingDeliveryEvent != null) {
            pendingDeliveryEvent = null;
            EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(new ArrayList<>(), 0));
        }
    }

    public void setPendingDeliveryEvent(Object pendingDeliveryEvent) {
        this.pendingDeliveryEvent = pendingDeliveryEvent;
    }
}
