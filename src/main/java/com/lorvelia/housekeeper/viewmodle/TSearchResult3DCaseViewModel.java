/*
 * View model for the 3D scope of search results, sending scope "12" and adding a style filter to
 * the base request. After a successful result it stores the model, builds the tag list once, marks
 * init done and, because isLoadRecommendCard returns true, requests recommend cards for the
 * current key. Empty results run the base empty handling and then the same tag building. The style
 * tag set through setStyleTag becomes the filterWord parameter in uploadChildParams.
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

/**
 * 搜索 => 3D 搜索结果
 */
public class TSearchResult3DCaseViewModel extends TSearchResultBaseViewModel {
    private final MutableLiveData<List<FlowCommonItem>> mEmptyRecommendList = new MutableLiveData<>();
    private final MutableLiveData<TSearchResultFilterBean> styleTag = new MutableLiveData<>();
    private final MutableLiveData<List<TSearchResultFilterBean>> allTagList = new MutableLiveData<>();

    @Override
    protected String getScope() {
        return "12";
    }

    public MutableLiveData<TSearchResultFilterBean> getStyleTag() {
        return styleTag;
    }

    public MutableLiveData<List<TSearchResultFilterBean>> getAllTagList() {
        return allTagList;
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

    @Override
    protected void onInitEmpty(TSearchResultAllModel mSearchResultData) {
        super.onInitEmpty(mSearchResultData);
        handleTagList(mSearchResultData);
    }

    private void handleTagList(TSearchResultAllModel mSearchResultData) {

        if (isLoadStyleTab()) {
            if (mSearchResultData != null) {
                // allTagList is filled only while it holds no value, so later results never
                // replace the tags already shown; a null or empty tag list leaves it unset, so a
                // later response may still fill it.
                if (allTagList.getValue() == null) {//仅首次赋值，避免再次更新列表
                    List<SearchResultTagBean> list = mSearchResultData.getAllTags();
                    if (list != null && !list.isEmpty()) {
                        List<TSearchResultFilterBean> result = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            SearchResultTagBean stylesBean = list.get(i);
                            result.add(new TSearchResultFilterBean(stylesBean.getId(), stylesBean.getName()));
                        }
                        allTagList.setValue(result);
                    }
                }
            }
        }
    }

    public void setStyleTag(TSearchResultFilterBean searchResult4BaseSearchBean) {
        styleTag.setValue(searchResult4BaseSearchBean);
    }

    @Override
    protected HashMap<String, Object> uploadChildParams() {
        HashMap<String, Object> params = new HashMap<>();
        // filterWord carries the tag's name but is added only when its id is non-empty; a tag with
        // a null or empty id adds nothing, so the search runs without a style filter.
        if (styleTag.getValue() != null && !TextUtils.isEmpty(styleTag.getValue().getId())) {
            params.put("filterWord", styleTag.getValue().getName());
        }
        return params;
    }

    @Override
    protected boolean isLoadStyleTab() {
        return true;
    }

    @Override
    protected boolean isLoadRecommendCard() {
        return true;
    }
}
