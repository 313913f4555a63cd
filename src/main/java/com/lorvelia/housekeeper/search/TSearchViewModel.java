/*
 * Holds the search screen's state: LiveData streams that views observe, plain fields for the tab,
 * source page and current hint, and a search history kept in a deque and mirrored to preferences
 * as JSON. The constructor loads that history; addHistory moves an item to the front and rewrites
 * the whole stored JSON, and clearSearchHistory empties both copies. Most fetch methods hand one
 * of the LiveData fields to TSearchResponsity, which fills it. fetchRecommendHotWord requests hot
 * words itself and publishes one chosen at random.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.search.bean.THotSpotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotWord;
import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.housekeeper.search.bean.TSearchResultInspectionDetail;
import com.lorvelia.housekeeper.search.bean.TSearchResultRecommend;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import netcallback.ApiCallback;

import common.PreferenceStore;

/**
 * 搜索页面的ViewModel
 */
public class TSearchViewModel extends ViewModel {

    /**
     * Used for saving history; loading creates its own Gson.
     */
    private final Gson mGson = new Gson();


    private int tabIndex = 0;// 默认为0

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    private int fromPage = 0;

    public int getFromPage() {
        return fromPage;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Hint currently shown in the search bar; this class only stores and returns it.
     */
    TSearchBarHintBean.TSearchHintWithUrlBean searchHintWithUrlBean;

    public TSearchBarHintBean.TSearchHintWithUrlBean getSearchHintWithUrlBean() {
        return searchHintWithUrlBean;
    }

    public void setSearchHintWithUrlBean(TSearchBarHintBean.TSearchHintWithUrlBean searchHintWithUrlBean) {
        this.searchHintWithUrlBean = searchHintWithUrlBean;
    }

    MutableLiveData<Event<Object>> searchHintChangeEvent = new MutableLiveData<>();

    public MutableLiveData<Event<Object>> getSearchHintChangeEvent() {
        return searchHintChangeEvent;
    }

    /**
     * Receives one hot word chosen at random by fetchRecommendHotWord, or null when the response
     * is empty.
     */
    MutableLiveData<TRecommendHotWord> recommendHotWord = new MutableLiveData<>();

    public MutableLiveData<TRecommendHotWord> getRecommendHotWord() {
        return recommendHotWord;
    }


    // 搜索关键字
    private final Deque<TSearchHistoryItem> mHistoryCache = new ArrayDeque<>();
    // 搜索热词
    public MutableLiveData<TDataWrapper<List<THotSpotBean>>> mHotSpot = new MutableLiveData<>();
    /**
     * Filled by the repository when getNetGuessLikeData is called.
     */
    public MutableLiveData<TDataWrapper<List<THotSpotBean>>> mGuessLike = new MutableLiveData<>();


    // 攻略
    public MutableLiveData<TDataWrapper<List<TRecommendHotBean>>> mStrategyBean = new MutableLiveData<>();

    // 提示
    public MutableLiveData<TDataWrapper<List<TSearchAssoicateBean>>> mAssociateResult = new MutableLiveData<>();

    // 所有数据
    public MutableLiveData<TDataWrapper<TSearchWithTagBean>> mAllFragmentData = new MutableLiveData<>();

    // 搜索结果行为查询
    public MutableLiveData<TSearchBehaviorBean> mFindSearchResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> appBarCollapsed = new MutableLiveData<>();

    public MutableLiveData<Event<Object>> showAppBarEvent = new MutableLiveData<>();

    public MutableLiveData<Event<Object>> videoTypeSearchWordUpdateEvent = new MutableLiveData<>();

    public MutableLiveData<Event<Object>> hideAppBarEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> showAStrategyEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> showAskQuestionEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> getAppBarCollapsed() {
        return appBarCollapsed;
    }

    private final MutableLiveData<TCompanyList> companyInfo = new MutableLiveData<>();

    public MutableLiveData<TCompanyList> getCompanyInfo() {
        return companyInfo;
    }

    private final MutableLiveData<TSearchAllStrategyBean> strategyInfo = new MutableLiveData<>();

    public MutableLiveData<TSearchAllStrategyBean> getStrategyInfo() {
        return strategyInfo;
    }

    private final MutableLiveData<List<TSearchResultInspectionDetail>> recommendServiceInfo = new MutableLiveData<>();

    public MutableLiveData<List<TSearchResultInspectionDetail>> getRecommendServiceInfo() {
        return recommendServiceInfo;
    }

    private final MutableLiveData<List<TSearchResultRecommend>> recommendList = new MutableLiveData<>();

    public MutableLiveData<List<TSearchResultRecommend>> getRecommendList() {
        return recommendList;
    }

    private final MutableLiveData<List<TSearchBarHintBean.TSearchHintWithUrlBean>> hotVideoSearchWords = new MutableLiveData<>();

    public MutableLiveData<List<TSearchBarHintBean.TSearchHintWithUrlBean>> getHotVideoSearchWords() {
        return hotVideoSearchWords;
    }

    //搜索历史词汇
    private final MutableLiveData<List<TSearchBarHintBean.TSearchHintWithUrlBean>> searchHistoryWords = new MutableLiveData<>();

    public MutableLiveData<List<TSearchBarHintBean.TSearchHintWithUrlBean>> getSearchHistoryWords() {
        return searchHistoryWords;
    }

    //热点词汇
    private final MutableLiveData<List<THotSpotBean>> hotSpotWords = new MutableLiveData<>();

    public MutableLiveData<List<THotSpotBean>> getHotSpotWords() {
        return hotSpotWords;
    }

    /**
     * Public and non-final, which is why getNetGuessLikeData and getPeopleHotSpot check it for
     * null before use.
     */
    public TSearchResponsity mSearchResponsity = new TSearchResponsity();

    /**
     * History lives in the "sp_search_history" preference file under the key "search".
     */
    private final PreferenceStore sp = PreferenceStore.getInstance("sp_search_history");

    public TSearchViewModel() {
        // Runs at construction, so the deque already holds the saved history before any caller
        // adds to it.
        initSearchHistory();
    }

    /**
     * 从SP 中加载搜索历史
     */
    private void initSearchHistory() {
        // Null means nothing stored or JSON that failed to parse; the deque then stays empty.
        ArrayDeque<TSearchHistoryItem> deque = getSearchHistoryFromSp();
        if (deque != null) {
            mHistoryCache.clear();
            mHistoryCache.addAll(deque);
        }
    }

    public void addHistory(TSearchHistoryItem item) {
        // Null items are ignored and nothing is saved.
        if (item == null) return;
        // Removing before adding at the front keeps one copy per equal item and moves a repeated
        // search to the top, so [b, a] plus a gives [a, b]; no size limit is applied here.
        mHistoryCache.remove(item);
        mHistoryCache.addFirst(item);
        // The whole deque is rewritten to preferences after every addition.
        saveSearchHistory();
    }

    /**
     * 获取SP 当中的 搜索历史
     */
    public ArrayDeque<TSearchHistoryItem> getSearchHistoryFromSp() {
        String history = sp.getString("search");
        if (!TextUtils.isEmpty(history)) {
            try {
                // If parsing fails, both the stored value and the in-memory deque are wiped and
                // null is returned.
                ArrayDeque<TSearchHistoryItem> classList = new Gson().fromJson(history, new TypeToken<ArrayDeque<TSearchHistoryItem>>() {
                }.getType());
                return classList;
            } catch (Exception e) {
                clearSearchHistory();
            }
        }
        return null;
    }

    /***************************************** 历史记录缓存到SP  ***************************************/

    // 清空本地历史记录
    public void clearSearchHistory() {
        mHistoryCache.clear();
        // Writes an empty string instead of removing the key; getSearchHistoryFromSp treats that
        // as no history.
        sp.putString("search", "");
    }

    public void saveSearchHistory() {
        // Serialized in deque order, newest first, so reloading restores the same order.
        String history = mGson.toJson(mHistoryCache);
        sp.putString("search", history);
    }

    public void getNetGuessLikeData() {
        if (mSearchResponsity != null) {
            mSearchResponsity.getGuessLikeData(mGuessLike);
        }
    }


    public void getPeopleHotSpot(String keyWord) {
        if (mSearchResponsity != null) {
            mSearchResponsity.getHotSpotData(mHotSpot, keyWord);
        }
    }

    /***************************************** 联想接口调用逻辑 ***************************************/

    // 获取联想
    public void getSearchAssociateResult(int type, int page, String keywords) {
        // The repository posts the suggestions into mAssociateResult.
        mSearchResponsity.getAssociateData(mAssociateResult, type, page, keywords);
    }

    /***************************************** 搜索接口调用逻辑 ***************************************/

    // 获取搜索的标签和所有的数据
    public void getAllFragmentData(int type, int page, String keywords, boolean need, boolean needtag) {
        // need and needtag are passed unchanged to getAllFragmentDataB, which posts into
        // mAllFragmentData.
        mSearchResponsity.getAllFragmentDataB(mAllFragmentData, type, page, keywords, need, needtag);
    }

    public MutableLiveData<Event<Object>> getVideoTypeSearchWordUpdateEvent() {
        return videoTypeSearchWordUpdateEvent;
    }

    public MutableLiveData<Boolean> getShowAStrategyEvent() {
        return showAStrategyEvent;
    }


    /**
     * type is sent as scope; exsitsWord is sent as a one-element existsWords list only when it is
     * non-empty.
     */
    public void fetchRecommendHotWord(int type, final String exsitsWord) {

        HashMap<String, Object> param = new HashMap<>();
        param.put("scope", type);

        if (!TextUtils.isEmpty(exsitsWord)) {
            List<String> list2 = new ArrayList<>();
            list2.add(exsitsWord);
            param.put("existsWords", list2);
        }

        // Posts the parameters as JSON to the hot-word endpoint and parses a list of
        // TRecommendHotWord.
        NetManager.getInstance().request(new TCommonJavaC2PostRequest<List<TRecommendHotWord>>(param,
                "v3/search/input/hot/word", new TypeToken<List<TRecommendHotWord>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ApiCallback<List<TRecommendHotWord>>() {
            // Errors are ignored, so recommendHotWord keeps its previous value.
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(List<TRecommendHotWord> data, int flag) {

                // A null or empty response publishes null.
                if (data == null || data.isEmpty()) {
                    recommendHotWord.setValue(null);
                    return;
                }

                // Picks one word uniformly; with 4 words nextInt(4) yields an index from 0 to 3.
                Random random = new Random();
                int index = random.nextInt(data.size());
                recommendHotWord.setValue(data.get(index));
            }
        }).ensureConfig();
    }

    public void getStrategyRecom() {
        // The repository posts the recommended strategies into mStrategyBean.
        mSearchResponsity.getStrategyRecom(mStrategyBean);
    }
}
