/*
 * Runs the company search screen, which has three panes: a suggestions list of history words,
 * guess words and hot companies from SearchHistoryViewModel; a paged result list; and an
 * empty-result view. The show* methods make one pane visible and hide the others. A search from
 * the bar saves the keyword and resets PagingManager, which calls request;
 * SearchCompanyNewListViewModel's observer then feeds each page back to the paging and sends
 * search tracking on page 1. mSearchKeyWords, mCurrentSearchMethod and bClickRecycleItem carry
 * state from the search bar and chip clicks into that observer. initView must run before initData,
 * because the observers use mResultPaging and mAdapter.
 */
package com.lorvelia.housekeeper.company.decoration.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyAdapter;
import com.lorvelia.housekeeper.company.decoration.entity.SearchCompanyBaseEntity;
import com.lorvelia.housekeeper.company.decoration.entity.SearchGuessYouWantItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.SearchHotCompanyItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.SearchNewHistoryItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyGuesssYouWantEntity;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.model.LoadResult;
import com.lorvelia.housekeeper.company.decoration.model.SearchCompanyNewListViewModel;
import com.lorvelia.housekeeper.company.decoration.model.SearchHistoryViewModel;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.housekeeper.company.widget.TSearchCompanyBar;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import common.StringUtils;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class TSearchCompanyActivity extends TBaseUiActivity implements TSearchCompanyBar.OnSearchActionListener, DataRequester, FirstLoadListener {
    public static final String TAG = TSearchCompanyActivity.class.getSimpleName();
    private TSearchCompanyBar mSearchCompanyBar;
    private RecyclerView mRecycleHistoryView;
    private TSearchCompanyNewAdapter mAdapter;
    /**
     * This exact list instance is handed to TSearchCompanyNewAdapter, so the history observer
     * refreshes the adapter by clearing and refilling it in place. It must exist before
     * initHistoryRecycleView runs.
     */
    private List<SearchCompanyBaseEntity> mHistoryItemWrapperList;
    private SearchHistoryViewModel mHistoryViewModel;
    private RecyclerView mRecycleResultView;
    private LinearLayout mSearchResultEmptyView;

    /**
     * Set when a suggestion chip starts a search and cleared after each result callback, so the
     * page-1 tracking keeps the chip's method instead of falling back to typed entry.
     */
    private boolean bClickRecycleItem;
    @SearchMethodDef
    private int mCurrentSearchMethod;
    private String mSearchKeyWords;
    private SearchCompanyNewListViewModel mSearchResultListViewModel;
    private TQuickCompanyAdapter mResultListAdapter;
    private PagingManager mResultPaging;
    private boolean firstUpload;//第一次上传标志
    private boolean bUpdateHistory;
    /**
     * Keywords searched since the last history refresh; the history observer reports each as a
     * history exposure and then empties the queue.
     */
    private List<String> uploadNewHistoryKeyWords = new ArrayList<>();

    public static final int SEARCH_METHOD_BY_HISTORY = 2;
    public static final int SEARCH_METHOD_BY_RECOMMAND = 3;
    public static final int SEARCH_METHOD_BY_HOT = 5;

    /**
     * Allowed values are 1, 2, 3 and 5; SEARCH_METHPD_BY_ET is declared below the annotation but
     * still belongs to the set.
     */
    @IntDef({SEARCH_METHPD_BY_ET, SEARCH_METHOD_BY_HISTORY, SEARCH_METHOD_BY_RECOMMAND, SEARCH_METHOD_BY_HOT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchMethodDef {
    }

    public static final int SEARCH_METHPD_BY_ET = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company);
        // Lets the first visibility callback on the suggestions list report history exposures;
        // onTrack turns it off after its first call.
        firstUpload = true;
        initView();
        initData();
        KeyboardUtils.hideSoftInput(this);
    }

    private void addEditeTextWatcher() {
        mSearchCompanyBar.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search box switches back to the suggestions pane, whichever pane
                // was showing.
                if (s.length() == 0) {
                    showHotView();
                }
            }
        });
    }

    public void initView() {
        mSearchResultEmptyView = (LinearLayout) findView(R.id.empty_layout_container);
        mHistoryItemWrapperList = new ArrayList<>();
        mSearchCompanyBar = (TSearchCompanyBar) findView(R.id.search_bar);
        mSearchCompanyBar.setOnSearchActionListener(this);
        mRecycleHistoryView = (RecyclerView) findView(R.id.recycle_view_history);
        mRecycleResultView = (RecyclerView) findView(R.id.recycle_view_result);
        initHistoryRecycleView();
        initSearchResultRecycleView();
        addEditeTextWatcher();
    }


    private void initSearchResultRecycleView() {
        // Paging starts at page 1 with 20 items per page. This activity serves as both the
        // first-load listener and the data requester, so PagingManager calls back into request and
        // onFirstLoad*.
        PagingConfig config = new PagingConfig.Builder().setFirstPage(1).setPageSize(20)
                .setLoadMoreEnabled(true)
                .setListener((FirstLoadListener) this)
                .setRequester((DataRequester) this).build();

        mResultListAdapter = new TQuickCompanyAdapter(null);
        TCompanyFilterVo filterVo = TCompanyFilterVo.getNewInstance();
        TLocation location = LocationManager2.getInstance().with(TBaseModuleApplication.getContext()).getLastLocation();
        // With no last location the longitude is 0, which turns distance display off on the next
        // line.
        longitude = location == null ? 0 : Double.parseDouble(location.getLongitude());
        // Distance is shown only when the chosen company city matches the GPS city and the
        // longitude is above 0. For example, a null location gives 0, so showDistance is false.
        showDistance = TextUtils.equals(CityUtils2.getCompanySelectedCityName(), CityUtils2.getGpsCityName()) && longitude > 0;
        filterVo.showDistance = showDistance;
        mResultListAdapter.setFilterVo(filterVo);
        mRecycleResultView.setLayoutManager(new LinearLayoutManager(this));
        TLinearDividerItemDecoration divider = new TLinearDividerItemDecoration(LinearLayoutManager.VERTICAL);
        divider.setDividerColor(Color.parseColor("#ebecf5"));
        divider.setDividerSize(DensityUtils.dp2px(1) / 2);
        mRecycleResultView.addItemDecoration(divider);
        mRecycleResultView.setAdapter(mResultListAdapter);
        // Must be built before initData registers the result observer, since that observer calls
        // mResultPaging directly.
        mResultPaging = new PagingManager(config, mRecycleResultView, mResultListAdapter);
        mResultListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getItem(position);
                // Ignores clicks on anything that isn't a TCompanyList; the city name comes from
                // CityUtils, not from the filter.
                if (!(o instanceof TCompanyList))
                    return;
                TCompanyList item = (TCompanyList) o;
                String cityName = CityUtils.getCity();
                TRouteTable.Company.startCompanyDetail(item.id, cityName, "");
            }
        });
    }

    // 初次获取列表时埋点
    private void initSearchResultListViewModel() {
        mSearchResultListViewModel = ViewModelProviders.of(this).get(SearchCompanyNewListViewModel.class);
        mSearchResultListViewModel.data.observe(this, new Observer<LoadResult<List<TCompanyList>>>() {
            @Override
            public void onChanged(@Nullable LoadResult<List<TCompanyList>> listLoadResult) {
                // A null result or a non-zero code counts as a failed page load.
                if (listLoadResult == null || listLoadResult.code != 0) {
                    mResultPaging.onPagingLoadFail();
                } else {
                    // With no keyword, the result is dropped without reaching the paging. The
                    // return also skips the reset of bClickRecycleItem at the bottom.
                    if (StringUtils.isEmpty(mSearchKeyWords)) {
                        return;
                    }
                    showResultListView();
                    // Tracking is sent only for the first page of a search, with the server's
                    // total count, so later pages of the same query aren't counted again.
                    if (mResultPaging.getCurrentPage() == 1) {
                        if (!bClickRecycleItem) {
                            mCurrentSearchMethod = SEARCH_METHPD_BY_ET;
                        }
                        SearchCompanyTracker.SearchTracker.trackSearch(mSearchKeyWords, mCurrentSearchMethod, listLoadResult.total);
                    }
                    mResultPaging.onPagingLoadSuccess(listLoadResult.data, false);
                }
                // Runs after both failure and success, so a chip click affects the tracking of one
                // result callback only.
                bClickRecycleItem = false;
            }
        });
    }

    private void showEmptyResultListView() {
        if (mSearchResultEmptyView.getVisibility() == View.GONE) {
            mSearchResultEmptyView.setVisibility(View.VISIBLE);
        }
        if (mRecycleResultView.getVisibility() == View.VISIBLE) {
            mRecycleResultView.setVisibility(View.GONE);
        }
        if (mRecycleHistoryView.getVisibility() == View.VISIBLE) {
            mRecycleHistoryView.setVisibility(View.GONE);
        }
    }

    private void showResultListView() {
        if (mRecycleHistoryView.getVisibility() == View.VISIBLE) {
            mRecycleHistoryView.setVisibility(View.GONE);
        }
        if (mSearchResultEmptyView.getVisibility() == View.VISIBLE) {
            mSearchResultEmptyView.setVisibility(View.GONE);
        }
        if (mRecycleResultView.getVisibility() == View.GONE) {
            mRecycleResultView.setVisibility(View.VISIBLE);
        }
    }

    private void showHotView() {
        if (mSearchResultEmptyView.getVisibility() == View.VISIBLE) {
            mSearchResultEmptyView.setVisibility(View.GONE);
        }
        if (mRecycleResultView.getVisibility() == View.VISIBLE) {
            mRecycleResultView.setVisibility(View.GONE);
        }
        if (mRecycleHistoryView.getVisibility() == View.GONE) {
            mRecycleHistoryView.setVisibility(View.VISIBLE);
        }
    }

    private void allViewGone() {
        if (mSearchResultEmptyView.getVisibility() == View.VISIBLE) {
            mSearchResultEmptyView.setVisibility(View.GONE);
        }
        if (mRecycleResultView.getVisibility() == View.VISIBLE) {
            mRecycleResultView.setVisibility(View.GONE);
        }
        if (mRecycleHistoryView.getVisibility() == View.VISIBLE) {
            mRecycleHistoryView.setVisibility(View.GONE);
        }
    }

    private void initHistoryDataViewModel() {
        mHistoryViewModel = ViewModelProviders.of(this).get(SearchHistoryViewModel.class);
        mHistoryViewModel.data.observe(this, new Observer<TDataWrapper<List<SearchCompanyBaseEntity>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<SearchCompanyBaseEntity>> listTDataWrapper) {
                // A null or empty history payload hides all three panes.
                if (listTDataWrapper == null || listTDataWrapper.data == null || listTDataWrapper.data.isEmpty()) {
                    allViewGone();
                } else {
                    showHotView();
                    mHistoryItemWrapperList.clear();
                    mHistoryItemWrapperList.addAll(listTDataWrapper.data);
                    mAdapter.updateData();
                    // bUpdateHistory is set by searchAction. After the refreshed list is shown,
                    // queued keywords are reported with positions in queue order. For example,
                    // ["a", "b"] gives positions 0 and 1.
                    if (bUpdateHistory) {
                        bUpdateHistory = false;
                        if (!uploadNewHistoryKeyWords.isEmpty()) {
                            int position = 0;
                            for (String s : uploadNewHistoryKeyWords) {
                                SearchCompanyTracker.ExposureTracker.trackExposure("history_word_list", s, position++);
                            }
                            uploadNewHistoryKeyWords.clear();
                        }
                    }
                }
            }
        });
    }

    private void initHistoryRecycleView() {
        mAdapter = new TSearchCompanyNewAdapter(this, mHistoryItemWrapperList);
        mRecycleHistoryView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleHistoryView.setAdapter(mAdapter);
        mAdapter.setOnSearchHotListener(new TSearchCompanyNewAdapter.SearchHotInterface() {
            @Override
            public void clearHistory() {
                mHistoryViewModel.clearHistroyData();
            }

            // suntype follows the adapter: 0 is a history word, 1 a guess word and 2 a hot
            // company.
            @Override
            public void onHotItemClick(int suntype, int id, String s, int position) {
                bClickRecycleItem = true;
                // A hot company skips the keyword search. It is tracked as a search with total 1
                // and opens the company detail page directly.
                if (suntype == 2) {
                    mCurrentSearchMethod = SEARCH_METHOD_BY_HOT;
                    SearchCompanyTracker.SearchTracker.trackSearch(s, mCurrentSearchMethod, 1);
                    SearchCompanyTracker.ClickTracker.trackClick("hot_cmp_list", s, position);
                    TRouteTable.Company.startCompanyDetail(id, CityUtils.getCity(), "");
                } else {
                    // History and guess chips only put the word into the search bar. The method
                    // and click flag set here are read later by the result observer.
                    mSearchCompanyBar.setSearchContent(s);
                    if (suntype == 0) {
                        mCurrentSearchMethod = SEARCH_METHOD_BY_HISTORY;
                        SearchCompanyTracker.ClickTracker.trackClick("history_word_list", s, position);
                    } else if (suntype == 1) {
                        mCurrentSearchMethod = SEARCH_METHOD_BY_RECOMMAND;
                        SearchCompanyTracker.ClickTracker.trackClick("grass_word_list", s, position);
                    }
                }
            }
        });
        mRecycleHistoryView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View v, int position) {
                SearchCompanyBaseEntity entity = mAdapter.getItem(position);
                // Sections are told apart by their title string; each case casts the entity to the
                // wrapper type that matches that section.
                String type = entity.getMainTitle();
                switch (type) {
                    case "\u5386\u53f2\u8bb0\u5f55":
                        // History chips are reported from here only while firstUpload is still
                        // set. Later history exposures come through the bUpdateHistory path in the
                        // history observer.
                        if (firstUpload) {
                            uploadHistoryDataPoint(entity);
                        }
                        break;
                    case "\u731c\u4f60\u8981\u641c":
                        List<TCompanyGuesssYouWantEntity.SearchGuessBean> guessBeans = ((SearchGuessYouWantItemWrapper) entity).getSearchGuess();
                        int exporsurePosition = 0;
                        for (TCompanyGuesssYouWantEntity.SearchGuessBean bean : guessBeans) {
                            // Each bean's trackAlready flag limits it to one exposure. The
                            // position still advances for beans already tracked, so it always
                            // equals the bean's index in the list.
                            if (!bean.isTrackAlready()) {
                                SearchCompanyTracker.ExposureTracker.trackExposure("grass_word_list", bean.getInfoName(), exporsurePosition);
                                bean.setTrackAlready(true);
                            }
                            exporsurePosition++;
                        }
                        break;
                    case "\u70ed\u95e8\u516c\u53f8":
                        List<TCompanyGuesssYouWantEntity.PopularCompanyBean> popularCompanyBeans = ((SearchHotCompanyItemWrapper) entity).getPopularCompany();
                        int exporsurePosition1 = 0;
                        for (TCompanyGuesssYouWantEntity.PopularCompanyBean bean : popularCompanyBeans) {
                            if (!bean.isTrackAlready()) {
                                SearchCompanyTracker.ExposureTracker.trackExposure("hot_cmp_list", bean.getInfoName(), exporsurePosition1);
                                bean.setTrackAlready(true);
                            }
                            exporsurePosition1++;
                        }
                        break;
                }
                // Cleared after the first callback of any section type. If the first visible item
                // isn't the history section, history chips are never reported from this listener.
                firstUpload = false;
            }
        });
    }

    /**
     * Reports each history sub-item not yet flagged, using its index in the list as the position,
     * and flags it so it isn't reported again.
     */
    private void uploadHistoryDataPoint(SearchCompanyBaseEntity entity) {
        List<SearchNewHistoryItemWrapper.SubItem> subItems = ((SearchNewHistoryItemWrapper) entity).getSubItems();
        int exporsurePosition = 0;
        for (SearchNewHistoryItemWrapper.SubItem bean : subItems) {
            if (!bean.isTrack()) {
                SearchCompanyTracker.ExposureTracker.trackExposure("history_word_list", bean.getSubItem(), exporsurePosition);
                bean.setTrack(true);
            }
            exporsurePosition++;
        }
    }

    public void initData() {
        // Both observers are registered before any load is requested, so the first results are
        // delivered to them.
        initHistoryDataViewModel();
        initSearchResultListViewModel();
        mHistoryViewModel.getLocalHistorySearchData();
        mHistoryViewModel.getGuessYouWantAndHotCompanyData();
    }

    @Override
    public void searchMethod(int search_method) {
        // The argument is ignored; any call resets the method to typed entry.
        mCurrentSearchMethod = SEARCH_METHPD_BY_ET;
    }

    @Override
    public void searchAction(String s, boolean isFromAutoCompile, boolean triggerByKb) {
        if (isFromAutoCompile) {
            // The keyboard is hidden here only for an auto-complete pick.
            KeyboardUtils.hideSoftInput(this);
        }
        mSearchKeyWords = s;
        // An empty keyword starts no search and only asks the history view model to refresh.
        if (StringUtils.isEmpty(s)) {
            mHistoryViewModel.updateData();
            return;
        }
        // Queues the keyword for exposure tracking and flags the next history update, then saves
        // it to history. resetPaging starts the new query, and its pages arrive through request
        // and the result observer.
        uploadNewHistoryKeyWords.add(s);
        bUpdateHistory = true;
        mHistoryViewModel.addSaveData(s);
        mResultPaging.resetPaging(false);
    }

    @Override
    public void searchClear() {
        mHistoryViewModel.updateData();
    }

    @Override
    public void searchCancel() {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }


    @Override
    public void request(int p, int size) {
        // The size argument isn't passed on; only the page number and the current keyword reach
        // the view model.
        mSearchResultListViewModel.searchCompany(p, mSearchKeyWords);
    }

    /**
     * Both are set once in initSearchResultRecycleView from the last known location.
     */
    double longitude;
    boolean showDistance;

    @Override
    public void onFirstLoadSuccess() {
        showResultListView();
    }

    @Override
    public void onFirstLoadFail() {
        // A failed first load falls back to the suggestions pane rather than the empty view.
        showHotView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyResultListView();
    }
}
