/*
 * Shows a two-column staggered list of live rooms, fetched page by page from the "index/classify"
 * endpoint for one category id and the current city. Its state lives in one int of bit flags:
 * initial load, pull-to-refresh and load-more each set a mode flag and then call requestLiveList.
 * The shared callback reads those flags to choose how to update the adapter and which of the
 * content, empty and error views to show. Scrolling past one screen height posts ProgressInfo
 * events over EventBus to switch a home/refresh icon. A ScrollTopEvent scrolls the list back to
 * the top and refreshes it, and room exposures and clicks are reported as AppWidgetEvent records.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.view.TBaseLoadMoreBottomView.LoadingStatus;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.index.adapter.THomeLiveAdapter;
import com.lorvelia.housekeeper.index.bean.THomeLiveListBean;
import com.mirovo.tmui.util.DensityUtils;

import app.model.ProgressInfo;
import common.ToastUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class THomeBLiveFragment extends TRealLazyAndroidXFragment {


    private final static String TAG = "THomeBLiveFragment";


    //initing 数据初始化 需要隐藏
    //refreshing 下拉刷新 不需要 隐藏 加载更多
    //has_init_data 完成数据初始化
    //has_init_view 完成view视图的初始化
    //-----------------------------------------------
    //fragment的状态 可见 不可见
    //-----------------------------------------------
    //load_more_data  加载更多
    //refresh_data    刷新
    //-----------------------------------------------
    private static int FLAG_INITING = 2;
    /**
     * Each flag is a distinct power of two, so several can be held in the one int field flag
     * through addFlag, hasFlag and removeFlag.
     */
    private static int FLAG_REFRESHING = 4;
    private static int FLAG_HAS_INIT_DATA = 8;
    private static int FLAG_HAS_INIT_VIEW = 16;
    private static int FLAG_IS_VISIBLE = 32;
    private static int FLAG_REFRESH_DATA = 64;
    private static int FLAG_LOAD_MORE_DATA = 128;
    /**
     * FLAG_EMPTY and FLAG_NORMAL record the outcome of successful loads; onError checks
     * FLAG_NORMAL to pick a toast over the full error view.
     */
    private static int FLAG_EMPTY = 256;//无数据
    private static int FLAG_NORMAL = 512;//正常
    private static int FLAG_ERROR = 1024;//错误
    private Context mContext;
    //--------------------------------------------------------------
    public static final String KEY_ID = "key_id";
    public static final String KEY_TAB_INDEX = "key_tab_index";
    public static final String KEY_TAB_TITLE = "key_tab_title";
    //-------------------------------------------------------------
    private int swipeRefreshColor;
    /**
     * Sent as classified_id on every request; replaced by the KEY_ID argument in onCreate.
     */
    private String mId = "-1";
    //--------------------------------------------------------------------------------------------------------------------------------------
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private THomeLiveAdapter tHomeLiveAdapter;
    /**
     * Bit set built from the FLAG_* constants; onDestroyViewLazy sets it back to 0.
     */
    private int flag;
    private LoadingStatus loadingStatus = LoadingStatus.Init;
    /**
     * One-based page number sent to the server: refresh sets it to 1, load-more adds one, and a
     * failed load-more takes one back.
     */
    private int pageIndex = 1;
    //-----------------------没有数据的时候-----------------------
    private View errorView;//加载 失败的
    private View emptyView;//加载 空数据的
    //-----------------------------------------------------------
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Allocated on first scroll with one slot per span (2 here), then refilled on each scroll.
     */
    private int[] lastPositions;
    /**
     * Highest adapter position seen at the bottom of any column; onScrollStateChanged compares it
     * with the item count to decide on load-more.
     */
    private int lastVisibleItemPosition;
    /**
     * Running sum of vertical scroll deltas, compared with mScreenHeight to switch the
     * home/refresh icon.
     */
    private int scrollY;
    private String tabTitle;
    //------------------------------------
    private int mItemHeight;
    //------------------------------------
    private int mScreenHeight;
    //------------------------------------
    private int tabIndex = -1;
    //当前滚动状态
    private int currentScrollState;


    //-----------------------------------------------------------------------------------------------------------------------------------
    //切换首页和刷新图标的
    public final int FLIPPER_REFRESH = 1;
    public final int FLIPPER_HOME = 2;
    /**
     * Starts at FLIPPER_HOME and flips to FLIPPER_REFRESH once scrollY passes one screen height.
     */
    public int flipper_status = FLIPPER_HOME;

    public static THomeBLiveFragment newInstance(String id, int tabIndex, String tabTitle) {
        THomeBLiveFragment fragment = new THomeBLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putInt(KEY_TAB_INDEX, tabIndex);
        bundle.putString(KEY_TAB_TITLE, tabTitle);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        // Item height is half the padded width scaled by 4/3: on a 1080 px screen with 32 dp = 96
        // px, itemWidth 984 gives 984 * 0.5 * 4/3 = 656 px.
        int padding = DensityUtils.dp2px(getContext(), 32f);
        int screenWidth = DensityUtils.getScreenWidth(mContext);
        int itemWidth = screenWidth - padding;
        mItemHeight = new BigDecimal(itemWidth * 0.5 * 4.0 / 3.0).intValue();

        int[] screenInfos = DisplayUtils.getScreenSize(getContext());
        mScreenHeight = screenInfos[1];

        // Registered here and unregistered in onDetach, so both subscribers get events only while
        // the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onKingKongEvent(ProgressInfo event) {
        // Only kind 5 is checked here; the kinds this class posts itself are FLIPPER_REFRESH (1)
        // and FLIPPER_HOME (2).
        if (event.getKind() == 5) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString(KEY_ID);
            tabIndex = arguments.getInt(KEY_TAB_INDEX);
            tabTitle = arguments.getString(KEY_TAB_TITLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // swipeRefreshLayout may still be null here because the view is built in onCreateLazyView;
        // initSwipeRefreshLayout skips it then, and initView applies the color later.
        swipeRefreshColor = getResources().getColor(R.color.main_color_6);
        initSwipeRefreshLayout();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home_b_live_tab_fragment);
        // Set before initView and try2LazyFetchData because the fetch guard, the onScrolled
        // tracking and the ScrollTopEvent handler all test FLAG_IS_VISIBLE.
        addFlag(FLAG_IS_VISIBLE);
        initView(mBaseRootView);
        try2LazyFetchData();

        // Syncs the tab bar icon with this tab's saved flipper_status once the view exists.
        if (hasFlag(FLAG_IS_VISIBLE) && hasFlag(FLAG_HAS_INIT_VIEW)) {
            handleTabBarIconStatus();
        }
        Log.i(TAG, "onCreateLazyView tabIndex:" + tabIndex);
    }


    /**
     * Starts the first page once, only when the view is built, the tab is visible, no data has
     * arrived yet and no initial request is in flight; FLAG_INITING stops a second call from
     * sending a duplicate request.
     */
    private void try2LazyFetchData() {
        if (hasFlag(FLAG_IS_VISIBLE)
                && !hasFlag(FLAG_HAS_INIT_DATA)
                && hasFlag(FLAG_HAS_INIT_VIEW)
                && !hasFlag(FLAG_INITING)) {
            showLoadView();// loading 动画
            addFlag(FLAG_INITING);// 标记 状态为 正在初始化数据请求
            requestLiveList();//请求数据
        }
    }

    //==========Fragment的生命周期管理=============================================================================================================
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, "onHiddenChanged hidden:" + hidden + "---tabIndex:" + tabIndex);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Clearing every flag and the paging state lets the next onCreateLazyView run the initial
        // load again from page 1.
        flag = 0;
        pageIndex = 1;
        loadingStatus = LoadingStatus.Init;
    }

    private void initView(View rootView) {

        // Set first so try2LazyFetchData, called right after initView, sees the view as ready.
        addFlag(FLAG_HAS_INIT_VIEW);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_home_b_live_tab_fragment_refresh_layout);
        recyclerView = rootView.findViewById(R.id.fragment_home_b_live_tab_fragment_recycler_view);
        errorView = rootView.findViewById(R.id.fragment_home_b_live_tab_fragment_error_view);
        emptyView = rootView.findViewById(R.id.fragment_home_b_live_tab_fragment_empty_view);


        initSwipeRefreshLayout();
        // Pull-to-refresh stays off while the initial load is in flight; resetInitingStatus turns
        // it back on when the request ends.
        if (hasFlag(FLAG_INITING)) {
            swipeRefreshLayout.setEnabled(false);
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try2RefreshData();
            }
        });
        initRecyclerView();
    }

    private void initSwipeRefreshLayout() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(swipeRefreshColor);
            swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        }
    }

    private void initRecyclerView() {
        // Two vertical columns; findMax relies on this layout manager to get the last visible
        // position across both columns.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        //添加上报
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if (tHomeLiveAdapter == null) {
                    return;
                }
                List<THomeLiveListBean.ListBean> roomModelList = tHomeLiveAdapter
                        .getRoomList();
                if (roomModelList == null) {
                    return;
                }
                if (roomModelList.isEmpty()) {
                    return;
                }
                THomeLiveListBean.ListBean roomModel = roomModelList.get(position);
                if (roomModel == null) {
                    return;
                }

                // getHasShow on the bean keeps the exposure report to one per item while that bean
                // stays in the list, however often it scrolls back into view.
                if (!roomModel.getHasShow()) {
                    AppWidgetEvent.build("appWidgetShow")
                            .setPageUid(THomeBLiveFragment.class.getCanonicalName())
                            .putString("widget_uid", "homepage_live_list")
                            .putInt("widget_index", position)
                            .putString("live_class", tabTitle)
                            .putString("live_id", roomModel.getRoom_id())
                            .putString("live_type", roomModel.getLive_in())
                            .report();

                    roomModel.setHasShow(true);
                }
            }
        });

        if (recyclerView.getItemAnimator() != null) {
            // Zero change duration stops items from fading when the adapter redraws them after a
            // data or status update.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }

        recyclerView.addOnScrollListener(onScrollListener);

        tHomeLiveAdapter = new THomeLiveAdapter(mItemHeight);
        recyclerView.setAdapter(tHomeLiveAdapter);
        tHomeLiveAdapter.setListener(new THomeLiveAdapter.OnRoomListener() {
            @Override
            public void onItemClick(THomeLiveListBean.ListBean roomModel, int position) {
                TRoute.go(roomModel.getTargetUrl());

                AppWidgetEvent.build("appWidgetClick")
                        .setPageUid(THomeBLiveFragment.class.getCanonicalName())
                        .putString("widget_uid", "homepage_live_list")
                        .putInt("widget_index", position)
                        .putString("live_class", tabTitle)
                        .putString("live_id", roomModel.getRoom_id())
                        .putString("live_type", roomModel.getLive_in())
                        .report();

            }

            @Override
            public void onLoadMore() {
                // The adapter can also ask for the next page, for example from its footer,
                // separately from the scroll-state check below.
                requestMoreData();
            }
        });
    }

    /**
     * 滚动的监听方式
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //记录当前的状态
            currentScrollState = newState;
            //获取总数
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int childCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            //手指松开才检查更多数据
            if (childCount > 0
                    && currentScrollState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItemPosition >= totalItemCount - 1
                    && (loadingStatus == LoadingStatus.Init
                    || loadingStatus == LoadingStatus.LoadMoreSuccess
                    || loadingStatus == LoadingStatus.LoadMoreFailed)
                    && !hasFlag(FLAG_REFRESHING)) {
                //请求下一页数据
                requestMoreData();
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Positions and scroll distance are tracked only while FLAG_IS_VISIBLE is set.
            if (!hasFlag(FLAG_IS_VISIBLE)) {
                return;
            }
            if (lastPositions == null) {
                lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }

            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisibleItemPosition = findMax(lastPositions);

            //累计滚动距离
            scrollY = scrollY + dy;
            //当滚动的距离大于屏幕高度 就代表是刷新
            if (mScreenHeight > 0 && scrollY > mScreenHeight && flipper_status == FLIPPER_HOME) {
                flipper_status = FLIPPER_REFRESH;
                EventBus.getDefault().post(new ProgressInfo(FLIPPER_HOME));
            } else if (scrollY < mScreenHeight && flipper_status == FLIPPER_REFRESH) {
                flipper_status = FLIPPER_HOME;
                EventBus.getDefault().post(new ProgressInfo(FLIPPER_REFRESH));
            }

            Log.i(TAG, "onScrolled flipper_status:" + flipper_status + "---tabIndex:" + tabIndex);
        }

    };

    /**
     * 滚动到顶部并刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollAndRefreshEvent(THomeBLiveWrapperFragment.ScrollTopEvent event) {
        // Only the visible tab reacts. The spinner is turned on by hand because try2RefreshData
        // does not show it; resetRefreshStatus turns it off when the request ends.
        if (hasFlag(FLAG_IS_VISIBLE)) {
            recyclerView.stopScroll();
            staggeredGridLayoutManager.smoothScrollToPosition(recyclerView, null, 0);

            swipeRefreshLayout.setRefreshing(true);
            try2RefreshData();
        }
    }



    /**
     * Needs a non-empty array; for column positions [17, 19] it returns 19, the lowest visible
     * edge across both columns.
     */
    private int findMax(int[] array) {
        //数组的第一个值为默认值 把第一个值 赋值给 max max初始化 默认值取第一个数组的值
        int max = array[0];
        for (int position : array) {
            if (position > max) {
                max = position;
            }
        }
        return max;
    }


    //========业务请求=========================================================================================================================
    private void requestLiveList() {
        LiveHttp request = LiveHttp.post("index", "classify");

        // Requests pages of 20; mId and pageIndex are read when the request is built, so flags and
        // page must be set before this call.
        request.put("page", "" + pageIndex)
                .put("classified_id", "" + mId)
                .put("renovate_type", 0)
                .put("cityName", CityUtils.getCity())
                .put("cate_id", 0)
                .put("page_size", 20);

        request.execute(new HttpCallback<THomeLiveListBean>() {
            @Override
            public void onSuccess() {
                // Set on success and on error alike, so try2LazyFetchData never starts the initial
                // load again after any reply.
                addFlag(FLAG_HAS_INIT_DATA);
                THomeLiveListBean model = getActModel();
                // A null model, a null list and an empty list all count as empty.
                boolean checkEmpty = model == null
                        || model.getList() == null
                        || model.getList().isEmpty();

                //刷新
                if (hasFlag(FLAG_REFRESH_DATA)) {
                    if (checkEmpty) {//无数据
                        hideErrorView();
                        showChildEmptyView();
                        hideContentView();
                    } else {
                        hideChildEmptyView();
                        showContentView();
                        hideErrorView();
                        //1. 首先更新我们的数据
                        updateRecyclerView(model.getList(), 0);
                        //2.数据判断 没有更多的 没有更多的内容了
                        if (model.getHas_next() == 0) {
                            //3.更改状态为没有更多数据
                            loadingStatus = LoadingStatus.NoMoreData;
                            tHomeLiveAdapter.updateStatus(loadingStatus);
                        } else {
                            loadingStatus = LoadingStatus.Init;
                            tHomeLiveAdapter.updateStatus(loadingStatus);
                        }
                    }
                } else if (hasFlag(FLAG_INITING)) {
                    if (checkEmpty) {
                        showChildEmptyView();
                    } else {
                        showContentView();
                        updateRecyclerView(model.getList(), 0);
                        if (model.getHas_next() == 0) {
                            //更改状态为没有更多数据
                            loadingStatus = LoadingStatus.NoMoreData;
                            tHomeLiveAdapter.updateStatus(loadingStatus);
                        }
                    }
                } else if (hasFlag(FLAG_LOAD_MORE_DATA)) {
                    if (checkEmpty) {
                        loadingStatus = LoadingStatus.NoMoreData;
                        tHomeLiveAdapter.updateStatus(loadingStatus);
                    } else {
                        // start is the old size, so with 20 rows and 20 new ones the adapter
                        // receives the merged 40-row list with start 20.
                        int start = -1;
                        List<THomeLiveListBean.ListBean> oldDataList = tHomeLiveAdapter.getRoomList();
                        List<THomeLiveListBean.ListBean> newDataList = model.getList();
                        if (oldDataList != null) {
                            start = oldDataList.size();
                            // New rows are appended to the adapter's own list object, which is
                            // then passed back with the start index.
                            oldDataList.addAll(newDataList);
                        }
                        updateRecyclerView(oldDataList, start);
                        loadingStatus = LoadingStatus.LoadMoreSuccess;
                        tHomeLiveAdapter.updateStatus(loadingStatus);
                        if (model.getHas_next() == 0) {
                            loadingStatus = LoadingStatus.NoMoreData;
                            tHomeLiveAdapter.updateStatus(loadingStatus);
                        }
                    }
                }

                // Runs for every mode: ends the spinner and the initing state, then records
                // whether this reply was empty or normal.
                resetRefreshStatus();
                resetInitingStatus();
                removeFlag(FLAG_ERROR);
                if (checkEmpty) {
                    addFlag(FLAG_EMPTY);
                } else {
                    addFlag(FLAG_NORMAL);
                }
            }

            @Override
            public void onError(Exception e) {
                addFlag(FLAG_HAS_INIT_DATA);
                resetRefreshStatus();
                resetInitingStatus();
                addFlag(FLAG_ERROR);
                // Only a failed load-more undoes its page step: page 3 failing sets pageIndex back
                // to 2, so the next attempt asks for page 3 again.
                if (hasFlag(FLAG_LOAD_MORE_DATA) && loadingStatus == LoadingStatus.LoadingMore) {
                    pageIndex--;
                    loadingStatus = LoadingStatus.LoadMoreFailed;
                }
                // Once any non-empty page has loaded, errors show a toast and a failed footer and
                // keep the list visible; before that the full error view replaces the content.
                if (hasFlag(FLAG_NORMAL)) {
                    ToastUtils.showToast("加载错误");
                    tHomeLiveAdapter.updateStatus(LoadingStatus.LoadMoreFailed);
                } else {
                    hideChildEmptyView();
                    hideContentView();
                    showErrorView();
                }
            }
        });
    }

    private void try2RefreshData() {
        // Ignored while the initial load is in flight; otherwise restarts at page 1 and swaps the
        // load-more mode flag for the refresh mode flag so the callback replaces the list.
        if (!hasFlag(FLAG_INITING)) {
            addFlag(FLAG_REFRESHING);
            pageIndex = 1;
            removeFlag(FLAG_LOAD_MORE_DATA);
            addFlag(FLAG_REFRESH_DATA);
            requestLiveList();
        }
    }

    private void updateRecyclerView(List<THomeLiveListBean.ListBean> roomModelList, int startIndex) {
        tHomeLiveAdapter.setRoomList(roomModelList, startIndex);
    }

    private void requestMoreData() {
        // The page number moves up before the request; onError takes it back down if the request
        // fails.
        pageIndex++;
        loadingStatus = LoadingStatus.LoadingMore;
        tHomeLiveAdapter.updateStatus(loadingStatus);

        removeFlag(FLAG_REFRESH_DATA);
        addFlag(FLAG_LOAD_MORE_DATA);
        requestLiveList();
    }

    private void addFlag(int flag) {
        this.flag = this.flag | flag;
    }


    private boolean hasFlag(int targetFlag) {
        return (targetFlag & flag) != 0;
    }

    private void removeFlag(int flag) {
        this.flag = this.flag & ~flag;
    }

    private void resetRefreshStatus() {
        // Stops the spinner only if this request was a refresh, so other modes leave the
        // SwipeRefreshLayout untouched.
        if ((flag & FLAG_REFRESHING) != 0) {
            flag = this.flag & ~FLAG_REFRESHING;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void resetInitingStatus() {
        // Re-enables pull-to-refresh and hides the loading view only when the initial load was the
        // one in flight.
        if ((flag & FLAG_INITING) != 0) {
            flag = this.flag & ~FLAG_INITING;
            swipeRefreshLayout.setEnabled(true);
            hideLoadView();
        }
    }


    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    private void showChildEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    private void hideChildEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void showContentView() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void hideContentView() {
        // Removes the child views before hiding, so an empty or error state leaves no old rows
        // behind.
        recyclerView.removeAllViews();
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * 根据当前滚动状态通知切换首页/刷新图标
     */
    public void handleTabBarIconStatus() {
        // Does nothing if the fragment is not added or no tab index was passed; otherwise posts
        // the event that matches this tab's flipper_status.
        if (isAdded()) {
            if (tabIndex != -1) {
                Log.i(TAG, "handleTabBarIconStatus flipper_status:" + flipper_status + "---tabIndex:" + tabIndex);
                if (flipper_status == FLIPPER_HOME) {
                    EventBus.getDefault().post(new ProgressInfo(FLIPPER_REFRESH));
                } else {
                    EventBus.getDefault().post(new ProgressInfo(FLIPPER_HOME));
                }
            }
        }
    }

}
