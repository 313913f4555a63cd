/*
 * Case-scope search view model that adds a style-tag filter to the base paged search. The first
 * page, full or empty, fills allTagList once from the reply's tags. Choosing a tag through
 * setStyleTag makes uploadChildParams send its name as filterWord on the next requestData. A
 * successful first page also starts the recommend-card fetch for the same keyword.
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

public class TSearchResultCaseViewModel extends TSearchResultBaseViewModel {

    private final MutableLiveData<List<FlowCommonItem>> mEmptyRecommendList = new MutableLiveData<>();

    private final MutableLiveData<TSearchResultFilterBean> styleTag = new MutableLiveData<>();
    private final MutableLiveData<List<TSearchResultFilterBean>> allTagList = new MutableLiveData<>();

    @Override
    protected String getScope() {
        return "5";
    }

    @Override
    protected void onInitSuccess(TSearchResultAllModel data) {
        mSearchResultData = data;
        // Tags are built before mDataInitSuccess is set, so observers of the success flag already
        // find the tag list.
        handleTagList(data);
        mDataIniting.setValue(false);
        mDataInitSuccess.setValue(new Boolean(true));
        if (isLoadRecommendCard()) {
            // Uses the keyword stored by initData; the base method skips the call if cards are
            // already loaded.
            requestRecommendCardList(mKey);
        }
    }

    @Override
    protected void onInitEmpty(TSearchResultAllModel data) {
        super.onInitEmpty(data);
        handleTagList(data);
    }

    private void handleTagList(TSearchResultAllModel data) {
        // The tag list is filled only while it is still null, so later searches in the same view
        // model keep the first reply's tags. A missing or empty tag list leaves it null for the
        // next reply to fill.
        if (isLoadStyleTab() && data != null && allTagList.getValue() == null) {
            List<SearchResultTagBean> list = data.getAllTags();
            if (list != null && !list.isEmpty()) {
                List<TSearchResultFilterBean> tempList = new ArrayList<>();
                TSearchResultFilterBean tempBean;
                SearchResultTagBean tagBean;
                for (int i = 0; i < list.size(); i++) {
                    tagBean = list.get(i);
                    tempBean = new TSearchResultFilterBean(tagBean.getId(), tagBean.getName());
                    tempList.add(tempBean);
                }
                allTagList.setValue(tempList);
            }
        }
    }

    @Override
    protected boolean isLoadStyleTab() {
        return true;
    }

    public MutableLiveData<List<TSearchResultFilterBean>> getAllTagList() {
        return allTagList;
    }

    public MutableLiveData<TSearchResultFilterBean> getStyleTag() {
        return styleTag;
    }

    public void setStyleTag(TSearchResultFilterBean filterBean) {
        this.styleTag.setValue(filterBean);
    }

    @Override
    protected HashMap<String, Object> uploadChildParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // A tag applies only when its id is non-empty, but its name is the value sent; the
        // returned map is never null, even when empty.
        if (styleTag.getValue() != null && !TextUtils.isEmpty(styleTag.getValue().getId())) {
            hashMap.put("filterWord", styleTag.getValue().getName());
        }
        return hashMap;
    }

    @Override
    protected boolean isLoadRecommendCard() {
        return true;
    }

}
