package com.lorvelia.housekeeper.strategy.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * One recommend tab under a guide: the search results for the guide's name in the tab's scope,
 * narrowed by the selected tag. Page 1 fills the tag bar once and the first list; later pages
 * load more.
 */
public class TStrategyDetailRecommendViewModel {

    private static final int PAGE_SIZE = 20;

    private String strategyName;
    private List<TSearchResultItemModel> initDataList;

    private final MutableLiveData<List<SearchResultTagBean>> tagList = new MutableLiveData<>();
    private final MutableLiveData<SearchResultTagBean> tag = new MutableLiveData<>();
    private final MutableLiveData<Event<Object>> tagSelectedEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Object>> initTagEvent = new MutableLiveData<>();
    private final MutableLiveData<List<TSearchResultItemModel>> loadMoreList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataIniting = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataInitSuccess = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataInitEmpty = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataInitError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataLoadMoreSuccess = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataNoMore = new MutableLiveData<>();

    public void requestData(Context context, String scope, final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", PAGE_SIZE);
        params.put("keyWord", strategyName);
        params.put("scope", scope);
        SearchResultTagBean selected = tag.getValue();
        if (selected != null && !TextUtils.isEmpty(selected.getId())) {
            params.put("filterWord", selected.getName());
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "multi/search", TSearchResultAllModel.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context).submit(request, new ResponseCallback<TSearchResultAllModel>() {
            @Override
            public void onError(ApiError error) {
                if (page == 1) {
                    dataIniting.setValue(false);
                    dataInitError.setValue(true);
                }
            }

            @Override
            public void onSuccess(TSearchResultAllModel data) {
                List<TSearchResultItemModel> items = data == null ? null : data.getCommonFeedVos();
                if (page == 1) {
                    dataIniting.setValue(false);
                    if (tagList.getValue() == null && data != null && data.getAllTags() != null && !data.getAllTags().isEmpty()) {
                        tagList.setValue(data.getAllTags());
                        initTagEvent.setValue(new Event<Object>(Boolean.TRUE));
                    }
                    if (items != null && !items.isEmpty()) {
                        initDataList = items;
                        dataInitSuccess.setValue(true);
                    } else {
                        dataInitEmpty.setValue(true);
                    }
                } else if (items != null && !items.isEmpty()) {
                    loadMoreList.setValue(items);
                    dataLoadMoreSuccess.setValue(true);
                } else {
                    dataNoMore.setValue(true);
                }
            }
        }).execute();
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setTag(SearchResultTagBean bean) {
        tag.setValue(bean);
    }

    public void fireTagSelectedEvent() {
        tagSelectedEvent.setValue(new Event<Object>(Boolean.TRUE));
    }

    public MutableLiveData<SearchResultTagBean> getTag() {
        return tag;
    }

    public MutableLiveData<List<SearchResultTagBean>> getTagList() {
        return tagList;
    }

    public MutableLiveData<Event<Object>> getTagSelectedEvent() {
        return tagSelectedEvent;
    }

    public MutableLiveData<Event<Object>> getInitTagEvent() {
        return initTagEvent;
    }

    public List<TSearchResultItemModel> getInitDataList() {
        return initDataList;
    }

    public MutableLiveData<List<TSearchResultItemModel>> getLoadMoreList() {
        return loadMoreList;
    }

    public MutableLiveData<Boolean> getDataIniting() {
        return dataIniting;
    }

    public MutableLiveData<Boolean> getDataInitSuccess() {
        return dataInitSuccess;
    }

    public MutableLiveData<Boolean> getDataInitEmpty() {
        return dataInitEmpty;
    }

    public MutableLiveData<Boolean> getDataInitError() {
        return dataInitError;
    }

    public MutableLiveData<Boolean> getDataLoadMoreSuccess() {
        return dataLoadMoreSuccess;
    }

    public MutableLiveData<Boolean> getDataNoMore() {
        return dataNoMore;
    }
}
