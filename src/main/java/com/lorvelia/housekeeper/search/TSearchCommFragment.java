/*
 * Base fragment for search tabs that builds a paged list with status views, plus hot-word and
 * strategy sections, and leaves the fetching of list pages to subclasses through request.
 * onViewCreated reads the arguments, gets the view model and sets up the list and a default paging
 * config. Then it calls createAdapter, wraps the list in the status manager and runs initView and
 * then initData. In the base initView, every new mFindSearchResult value, whether from a hot-word
 * tap or from a subclass, becomes a history entry and a start of TSearchResultActivity.
 */
package com.lorvelia.housekeeper.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.search.adapter.TStrategyRecommendAdapter;
import com.lorvelia.housekeeper.search.bean.TDecorationStrategyRecomBean;
import com.lorvelia.housekeeper.search.bean.THotSpotBean;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

import common.DensityUtil;

/**
 * 这个fragment用于公用模块的搜索
 */
public abstract class TSearchCommFragment<V extends ViewModel, A extends BaseQuickAdapter> extends TLazyFragment implements DataRequester, FirstLoadListener {
    /**
     * 每页请求条数
     */
    public static final int PERPAGE = 30;
    /**
     * ViewModel
     */
    protected TSearchViewModel mViewModel;
    /**
     * 适配器
     */
    protected A mAdapter;

    /**
     * The keyword for this tab, taken from the "key" argument in onViewCreated; subclasses may
     * replace it later.
     */
    protected String mKey;
    /**
     * list
     */
    protected RecyclerView mRecyclerView;
    /**
     * 分页配置
     */
    protected PagingConfig mDefaultConfig;
    /**
     * 所有行数
     */
    protected int mAllRows;
    /**
     * 状态视图配置器
     */
    protected PageStatusConfig mPageStatusConfig;
    /**
     * 状态视图管理器
     */
    protected PageStatusManager mStatusManager;
    /**
     * 推荐卡片
     */
    protected List<TSearchRecomCardBean> mRecomCards;

    protected String mSearchMethod;

    /**
     * Read from the "search_info" argument. When the first load comes back empty, its key is used
     * to fetch hot words.
     */
    protected TSearchBehaviorBean mSearchInfo;

    /**
     * Together with mHandledSearchResult, this skips a value that has already been handled.
     * LiveData hands its latest value to each new observer, for example after the view is
     * recreated, so without this check the same search would open the result screen again.
     */
    private boolean mHasHandledSearchResult;

    private TSearchBehaviorBean mHandledSearchResult;

    @Override
    public int getContentLayoutId() {
        return R.layout.search_base_comm_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取fragment标题
     */
    public String getFragmentTitle() {
        return "";
    }

    /**
     * 获取每页数量
     */
    protected int getPageNum() {
        return PERPAGE;
    }

    /**
     * 获取此tab下ViewModel
     */
    protected TSearchViewModel createViewModel() {
        // Fragment-scoped by default, so each tab has its own view model unless a subclass
        // overrides this.
        return ViewModelProviders.of(this).get(TSearchViewModel.class);
    }

    /**
     * 搜索结果页的目标位置
     */
    protected int getCurrentPos() {
        // Written into the search info as its target position before the result screen opens.
        return 0;
    }

    protected void addLoadingView(RecyclerView recyclerView) {
        // The RecyclerView argument is ignored; only the shared loading view is shown.
        showLoadView();
    }

    /**
     * 隐藏加载视图
     */
    protected void hideLoadingView() {
        super.hideLoadView();
    }

    protected abstract A createAdapter();

    /**
     * 首次加载页面
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mKey = getArguments().getString("key");
            mSearchMethod = getArguments().getString("extra_key_search_method");
            mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        }
        // Must run before initView, whose observers use mViewModel.
        mViewModel = createViewModel();
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Auto-loading of the next page is off here. createAdapter runs afterwards and may replace
        // this config.
        mDefaultConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(getPageNum())
                .setRequester(this)
                .setListener(this)
                .setFullPageCheck(true)
                .setShowLoadMoreEnd(true)
                .setAutoLoadNextPage(false)
                .build();
        // By this point mRecyclerView and mDefaultConfig are set, so createAdapter implementations
        // can use both.
        mAdapter = createAdapter();
        mAdapter.setLoadMoreView(TSearchUtil.getLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        mPageStatusConfig = TSearchUtil.getStatusConfig("没有找到相关内容哦～");
        // A tap on a status view restarts the first load only for the two paging adapter types;
        // any other adapter ignores the tap.
        mPageStatusConfig.setOnStatusClickListener((status, retryView) -> {
            if (mAdapter instanceof TBaseQuickPagingAdapter) {
                ((TBaseQuickPagingAdapter) mAdapter).startFirstLoad();
            } else if (mAdapter instanceof TBaseMultiItemQuickPagingAdapter) {
                ((TBaseMultiItemQuickPagingAdapter) mAdapter).startFirstLoad();
            }
        });
        mStatusManager = new PageStatusManager();
        // Wrapping the list lets showStatus replace it with the empty or error view.
        mStatusManager.wrapView(mRecyclerView, mPageStatusConfig);
        initView(view);
        initData();
    }

    protected void initView(View view) {
        // The layout must contain these views. A subclass that overrides initView without calling
        // super also drops every observer registered below.
        TMUIFloatLayout mHotSpotFl = view.findViewById(R.id.fl_hot_spot);
        View hotSpotTitle = view.findViewById(R.id.hot_spot_title);
        mHotSpotFl.setChildHorizontalSpacing(DensityUtil.dp(8));
        mHotSpotFl.setChildVerticalSpacing(DensityUtil.dp(12));

        mViewModel.mHotSpot.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<THotSpotBean>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<THotSpotBean>> listTDataWrapper) {
                // Only status 2 updates the section. Null or empty data hides the title.
                if (listTDataWrapper.status == 2) {
                    if (listTDataWrapper.data != null && listTDataWrapper.data.size() > 0) {
                        // The 3 becomes the search method of every hot-word tap.
                        List<View> list = generateTextView(listTDataWrapper.data, 3);
                        mHotSpotFl.removeAllViews();
                        for (View view : list) {
                            mHotSpotFl.addView(view);
                        }
                        hotSpotTitle.setVisibility(View.VISIBLE);
                    } else {
                        hotSpotTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
        mViewModel.mFindSearchResult.observe(getViewLifecycleOwner(), new Observer<TSearchBehaviorBean>() {
            @Override
            public void onChanged(@Nullable TSearchBehaviorBean searchInfo) {
                // Compares by identity, so a new TSearchBehaviorBean with the same key is still
                // handled.
                if (mHasHandledSearchResult && searchInfo == mHandledSearchResult) return;
                mHasHandledSearchResult = true;
                mHandledSearchResult = searchInfo;
                String val = "", method = "";
                if (searchInfo != null) {
                    val = searchInfo.getSearchKey();
                    method = searchInfo.getSearchMethod();
                    mViewModel.addHistory(new TSearchHistoryItem(val));
                    searchInfo.setTo(getCurrentPos());
                }
                // When the fragment is detached, the history entry is kept but no screen is
                // opened.
                if (getActivity() == null) return;
                TSearchBarHintBean.TSearchHintWithUrlBean mHint = null;
                // A "hint" extra from the host activity's intent is passed on to the result
                // screen.
                if (getActivity().getIntent().getSerializableExtra("hint") != null) {
                    mHint = (TSearchBarHintBean.TSearchHintWithUrlBean) getActivity().getIntent().getSerializableExtra("hint");
                }
                TSearchResultActivity.startSearchResultActivity(getContext(), val, mHint, method, searchInfo);
            }
        });

        View mTvHotStrategy = view.findViewById(R.id.tv_hot_strategy);
        TStrategyRecommendAdapter mStrategyRecomAdapter;
        RecyclerView mStrategyRv = view.findViewById(R.id.ll_strategy_list);
        mStrategyRecomAdapter = new TStrategyRecommendAdapter(R.layout.search_item_associate_stragety, new ArrayList<>());
        mStrategyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mStrategyRv.setAdapter(mStrategyRecomAdapter);
        mTvHotStrategy = view.findViewById(R.id.tv_hot_strategy);
        // Each strategy item reports its exposure once; the hasShow flag set on the item stops
        // repeats while scrolling.
        mStrategyRv.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                TDecorationStrategyRecomBean item = mStrategyRecomAdapter.getData().get(position);
                if (!item.hasShow) {
                    AppWidgetShowEvent.build()
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetUid("strategy_list")
                            .putString("article_type", "strategy")
                            .putString("article_id", String.valueOf(item.getId()))
                            .report();
                    item.hasShow = true;
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * Builds one chip per bean, in list order, with the same method source for every chip.
     */
    public List<View> generateTextView(@NonNull List<THotSpotBean> arrays, int from) {
        List<View> textViews = new ArrayList<>();
        for (THotSpotBean bean : arrays) {
            textViews.add(generateTextView(bean.content, from, bean.icon, bean.link));
        }
        return textViews;
    }

    public View generateTextView(@NonNull String data, int from, int icon, String link) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.search_history_item, null);
        TextView textView = layout.findViewById(R.id.bt_text);
        // Labels longer than 12 characters are cut: a 15-character word shows its first 12 plus
        // "...". The click still searches with the full text.
        textView.setText(data.length() > 12 ? data.substring(0, 12) + "..." : data);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hot word with no link starts a search with method "from". A hot word with a
                // link is routed and no search value is set.
                if (TextUtils.isEmpty(link)) {
                    TSearchBehaviorBean searchInfo = new TSearchBehaviorBean();
                    searchInfo.setSearchKey(data);
                    searchInfo.setSearchMethod(String.valueOf(from));
                    Bundle bundle = new Bundle();
                    bundle.putString("search_method", String.valueOf(from));
                    bundle.putString("search_key_word", data);
                    searchInfo.setSearchReportBundle(bundle);
                    mViewModel.mFindSearchResult.setValue(searchInfo);
                } else {
                    // 热词带跳转链接时直接跳转
                    TRoute.go(link);
                }

            }
        });
        // Icon 0 clears the drawables, 1 shows the hot icon and 2 shows the gift icon. Other
        // values leave the layout's drawables as they are.
        if (icon == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (icon == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.search_ic_hot_spot), null, null, null);
        } else if (icon == 2) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.search_result_gift_icon), null, null, null);
        }
        return layout;
    }

    @Override
    public void onFirstLoadEmpty() {
        // The hot-word request is made only when search info was passed in; status 3 is the empty
        // view.
        if (mSearchInfo != null)
            mViewModel.getPeopleHotSpot(mSearchInfo.getSearchKey());
        // 空数据状态
        mStatusManager.showStatus(3);

    }

    @Override
    public void onFirstLoadFail() {
        // The loading view is hidden before the network error view is shown, so the two views do
        // not overlap.
        hideLoadingView();
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    /**
     * Called by the pager with the first page number and the page to fetch. Implementations
     * deliver the results through their own view-model data.
     */
    @Override
    public abstract void request(int firstPage, int page);
}
