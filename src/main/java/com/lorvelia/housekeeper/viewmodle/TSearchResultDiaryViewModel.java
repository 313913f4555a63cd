/*
 * Search result ViewModel for scope "7" that, on its first successful search, turns the result's
 * tags into filter beans and publishes them through allTagList. It then marks initialization
 * finished and asks for recommend cards with the current key. The selected filter is held in
 * styleTag, and uploadChildParams reads it to add a filterWord parameter to later requests.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TSearchResultDiaryViewModel extends TSearchResultBaseViewModel {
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
        return "7";
    }


    @Override
    protected void onInitSuccess(TSearchResultAllModel mSearchResultData) {
        this.mSearchResultData = mSearchResultData;
        // Tags are built only while allTagList is still null, so later successes keep the first
        // tag list. A null or empty tag list leaves allTagList unset, so a later success can try
        // again. The model passed in must be non-null, because getAllTags is called on it
        // directly.
        if (isLoadStyleTab() && allTagList.getValue() == null) {
            List<SearchResultTagBean> allTags = mSearchResultData.getAllTags();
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

    @Override
    protected HashMap<String, Object> uploadChildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // The name is sent only when a tag is selected and its id is non-empty. Otherwise the map
        // stays empty; for example, a tag with id "" and name "Modern" adds nothing.
        if (styleTag.getValue() != null && !TextUtils.isEmpty(styleTag.getValue().getId())) {
            params.put("filterWord", styleTag.getValue().getName());
        }
        return params;
    }
}
