/*
 * Shows a two-column staggered grid of pictures and ads, loaded page by page from a view model
 * through a flow-card manager, under a collapsible app bar that holds a horizontal filter bar. A
 * second, pinned filter appears once that bar scrolls out. Lazy creation runs initView, initData
 * and then loadData in that order, because the manager binds the RecyclerView built in initView
 * and the observers touch those views. The manager's paging callback asks the view model for a
 * page, and the view model's LiveData result is routed by status code into the manager, the
 * page-status views and the scroll restore. EventBus events from the detail screen restore the
 * scroll position, reload the current page and sync like state.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailLikeEvent;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.AIDialogReportConfigHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.demand.choosecase.TPicCase3DActivity;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import app.gallery.PrettyPicTracker;
import app.gallery.StaggeredScrollHelper;

import app.util.toast.TsdkLogger;

import common.DensityUtil;

import flowcard.listener.FlowClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

import pagestatus2.PageStatusConfig;

/**
 * 效果图列表
 */
@Route(path = "/pretty/list/planb")
public class TPrettyPicPlanBFragment extends TRealLazyAndroidXFragment implements TFilterHorizontalView.FilterSelectListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Created in initData. It holds the filter lists, the snapshot of adapter data used for scroll
     * restore, and the ad lookup map.
     */
    private TPrettyPicViewModel mViewModel;

    private RecyclerView mRecyclerView;

    /**
     * Debounce window in milliseconds for clickItem.
     */
    public static final int TIME_INTERVAL = 1000;
    /**
     * Because this field is static, a click in any instance of this fragment starts the one-second
     * window for every instance.
     */
    private static long mLastClickTime = 0;

    /**
     * Its scroll-up callback, set in initView, decides when pull-to-refresh is allowed.
     */
    private SwipeRefreshLayout refreshView;
    //核心流式卡片管理类
    private FlowCardManager mFlowCardManager;


    /**
     * Used by scrollToDetailPosition to bring a restored item into view below the filter bar.
     */
    private StaggeredScrollHelper mScrollerHelper;

    /**
     * Six dp converted to pixels in initView. Twice this value is the gap left above a restored
     * item.
     */
    private int space;
    //第一次需要定位到第一条
    private int positionFormDetail;
    /**
     * Holds callbacks that detach observers added with observeForever. onDestroy runs them once
     * and then clears the list.
     */
    private final List<Runnable> mForeverObserverRemovals = new ArrayList<>();

    /**
     * Registers the observer without a lifecycle owner, so it also receives values while the
     * fragment is stopped. It stores a lambda that captures the LiveData and the observer so that
     * onDestroy can remove exactly this pair.
     */
    private <T> void observeForeverUntilDestroy(LiveData<T> liveData, Observer<T> observer) {
        liveData.observeForever(observer);
        mForeverObserverRemovals.add(() -> liveData.removeObserver(observer));
    }

    /**
     * The inline filter and the pinned pop-up filter share the same filter data and the same
     * listener. A choice made in either one is applied to both.
     */
    private TFilterHorizontalView mFilterView;
    private TFilterHorizontalView mFilterViewPop;

    /**
     * 悬浮层和Appbar 的联动
     */
    private View mContainerFilterBt;
    /**
     * Text is set to "筛选" in initView, and onFilterSelect replaces it with the label the view
     * model returns.
     */
    private TMUIRoundButton mFilterBt;
    /**
     * Tapping this line does the same as tapping mFilterBt: it opens the pop-up filter.
     */
    private View mFilterLine;
    private AppBarLayout mAppBarLayout;
    /**
     * Page number of the last request, set by the paging callback before it calls the view model.
     * The data observer compares it with 1 to decide whether to show the empty view.
     */
    private int currentPage;
    /**
     * Last state reported by TAppBarStateChangeListener. It is null until the first report, and
     * null counts as "not EXPANDED" in every check here.
     */
    private TAppBarStateChangeListener.State mAppBarState;

    /**
     * 收藏 、取消收藏
     */
    private PrettyPicListener mCollectHelper;

    /**
     * 接管 赶:loading 、empty、 error、 normal 的切换逻辑
     */
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Status views start 100dp from the top so they sit below the filter bar. The empty state
        // uses the search icon and the texts below.
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp2px(100));
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无符合条件的内容");
        config.setEmptySubText("没找到呢，换个筛选条件试试");
        return config;
    }


    /**
     * 给接管页面提供的adapter对象
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {

        // Returns the manager's adapter, so bindFlowingManager must already have run, which
        // initData does.
        return mFlowCardManager.getAdapter();
    }


    public void initView(View contentView) {


        mAppBarLayout = contentView.findViewById(R.id.appbar);

        // The offset i is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. Example: with a filter height of 120px and i = -105, show is 15, which is at
        // most 20, so the pinned filter is shown. With i = -50, show is 70 and the pinned filter
        // is hidden.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {

            boolean isWithTab = false;
            int height = mFilterView.getHeight();

            int show = height + i;

            if (show <= 20) {
                isWithTab = true;
            }

            mContainerFilterBt.setVisibility(isWithTab ? View.VISIBLE : View.GONE);

            //当AppBar滚动时，重置筛选整个状态，避免出现两个筛选控件滚动时，一个筛选出现了
            if (mAppBarState == TAppBarStateChangeListener.State.EXPANDED) {
                // Hides the pop-up filter whenever the app bar is expanded, so the inline and
                // pop-up filters are never on screen together during a scroll.
                mFilterViewPop.setVisibility(View.GONE);
            }

            // Only a TPicCase3DActivity host is told whether the pinned filter is showing. The
            // value 2 is passed as it stands.
            if (getActivity() instanceof TPicCase3DActivity) {
                ((TPicCase3DActivity) getActivity()).setSearchBgShow(isWithTab, 2);
            }

        });


        // This second listener only records the state. The refresh guard, the scroll listeners and
        // the offset listener above read it.
        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                mAppBarState = state;
            }
        });


        mFilterView = contentView.findViewById(R.id.view_filter);

        mFilterViewPop = contentView.findViewById(R.id.view_pop_filter);

        // Each filter's motion listener resets the child visibility of the other filter, so only
        // one of the two stays open.
        mFilterViewPop.setOnMotionEventListener(() -> mFilterView.resetChildVisibility());

        mFilterView.setOnMotionEventListener(() -> mFilterViewPop.resetChildVisibility());

        mContainerFilterBt = contentView.findViewById(R.id.container_pop_filter);
        mFilterBt = contentView.findViewById(R.id.bt_pop_filter);
        mFilterLine = contentView.findViewById(R.id.line);
        // The bold typeface is applied only while the fragment has a context.
        if (getContext() != null) {
            mFilterBt.setTypeface(Typeface.DEFAULT_BOLD);
        }

        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);

        mFilterBt.setText("筛选");

        // Pull-to-refresh calls onRefresh, and every data event stops the spinner again.
        refreshView = contentView.findViewById(R.id.refresh_pretty_pic_list);

        refreshView.setColorSchemeColors(getResources().getColor(R.color.main_color));

        refreshView.setOnRefreshListener(this);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);

        // Two vertical columns. onScrollStateChanged in initData re-balances the spans when
        // scrolling stops.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (mRecyclerView.getItemAnimator() != null) {
            // A change duration of zero makes changed items, such as an updated like state, redraw
            // without the default cross-fade.
            mRecyclerView.getItemAnimator().setChangeDuration(0);
        }
        mScrollerHelper = new StaggeredScrollHelper();


        // Returning true blocks the refresh gesture. A pull therefore refreshes only when the list
        // is at its top, the app bar is expanded, and neither the pinned nor the pop-up filter is
        // visible.
        refreshView.setOnChildScrollUpCallback((parent, child) -> mRecyclerView != null && (mRecyclerView.canScrollVertically(-1)//优先RecyclerView自己的滚动
                || (mAppBarState != TAppBarStateChangeListener.State.EXPANDED //AppBar 折叠且 Gone
                || mContainerFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE)));

        // Read by scrollToDetailPosition as the top gap, doubled.
        space = DensityUtil.dp2px(6);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When the user starts dragging the list while the pop-up filter is open and the
                // bar is collapsed, the pop-up closes and the pinned button comes back.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mFilterViewPop.getVisibility() == View.VISIBLE && mAppBarState == TAppBarStateChangeListener.State.COLLAPSED) {
                    mFilterViewPop.setVisibility(View.GONE);
                    mContainerFilterBt.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Binds the manager before the view model is created. Its paging callback reads mViewModel
     * only when a page is requested, which is after this method returns.
     */
    private void initData() {

        bindFlowingManager();

        //初始化viewmodel
        mViewModel = ViewModelProviders.of(this).get(TPrettyPicViewModel.class);
        //开启PlanB
        mViewModel.isPlanB(true);
        // observeForever also delivers while a detail page covers this list, and the observer is
        // removed when the fragment is destroyed. The guard drops events once the fragment is
        // detached or has no refresh view.
        observeForeverUntilDestroy(mViewModel.mData, event -> {

            // Guards against events that arrive through observeForever after the fragment was
            // detached, or before refreshView exists.
            if (event == null || !isAdded() || isDetached() || refreshView == null) return;

            // Every event ends both the loading view and the refresh spinner, whatever its status.
            hideLoadView();

            refreshView.setRefreshing(false);

            // Status 9 appends the page with false as the second argument and then tries to
            // restore the position returned from the detail screen.
            if (event.status == 9) {

                showNormalView();

                mFlowCardManager.onPagingLoadSuccess(event.data, false);

                scrollToDetailPosition();

            } else if (event.status == 6) {

                //如果是第一页，没有数据，需要提示空白页
                if (currentPage == 1 && event.data != null && event.data.size() == 0) {
                    // When page 1 comes back empty, the empty view is shown and nothing is handed
                    // to the manager.
                    showEmptyView();
                    return;
                }
                showNormalView();


                mFlowCardManager.onPagingLoadSuccess(event.data, false);

                // Stores the adapter's list in the view model. getIndexByWaterfallId and
                // scrollToDetailPosition search and bound-check this list.
                mViewModel.adapterData = mFlowCardManager.getAdapter().getData();//赋值

            } else if (event.status == 7) {
                // Status 7 uses the same page-1 empty check as status 6, but passes true to
                // onPagingLoadSuccess.
                if (currentPage == 1 && event.data != null && event.data.size() == 0) {
                    showEmptyView();
                    return;
                }
                showNormalView();
                mFlowCardManager.onPagingLoadSuccess(event.data, true);

            } else if (8 == event.status) {
                showNormalView();
                // Status 8 carries no page. It only redraws every item, for example after a like
                // changed in place.
                mFlowCardManager.getAdapter().notifyDataSetChanged();

            } else if (TPrettyPicViewModel.EMPTY_LOAD_fOR_COLLECT == event.status) {
                // With nothing loaded yet, the page counter is advanced and the empty view is
                // shown. Otherwise a toast appears and the current load is marked as failed.
                if (mFlowCardManager.getAdapter().getData().isEmpty()) {

                    mFlowCardManager.setCurrentPage(mFlowCardManager.getCurrentPage() + 1);
                    showEmptyView();
                } else {
                    ToastUtils.show(getResources().getString(R.string.no_data_toast_for_filter_collect));
                    mFlowCardManager.onPagingLoadFail();
                }
            } else if (TPrettyPicViewModel.ERROR_CODE_FOR_NO_COLLECT == event.status) {
                // Advances the page and requests it at once. This repeats as long as responses
                // keep coming back with this status.
                mFlowCardManager.setCurrentPage(mFlowCardManager.getCurrentPage() + 1);
                mViewModel.getData(mFlowCardManager.getCurrentPage(), false);

            } else {//失败
                // Any other status, including the failures, ends the current paging load as
                // failed.
                mFlowCardManager.onPagingLoadFail();
            }
        });


        observeForeverUntilDestroy(mViewModel.baseData, new Observer<FlowCommonItem>() {
            @Override
            public void onChanged(FlowCommonItem flowCommonItem) {
                // Inserts the item at index 0 of the adapter's backing list. No notify call is
                // made here.
                mFlowCardManager.getAdapter().getData().add(0, flowCommonItem);
            }
        });

        // The helper needs the view model to apply like and unlike changes.
        mCollectHelper = new PrettyPicListener();
        mCollectHelper.setViewModel(mViewModel);


        // Both filter views get the same lists and this fragment as listener, so onFilterSelect
        // handles choices from either one.
        mFilterView.setFilterData(mViewModel.filterLists);
        mFilterViewPop.setFilterData(mViewModel.filterLists);
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops, the span assignments and item decorations are recomputed,
                // so the staggered columns close gaps left by items of changed height.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                    recyclerView.invalidateItemDecorations();
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        //广告数据回调
        mViewModel.mAdData.observe(TPrettyPicPlanBFragment.this, new Observer<TDataWrapper<TPrettyPicModel>>() {
            @Override
            public void onChanged(TDataWrapper<TPrettyPicModel> event) {


                // This observer is tied to the fragment's lifecycle, unlike the data observers.
                // Status 18 removes the ad at its list position. Status 8 here inserts the ad at
                // its real position.
                if (event != null && event.data != null) {
                    if (event.status == 18) {
                        mFlowCardManager.getAdapter().remove(event.data.getListPosition());
                    } else if (event.status == 8) {
                        mFlowCardManager.getAdapter().addData(event.data.getRealPosition(), event.data);
                    }
                }
            }
        });
    }

    /**
     * Shows the loading view and starts the manager. Page requests then go out through the paging
     * callback set in bindFlowingManager.
     */
    void loadData() {
        showLoadView();
        mFlowCardManager.flowing();
    }

    /**
     * Filter筛选 单选回调
     */
    @Override
    public void onFilterSelect(int index, int pos, TBaseFilter filter) {

        // The view model returns a label for the new selection. An empty label leaves the filters
        // and the list untouched.
        String filterStr = mViewModel.onFilterSelect(index, pos, filter);
        if (filterStr.length() > 0) {
            mFilterView.selectItem(index, pos);
            mFilterViewPop.selectItem(index, pos);
            mFilterBt.setText(filterStr);

            // Shows the spinner, jumps to the top and restarts paging, so the filtered results
            // replace the old list.
            refreshView.setRefreshing(true);
            mRecyclerView.scrollToPosition(0);
            mFlowCardManager.resetPaging(false);
        }


    }

    @Override
    public void onRefresh() {
        // Reloads the manager's current page rather than page 1, using the three-argument request
        // form.
        mViewModel.getData(mFlowCardManager.getCurrentPage(), true, false);
    }

    @Override
    public void onClick(View v) {
        // Swaps the pinned button and its line for the full pop-up filter. The drag listener in
        // initView swaps them back.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {

            mFilterViewPop.setVisibility(View.VISIBLE);

            mContainerFilterBt.setVisibility(View.GONE);

            mFilterLine.setVisibility(View.GONE);


        }
    }

    @Override
    protected void onCreateLazyView(Bundle arg0) {
        // Registration is matched by the unregister call in onDetach.
        EventBus.getDefault().register(this);
        setContentView(R.layout.pretty_pic_list_fragment);
        initView(mBaseRootView);
        initData();
        loadData();
    }


    @Override
    public void onDestroy() {
        // Destroys the manager and then removes every observer added through
        // observeForeverUntilDestroy, so none can fire after destruction.
        super.onDestroy();
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
        for (Runnable removal : mForeverObserverRemovals) {
            removal.run();
        }
        mForeverObserverRemovals.clear();
    }

    /**
     * 效果图收藏
     */
    public void onItemCollectClick(int position, TPrettyPic item) {
        // Reports the like tap before the login check, so the report is sent even when the login
        // is abandoned.
        TsdkLogger.error("YIN>onItemCollectClick: " + position);

        PrettyPicTracker.reportPicLike(getContext(), item, position);

        // When logged in, the like is applied at once. Otherwise a callback is placed on the
        // shared login manager. It applies the like after a successful login, and it clears itself
        // on success or on close so it cannot fire again.
        if (LoginHelper.checkLogin(getContext())) {
            mCollectHelper.onPicUpdate(position, TPrettyPicFragment.class.toString(), item);
            return;
        }
        LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginStatusCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mCollectHelper.onPicUpdate(position, TPrettyPicFragment.class.toString(), item);
                LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
            }

            @Override
            public void onClose() {
                super.onClose();
                LocationManager2.getInstance().getLoginManager().setLoginCallback(null);

            }
        });

    }

    /**
     * Shows the loader and resets paging. Returning true marks the retry as handled here.
     */
    @Override
    public boolean onRetryStatusClick(int pagingCurrentPageNum) {

        showLoadView();
        mFlowCardManager.resetPaging(true);
        return true;
    }


    /**
     * 绑定流式卡片管理器
     *
     */
    private void bindFlowingManager() {

        // The chain sets up paging requests, first-load status handling, per-item exposure reports
        // and click handling for the RecyclerView bound in initView.
        mFlowCardManager = FlowCardManager.<FlowCommonItem>from(getActivity())
                .setPagingRequestCallback((pagingCurrentPageNum, rowCountNumPerPage, pagingManager, customPagingConfigManager) -> {
                    // The page is recorded before the request so the data observer can tell when
                    // it is handling page 1.
                    currentPage = pagingCurrentPageNum;
                    mViewModel.getData(pagingCurrentPageNum, false);
                }, new FirstLoadListener() {
                    @Override
                    public void onFirstLoadEmpty() {

                        showEmptyView();
                    }

                    @Override
                    public void onFirstLoadFail() {
                        showNetErrorView();
                    }

                    @Override
                    public void onFirstLoadSuccess() {
                        showNormalView();

                        // Expands the app bar without animation, then requests ads, so ads are
                        // fetched only after a first page has loaded.
                        mAppBarLayout.setExpanded(true, false);

                        mViewModel.getAdData();
                    }
                }).addRecyclerView(mRecyclerView, null, (view, position, itemData, adapter) -> {


                    // hasReport makes each item's exposure report fire once, even when the item is
                    // bound again.
                    if (itemData.hasReport) {
                        return;
                    }
                    itemData.hasReport = true;
                    if (!itemData.isAd) {

                        // widget_value carries the active filter list as a string, or null when no
                        // filter is set.
                        AppWidgetShowEvent.build().putString("widget_index", String.valueOf(position))
                                .putAll(itemData.getReportBundle())
                                .putString("widget_value", mViewModel.arrFilterList.isEmpty() ? null : mViewModel.arrFilterList.toString())
                                .report();
                    } else {


                        // Ads are looked up by adSymbol, and no exposure is reported if the map
                        // has no entry. Position 0 is reported as "1_ad_position" and position 5
                        // as "5_ad_position".
                        TPrettyPicAd model = mViewModel.mPicAdMap.get(itemData.adSymbol);

                        if (model != null) {
                            AppWidgetShowEvent.build().putString("ad_type", "ad")
                                    .putString("ad_id", model.getId())
                                    .putString("ad_title", model.getTitle())
                                    .putString("widget_uid", (position != 0 ? position : 1) + "_ad_position")
                                    .putString("widget_href", model.getLinkUrl())
                                    .putString("page_title", "效果图列表页PlanB")
                                    .putInt("widget_index", position)
                                    .putString("ad_src", model.getImgUrl())
                                    .report();

                        }
                    }
                }).setReport(FlowCardReport.newBuilder().setSourceId("TPrettyDetailBottomView"))
                .setOnViewCallback(new FlowClickListener<FlowCommonItem>() {
                    @Override
                    public void onItemClick(FlowCommonItem flowCommonData, int adapterPosition, FlowCardAdapter flowCardAdapter) {

                        // Ads open their router target, and pictures open through clickItem. Both
                        // then send a click report, and in either case the effect-image start time
                        // is recorded afterwards.
                        if (flowCommonData.isAd) {

                            TRoute.go(flowCommonData.getContent().getRouter());

                            TPrettyPicAd model = mViewModel.mPicAdMap.get(flowCommonData.adSymbol);
                            if (model != null) {
                                AppWidgetClickEvent.build().putString("ad_type", "ad")
                                        .putString("ad_id", model.getId())
                                        .putString("ad_title", model.getTitle())
                                        .putString("widget_uid", adapterPosition == 0 ? (adapterPosition + 1) + "_ad_position" : adapterPosition + "_ad_position")
                                        .putString("widget_href", model.getLinkUrl())
                                        .putString("page_title", "效果图列表页PlanB")
                                        .putInt("widget_index", adapterPosition)
                                        .putString("ad_src", model.getImgUrl())
                                        .report();

                            }

                        } else {
                            // Every item that is not an ad is cast to TPrettyPicModel here.
                            clickItem(adapterPosition, (TPrettyPicModel) flowCommonData);
                            AppWidgetClickEvent.build().putAll(flowCommonData.getReportBundle())
                                    .putString("widget_value", mViewModel.arrFilterList.isEmpty() ? null : mViewModel.arrFilterList.toString())
                                    .putString("widget_index", String.valueOf(adapterPosition))
                                    .report();
                        }
                        AIDialogReportConfigHelper.setEffectImgTypeStartTime();
                    }

                    @Override
                    public void onInteractionClick(FlowCommonItem flowCommonData, int adapterPosition, FlowCardAdapter flowCardAdapter) {

                    }
                });


    }

    /**
     * Skips clicks within one second of the last click. It then builds the list of non-ad items
     * handed to the detail screen and finds the clicked item's index in that list.
     */
    public void clickItem(int position, TPrettyPicModel clickItem) {

        TsdkLogger.debug("pic> onItemClick 111 adapterPosition: " + position);

        if (System.currentTimeMillis() - mLastClickTime < TIME_INTERVAL) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        List<TPrettyPicModel> dataList = new ArrayList<>();
        int currentPosition = 0;
        for (int i = 0; i < mFlowCardManager.getAdapter().getData().size(); i++) {
            // Every adapter item, ads included, is cast before its ad flag is checked.
            TPrettyPicModel item = (TPrettyPicModel) mFlowCardManager.getAdapter().getData().get(i);

            if (item.isAd) {
                continue;
            }

            // Example: for the adapter [A, ad, B, C] and a click on C, dataList becomes [A, B, C]
            // and currentPosition is 2. If an id repeats, the last match wins.
            if (item.getContent().getId().equals(clickItem.getContent().getId())) {
                currentPosition = dataList.size();
            }

            dataList.add(item);
        }

        // A router containing the pageA or pageB path is followed directly. Any other router, or
        // no router at all, opens the detail screen with the filtered list.
        if (!ObjectUtil.isEmpty2(clickItem.getContent()) && !TextUtils.isEmpty(clickItem.getContent().router)) {
            /*
             *     /casePic/prettyPic/pageA
             */
            if (clickItem.getContent().router.indexOf("/casePic/prettyPic/pageA") > -1) {
                TRoute.go(clickItem.getContent().router);
            } else if (clickItem.getContent().router.indexOf("/casePic/prettyPic/pageB") > -1) {
                TRoute.go(clickItem.getContent().router);
            } else {
                TPrettyDetailActivity.startFilterABPic(getContext(), dataList, clickItem.getContent().getId(), currentPosition, true, false, "");
            }
        } else {
            TPrettyDetailActivity.startFilterABPic(getContext(), dataList, clickItem.getContent().getId(), currentPosition, true, false, "");
        }
        TsdkLogger.debug("pic> onItemClick 222 adapterPosition: " + position + " position: " + currentPosition);
    }


    /**
     * 收到加载更多事件后刷新当前页
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.POSTING)
    public void collectSuccess(CodeMessageHolder messageHolder) {

        // Has priority 999 and posts on the calling thread, which EventBus requires for
        // cancelEventDelivery. With code 1 it reloads the current page and then stops delivery to
        // subscribers of lower priority.
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        if (messageHolder != null && messageHolder.getCode() == 1) {
            mViewModel.getData(mFlowCardManager.getCurrentPage(), false, true);
            EventBus.getDefault().cancelEventDelivery(messageHolder);
        }

    }


    /**
     * 定位到详情页返回的位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedValueHolder event) {
        // With empty text, the view model converts the type into a position that counts the ads.
        // Otherwise the id is looked up in adapterData, and a negative index returns early,
        // leaving the sticky event in place.
        if (event != null) {
            try {

                if (ObjectUtil.isEmpty2(event.text)) {
                    positionFormDetail = mViewModel.addAdSizeToPosition(event.getType());
                } else {

                    int index = getIndexByWaterfallId(event.text);
                    if (index < 0) {
                        return;
                    }
                    positionFormDetail = index;

                }
                scrollToDetailPosition();

                // The sticky event is removed only after a position was applied.
                EventBus.getDefault().removeStickyEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeSuccessStateFromDetail(TPrettyDetailLikeEvent messageHolder) {
        try {
            // Passes the like change from the detail screen to the helper. Any exception is
            // printed and swallowed.
            mCollectHelper.onDetailLike(messageHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters only if registered, because onCreateLazyView, which registers, may not have
        // run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private int getIndexByWaterfallId(String waterfallId) {

        // Returns -1 only when there is no view model or no adapter snapshot. An id that matches
        // nothing in the loop yields 0.
        if (mViewModel == null || ObjectUtil.isEmpty2(mViewModel.adapterData)) {
            return -1;
        }

        for (int i = 0; i < mViewModel.adapterData.size(); i++) {
            if (waterfallId.equals(mViewModel.adapterData.get(i).getContent().getId())) {
                return i;
            }

        }
        return 0;
    }

    private void scrollToDetailPosition() {
        // Scrolls only to an index inside adapterData. The top gap is the pinned filter's height
        // plus twice space when that filter is visible, and twice space otherwise. Example: with
        // space 18px and a 132px container, the gap is 168px.
        if (positionFormDetail >= 0 && positionFormDetail < mViewModel.adapterData.size()) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            mScrollerHelper.scrollToVisible(layoutManager, positionFormDetail, mContainerFilterBt.getVisibility() == View.VISIBLE ? (mContainerFilterBt.getHeight() + space * 2) : space * 2);
        }
    }


}
