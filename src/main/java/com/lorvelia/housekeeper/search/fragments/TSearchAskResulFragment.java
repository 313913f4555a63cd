/*
 * Shows paged question-and-answer search results for one keyword in a RecyclerView. The paging
 * override request fetches each page through getSearchAsk and hands the items to
 * pagingAdapterHelper, or reports a failed load. onAttach reads the search key and method from the
 * arguments, and onCreateAdapter uses them, so attach must come first. While scrolling, each item
 * is reported once as shown. Every lazy resume also registers a slide report.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.paging.BasePagingFragment;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CompareQaShowEvents;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.adapter.TSearchAskAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.housekeeper.search.util.SearchReportScrollTrackHelper;
import com.lorvelia.housekeeper.viewmodle.TSearchResultViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.DensityUtil;
import pagestatus2.PageStatusConfig;

public class TSearchAskResulFragment extends BasePagingFragment<TSearchCommData> implements TSearchTabInterface<String> {

    /**
     * Built in onCreateAdapter and given the total row count on each successful load; the scroll
     * tracker checks it for null before use.
     */
    private TSearchAskAdapter adapter;
    protected RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Read from the "key" argument in onCreateLazyView and used for requests and onLifeBundle,
     * while mSearchKey, read from the same argument in onAttach, goes into the show reports.
     */
    protected String mKey;
    private String mSearchKey, mSearchMethod;
    private SearchReportScrollTrackHelper helper;
    protected int mAllRows;
    private TSearchResultViewModel searchResultViewModel;

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Sends one page as a JSON POST to search/app/list, mapping pageSize to perPage and adding the
     * current user's uid; the result reaches the caller only through callback.
     */
    public void getSearchAsk(Context context, final int page, int pageSize, String keyword, ApiCallback<TSearchWithTagBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", pageSize);
        params.put("keyWord", keyword);
        // The same constant is sent as both scope and edition.
        params.put("scope", PARAM_EDITION);
        params.put("edition", PARAM_EDITION);
        params.put("uid", TUserManager.getInstance().getuid());
        NetManager.getContextGroupManager(context).send(new TCommonJavaC2PostRequest(params, "search/app/list", TSearchWithTagBean.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, callback).ensureConfig();

    }

    public static final int PARAM_EDITION = 3;

    @Override
    public String getTabTile() {
        return "问答";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (getArguments() != null) {
            mSearchKey = getArguments().getString("key");
            mSearchMethod = getArguments().getString("extra_key_search_method");
        }
        // Scoped to the activity, so the tab index and bottom-ad flag are shared with the
        // activity's other fragments; the observer is tied to this fragment's lifecycle.
        searchResultViewModel = ViewModelProviders.of(getActivity()).get(TSearchResultViewModel.class);
        searchResultViewModel.getTabIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // tab 7 is the ask tab: the bottom ad is shown there
                if (integer == 7) {
                    // This observer only clears the hide flag and never sets it to true.
                    searchResultViewModel.getShouldHideBottomAd().setValue(false);
                }
            }
        });
    }

    @NonNull
    @Override
    protected BaseQuickAdapter<TSearchCommData, BaseViewHolder> onCreateAdapter() {
        adapter = new TSearchAskAdapter(new ArrayList<>());
        // Uses mSearchKey and mSearchMethod from onAttach, so if the adapter were created before
        // attach both would be null.
        adapter.addSearchBehavior(mSearchKey, mSearchMethod);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        return adapter;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.search_base_comm_layout);
        if (getArguments() != null) {
            mKey = getArguments().getString("key");
            mSearchMethod = getArguments().getString("extra_key_search_method");
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(TSearchUtil.getRecyclerViewHead(16));
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The bound check skips tracked positions past the loaded data.
                if (adapter != null && position < adapter.getData().size()) {
                    // Every tracked item is assumed to be a THomeRecommendBean; an item of another
                    // type fails this cast.
                    THomeRecommendBean data = (THomeRecommendBean) adapter.getData().get(position);
                    // The flag lives on the item itself, so an item scrolled into view repeatedly
                    // is reported only once while the same object stays in the list.
                    if (!data.getHasShow()) {
                        data.setHasShow(true);
                        CompareQaShowEvents.reportArticleShow(
                            TSearchAskResulFragment.class,
                            position,
                            data.getReferIdInt(),
                            mSearchMethod,
                            mSearchKey,
                            mAllRows,
                            "问答"
                        );
                    }
                }
            }
        });
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        // Places the empty or status view 120dp below the top, converted to pixels for the screen
        // density.
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        pageStatusConfig.setEmptyText("暂无搜索结果");
        pageStatusConfig.setEmptySubText("没找到呢，换个关键词试试");
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_search);
        return pageStatusConfig;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the Context reference so it is not held after detaching.
        this.mContext = null;
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        // Exposes mKey, the keyword read in onCreateLazyView, under search_key_word.
        bundle.putString("search_key_word", mKey);
        return bundle;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Runs on every lazy resume and registers the slide report again on the same helper.
        reportAppPageSlide();
    }

    @Override
    public void refreshAllData(String keyword) {
    }

    protected void reportAppPageSlide() {
        // The helper is created once and reused on later resumes.
        if (helper == null) {
            helper = new SearchReportScrollTrackHelper();
        }
        helper.reportAppPageSlideHelper(mRecyclerView, new SearchReportScrollTrackHelper.ReportBundleListener() {
            @Override
            public Bundle getReportBundle(Object data) {
                if (data instanceof THomeRecommendBean) {
                    // The position is always 0 here, unlike the per-item show report in
                    // onCreateLazyView.
                    return CompareQaShowEvents.buildArticleBundle(
                        TSearchAskResulFragment.class,
                        0,
                        ((THomeRecommendBean) data).getReferIdInt(),
                        mSearchMethod,
                        mSearchKey,
                        mAllRows,
                        "问答"
                    );
                }
                // Items of other types produce no report bundle.
                return null;
            }
        });
    }

    @Override
    public void request(int page, int pageSize) {
        // Reads mKey, which onCreateLazyView sets, so a page requested before that view exists
        // would search with a null keyword.
        getSearchAsk(getContext(), page, pageSize, mKey, new ApiCallback<TSearchWithTagBean>() {
            @Override
            public void onError(ApiError apiError) {
                pagingAdapterHelper.onPagingLoadFail();
            }

            @Override
            public void onSuccess(TSearchWithTagBean bean, int responseCode) {
                // The response code, not a field of the bean, is stored as the total row count in
                // both the fragment and the adapter, and every later show report receives it.
                mAllRows = responseCode;
                adapter.mAllRows = responseCode;

                hideLoadView();
                List<TSearchCommData> feedVos = bean.feedVos;
                if (feedVos != null) {
                    for (TSearchCommData feedVo : feedVos) {
                        // Each item is marked as an ask-tab item before the paging helper adds it;
                        // a null list skips marking but is still passed on.
                        feedVo.isAskTab = true;
                    }
                }
                pagingAdapterHelper.onPagingLoadSuccess(bean.feedVos, false);
            }
        });
    }
}
