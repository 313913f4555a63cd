/*
 * Shows a paged two-column staggered grid of pictures with ads mixed in, plus an inline filter
 * bar, a pinned copy of that bar, pull-to-refresh, and exposure and click reporting.
 * onCreateLazyView registers for bus events, builds the views in initView, wires the paging
 * manager and view model in initData, applies any type/position arguments as a filter, then starts
 * the first load. The paging manager asks the view model for pages, and results come back on the
 * mData LiveData as status codes that the observer turns into appends, empty views, refreshes or
 * failures. Bus events from the detail screen update likes, trigger extra loads and set the
 * position to scroll back to. Forever observers are removed in onDestroy, and the bus is
 * unregistered in onDetach.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorvelia.housekeeper.base.paging.PagingManager;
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

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;

import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 精美图列表页
 */
@Route(path = "/pretty/list")
public class TPrettyPicFragment extends TRealLazyAndroidXFragment implements TFilterHorizontalView.FilterSelectListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private AppBarLayout mAppBarLayout;

    /**
     * Last state reported by the TAppBarStateChangeListener. It stays null until that listener
     * first reports. The offset listener, the pull-to-refresh check and the drag listener all read
     * it.
     */
    private TAppBarStateChangeListener.State mAppBarState;
    private StaggeredScrollHelper mScrollerHelper;

    /**
     * Container of the floating filter button. The offset listener shows it once the inline filter
     * has scrolled almost out of view.
     */
    private View mContainerFilterBt;
    private TMUIRoundButton mFilterBt;
    private View mFilterLine;

    private FlowCardManager mFlowCardManager;

    /**
     * Inline filter bar. It and mFilterViewPop get the same filter list and the same selections,
     * so their indices stay in step.
     */
    private TFilterHorizontalView mFilterView;
    private TFilterHorizontalView mFilterViewPop;
    private TPrettyPicViewModel mViewModel;
    private PrettyPicListener mCollectHelper;
    private SwipeRefreshLayout refreshView;
    private RecyclerView mRecyclerView;
    /**
     * Removal callbacks for observeForever registrations. onDestroy runs them and then clears the
     * list.
     */
    private final List<Runnable> mForeverObserverRemovals = new ArrayList<>();

    /**
     * observeForever ignores the fragment lifecycle, so each registration records a matching
     * removeObserver. Without it, the view model's LiveData would keep calling into this fragment
     * after it is destroyed.
     */
    private <T> void observeForeverUntilDestroy(LiveData<T> liveData, Observer<T> observer) {
        liveData.observeForever(observer);
        mForeverObserverRemovals.add(() -> liveData.removeObserver(observer));
    }

    /**
     * Page number last passed to the paging request callback. The mData observer uses it to tell
     * whether an empty result belongs to the first page. onRefresh does not update it.
     */
    private int currentPage;// page 页

    /**
     * onCreateLazyView detects these arguments through containsKey("type") and passes type and
     * position to the view model's setFilter. The no-argument factory leaves them out, so no
     * initial filter is applied.
     */
    public static TPrettyPicFragment newInstance(int type, int position) {
        TPrettyPicFragment picCaseFragment = new TPrettyPicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        bundle.putString("page_title","效果图列表页");
        picCaseFragment.setArguments(bundle);
        return picCaseFragment;
    }

    public static TPrettyPicFragment newInstance() {
        TPrettyPicFragment picCaseFragment = new TPrettyPicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_title","效果图列表页");
        picCaseFragment.setArguments(bundle);
        return picCaseFragment;
    }

    /**
     * Adapter index to scroll back to after returning from the detail screen. onEvent sets it, and
     * it stays 0 until then.
     */
    private int positionFormDetail;

    public void initView(View root) {
        mAppBarLayout = root.findViewById(R.id.appbar);
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {


            // The offset is 0 when the bar is expanded and grows more negative as it collapses.
            // The flag turns true once the visible remainder, offset plus filter height, is 20 px
            // or less. Example: with a filter height of 120 px, an offset of -105 gives 15 and
            // shows the button, while -90 gives 30 and hides it.
            boolean falg = (i + mFilterView.getHeight() <= 10 * 2);

            mContainerFilterBt.setVisibility(!falg ? View.GONE : View.VISIBLE);

            // This listener was added first, so on each offset change it sees the state from
            // before the second listener updates it. When that state is EXPANDED, the inline
            // filter is showing, so the pinned copy is hidden.
            if (mAppBarState == TAppBarStateChangeListener.State.EXPANDED) {
                mFilterViewPop.setVisibility(View.GONE);
            }

            // The host activity's search background follows the same flag. The second argument 2
            // is passed through as is.
            if (getActivity() instanceof TPicCase3DActivity) {
                ((TPicCase3DActivity) getActivity()).setSearchBgShow(falg, 2);
            }

        });

        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mAppBarState = state;
            }
        });

        mFilterView = root.findViewById(R.id.view_filter);
        mFilterViewPop = root.findViewById(R.id.view_pop_filter);
        // Touching either filter bar resets child visibility on the other, so only one of them
        // keeps open state.
        mFilterViewPop.setOnMotionEventListener(() -> mFilterView.resetChildVisibility());

        mFilterView.setOnMotionEventListener(() -> mFilterViewPop.resetChildVisibility());
        mContainerFilterBt = root.findViewById(R.id.container_pop_filter);
        mFilterBt = root.findViewById(R.id.bt_pop_filter);
        mFilterLine = root.findViewById(R.id.line);

        if (getContext() != null) {
            mFilterBt.setTypeface(Typeface.DEFAULT_BOLD);
        }

        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);
        mFilterBt.setText("筛选");

        //下拉刷新
        refreshView = root.findViewById(R.id.refresh_pretty_pic_list);
        refreshView.setColorSchemeColors(getResources().getColor(R.color.main_color));
        refreshView.setOnRefreshListener(this);
        mRecyclerView = root.findViewById(R.id.recycler_view);
        // Two vertical columns of unequal heights.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        if (mRecyclerView.getItemAnimator() != null) {
            // A zero change duration turns off the cross-fade on item change notifications, such
            // as like updates.
            mRecyclerView.getItemAnimator().setChangeDuration(0);
        }

        mScrollerHelper = new StaggeredScrollHelper();
        refreshView.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Reporting that the child can scroll up blocks the refresh gesture. So a pull
                // refreshes only when the list is at its top, the app bar is fully expanded, and
                // neither the floating filter button nor the pinned filter is showing.
                return mRecyclerView != null && (mRecyclerView.canScrollVertically(-1) || mAppBarState != TAppBarStateChangeListener.State.EXPANDED || mContainerFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE);
            }
        });
        // Spacing of 6 dp converted to pixels. scrollToDetailPosition uses it as the unit of its
        // top offset.
        space = DensityUtil.dp2px(6);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1 equals RecyclerView.SCROLL_STATE_DRAGGING. When the user starts dragging while
                // the bar is collapsed and the pinned filter is open, the panel closes and the
                // floating button returns.
                if (newState == 1) {
                    if (mFilterViewPop.getVisibility() == View.VISIBLE && mAppBarState == TAppBarStateChangeListener.State.COLLAPSED) {
                        mFilterViewPop.setVisibility(View.GONE);
                        mContainerFilterBt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // mFlowCardManager is only assigned in initData, so the page-status base must not ask for
        // the adapter before then.
        return mFlowCardManager.getAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeSuccessStateFromDetail(TPrettyDetailLikeEvent event) {
        try {
            // Registration happens before initData creates mCollectHelper. An event delivered in
            // that window throws, and the exception is caught and printed here.
            mCollectHelper.onDetailLike(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        // The manager must exist first, because every observer registered below calls into it.
        bindFlowingManager();
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with the fragment.
        mViewModel = ViewModelProviders.of(this).get(TPrettyPicViewModel.class);
        mViewModel.isPlanB(false);

        observeForeverUntilDestroy(mViewModel.mData, data -> {
            // Results are dropped when the fragment is no longer attached or initView has not yet
            // run.
            if (data == null || !this.isAdded() || this.isDetached() || refreshView == null) {
                return;
            }
            // Every handled result first ends the loading view and the refresh spinner, whatever
            // its status.
            hideLoadView();
            refreshView.setRefreshing(false);

            int status = data.status;
            // Status 9 appends the page with the flag false and then scrolls to
            // positionFormDetail, which onEvent sets from the detail screen.
            if (status == 9) {
                showNormalView();
                mFlowCardManager.onPagingLoadSuccess((List) data.data, false);
                scrollToDetailPosition();
                return;
            }

            if (status == 6) {
                // An empty list on page 1 shows the empty state instead of appending. The
                // adapter's data list is then stored as adapterData, which getIndexByWaterfallId
                // and scrollToDetailPosition read.
                if (currentPage == 1 && data.data != null && ((List) data.data).isEmpty()) {
                    showEmptyView();
                    return;
                }
                showNormalView();
                mFlowCardManager.onPagingLoadSuccess((List) data.data, false);
                mViewModel.adapterData = mFlowCardManager.getAdapter().getData();
                return;
            }
            if (status == 7) {
                // Status 7 follows the same empty check as status 6, but appends with the flag
                // true and leaves adapterData unchanged.
                if (currentPage == 1 && data.data != null && ((List) data.data).isEmpty()) {
                    showEmptyView();
                    return;
                }
                showNormalView();
                mFlowCardManager.onPagingLoadSuccess((List) data.data, true);
                return;
            }
            if (status == 8) {
                // Status 8 carries no new page and only redraws the items already in the adapter.
                showNormalView();
                mFlowCardManager.getAdapter().notifyDataSetChanged();
                return;
            }
            if (status == TPrettyPicViewModel.EMPTY_LOAD_fOR_COLLECT) {
                // With nothing loaded yet, the page counter is advanced and the empty state is
                // shown. With items already loaded, a toast is shown and the paging manager is
                // told the load failed.
                if (mFlowCardManager.getAdapter().getData().isEmpty()) {
                    mFlowCardManager.setCurrentPage(mFlowCardManager.getCurrentPage() + 1);
                    showEmptyView();
                } else {
                    ToastUtils.show(getResources().getString(R.string.no_data_toast_for_filter_collect));
                    mFlowCardManager.onPagingLoadFail();
                }
                return;
            }

            if (status == TPrettyPicViewModel.ERROR_CODE_FOR_NO_COLLECT) {
                // The page counter is bumped and the next page requested at once. The view model
                // is asked again, page after page, for as long as it keeps returning this status.
                mFlowCardManager.setCurrentPage(mFlowCardManager.getCurrentPage() + 1);
                mViewModel.getData(mFlowCardManager.getCurrentPage(), false);
            } else {
                // Any status not handled above counts as a paging failure.
                mFlowCardManager.onPagingLoadFail();
            }
        });

        observeForeverUntilDestroy(mViewModel.baseData, new Observer<FlowCommonItem>() {
            @Override
            public void onChanged(FlowCommonItem listItem) {
                // Inserts the item at index 0 of the adapter's list directly, with no notify call
                // here.
                mFlowCardManager.getAdapter().getData().add(0, listItem);
            }
        });

        mCollectHelper = new PrettyPicListener();
        // The like helper works through the same view model instance that holds the list data.
        mCollectHelper.setViewModel(mViewModel);
        //初始化筛选面板
        mFilterView.setFilterData(mViewModel.filterLists);
        // Both bars share the view model's filter list, so the indices that onFilterSelect
        // receives are valid for either bar.
        mFilterViewPop.setFilterData(mViewModel.filterLists);

        //设置监听
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, span assignments are recomputed so staggered columns can
                // close gaps left by items of changing height. Decorations are then invalidated so
                // spacing is applied again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //监听Aid
        mViewModel.mAdData.observe(this, new Observer<TDataWrapper<TPrettyPicModel>>() {
            @Override
            public void onChanged(TDataWrapper<TPrettyPicModel> data) {
                // Null wrappers and null payloads are ignored.
                if (data == null || data.data == null) return;
                int status = data.status;
                // Status 18 removes the item at the ad's list position.
                if (status == 18) {
                    mFlowCardManager.getAdapter().remove(data.data.getListPosition());
                    return;
                }

                // Status 8 inserts the ad at its real position. All other statuses are ignored.
                if (status == 8) {
                    mFlowCardManager.getAdapter().addData(data.data.getRealPosition(), data.data);
                    return;
                }


            }
        });


    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // Registration comes first so that bus events, including sticky ones, are received as soon
        // as the view exists.
        EventDispatcher.getDefault().register(this);

        Bundle arguments = getArguments();
        setContentView(R.layout.pretty_pic_list_fragment);
        // initView must run before initData, because initData uses the filter bars and the
        // RecyclerView.
        initView(mBaseRootView);

        initData();

        // The argument filter is applied after initData, because mViewModel is created there, and
        // before loadData, so the first page request already uses it. Applying it also sets isList
        // to false.
        if (arguments != null && arguments.containsKey("type")) {
            int type = arguments.getInt("type");
            int position = arguments.getInt("position");
            mViewModel.setFilter(type, position);
            mViewModel.isList = false;
        }

        // Starts paging, which ends up in the request callback defined in bindFlowingManager.
        loadData();
    }

    /**
     * 绑定流加载器
     */
    private void bindFlowingManager() {
        mFlowCardManager = FlowCardManager.from(getActivity())
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int nextPage, int realId, PagingManager pagingManager, FlowCardAdapter adapter) {
                        // Records the requested page before asking the view model. The reply
                        // arrives asynchronously through the mData observer.
                        currentPage = nextPage;
                        mViewModel.getData(nextPage, false);
                    }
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
                        mAppBarLayout.setExpanded(true, false);
                        mViewModel.getAdData();

                    }
                })
                .addRecyclerView(mRecyclerView, null, (view, realPosition, item, adapter) -> {
                    // hasReport makes each item report its exposure only once. Non-ad items report
                    // their index, their own bundle, and the selected filters, or null when none
                    // are selected. Ads are looked up in mPicAdMap by adSymbol and skipped if
                    // missing. Their widget_uid maps position 0 to "1_ad_position" and, for
                    // example, 3 to "3_ad_position".
                    if (!item.hasReport) {
                        item.hasReport = true;
                        if (!item.isAd) {
                            AppWidgetShowEvent.build()
                                    .putString("widget_index", String.valueOf(realPosition))
                                    .putAll(item.getReportBundle())
                                    .putString("widget_value", mViewModel.arrFilterList.isEmpty() ? null : mViewModel.arrFilterList.toString())
                                    .report();
                        } else {
                            TPrettyPicAd ad = mViewModel.mPicAdMap.get(item.adSymbol);
                            if (ad != null) {
                                AppWidgetShowEvent.build()
                                        .putString("ad_type", "ad")
                                        .putString("ad_id", ad.getId())
                                        .putString("ad_title", ad.getTitle())
                                        .putString("widget_uid", realPosition != 0 ? realPosition + "_ad_position" : "1_ad_position")
                                        .putString("widget_href", ad.getLinkUrl())
                                        .putString("page_title", "效果图列表页")
                                        .putInt("widget_index", realPosition)
                                        .putString("ad_src", ad.getImgUrl())
                                        .report();
                            }
                        }
                    }
                })

                .setReport(
                        FlowCardReport.newBuilder().setSourceId("TPrettyDetailBottomView")
                )
                .setOnViewCallback(new FlowClickListener<FlowCommonItem>() {
                    @Override
                    public void onInteractionClick(FlowCommonItem item, int position, FlowCardAdapter adapter) {

                    }

                    @Override
                    public void onItemClick(FlowCommonItem item, int realPosition, FlowCardAdapter adapter) {
                        // Ads open their content router and report a click when their ad data is
                        // found. Pictures go through clickItem and report with the same filter
                        // value as exposures. Both paths record the start time for the
                        // effect-image dialog.
                        if (item.isAd) {
                            TRoute.go(item.getContent().getRouter());

                            TPrettyPicAd ad = mViewModel.mPicAdMap.get(item.adSymbol);
                            if (ad != null) {
                                AppWidgetClickEvent.build()
                                        .putString("ad_type", "ad")
                                        .putString("ad_id", ad.getId())
                                        .putString("ad_title", ad.getTitle())
                                        .putString("widget_uid", realPosition != 0 ? realPosition + "_ad_position" : "1_ad_position")
                                        .putString("widget_href", ad.getLinkUrl())
                                        .putString("page_title", "效果图列表页")
                                        .putInt("widget_index", realPosition)
                                        .putString("ad_src", ad.getImgUrl())
                                        .report();
                            }
                        } else {
                            clickItem(realPosition, item);

                            AppWidgetClickEvent.build()
                                    .putAll(item.getReportBundle())
                                    .putString("widget_value", mViewModel.arrFilterList.isEmpty() ? null : mViewModel.arrFilterList.toString())
                                    .putString("widget_index", String.valueOf(realPosition))
                                    .report();
                        }

                        AIDialogReportConfigHelper.setEffectImgTypeStartTime();
                    }
                });
    }


    /**
     * Pixel value of 6 dp, set in initView.
     */
    private int space;

    public static final int TIME_INTERVAL = 1000;
    /**
     * Static, so the 1000 ms window is shared by every instance of this fragment. A click within
     * 1000 ms of the last accepted click is dropped, and it does not restart the window.
     */
    private static long mLastClickTime = 0;

    public void clickItem(final int position, FlowCommonItem item) {
        if ((System.currentTimeMillis() - mLastClickTime) < TIME_INTERVAL) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        // Builds the detail-page list from non-ad TPrettyPicModel items only, so clickedIndex is the
        // clicked item's index in that filtered list, not its adapter position. Example: adapter
        // [pic A, ad, pic B] and a click on B gives clickedIndex = 1. If no id matches, clickedIndex
        // stays 0.
        int clickedIndex = 0;
        List<TPrettyPicModel> list = new ArrayList<>();
        for (int i = 0; i < mFlowCardManager.getAdapter().getData().size(); i++) {
            FlowCommonItem listItem = (FlowCommonItem) mFlowCardManager.getAdapter().getData().get(i);
            if (!(listItem instanceof TPrettyPicModel)) {
                continue;
            }

            TPrettyPicModel pic = (TPrettyPicModel) listItem;
            if (pic.isAd) {
                continue;
            }
            if (pic.getContent().getId() == item.getContent().getId()) {
                clickedIndex = list.size();
            }
            list.add(pic);
        }
        // A router containing the pageA or pageB path is opened through TRoute directly. Any other
        // router, or no content or router at all, opens the detail screen with the filtered list
        // and clickedIndex.
        if (!ObjectUtil.isEmpty2(item.getContent()) && !TextUtils.isEmpty(item.getContent().router)) {
            if (item.getContent().router.indexOf("/casePic/prettyPic/pageA") > -1) {
                TRoute.go(item.getContent().router);
            } else
                if (item.getContent().router.indexOf("/casePic/prettyPic/pageB") > -1) {
                    TRoute.go(item.getContent().router);
                } else {
                    TPrettyDetailActivity.startFilterABPic(getContext(), list, item.getContent().getId(), clickedIndex, true, false, "");
                }
        } else {
            TPrettyDetailActivity.startFilterABPic(getContext(), list, item.getContent().getId(), clickedIndex, true, false, "");
        }
    }


    void loadData() {
        // The loading view is shown first. The first-load callbacks and the mData observer later
        // replace it.
        showLoadView();
        mFlowCardManager.flowing();

    }

    @Override
    public void onRefresh() {
        // Reloads the manager's current page through the three-argument getData. The result
        // returns through mData like any other page.
        mViewModel.getData(mFlowCardManager.getCurrentPage(), true, false);
    }

    private int getIndexByWaterfallId(String waterfallId) {
        // Returns -1 when there is no view model or no stored list, and onEvent aborts in that
        // case. Otherwise it scans adapterData linearly and returns the first match, or 0 when no
        // id matches.
        if (mViewModel == null || ObjectUtil.isEmpty2(mViewModel.adapterData)) {
            return -1;
        }
        for (int i = 0; i < mViewModel.adapterData.size(); i++) {
            final FlowCommonItem item = mViewModel.adapterData.get(i);
            if (waterfallId.equals(item.getContent().getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * With POSTING and priority 999, this runs on the posting thread ahead of lower-priority
     * subscribers. For code 1 it loads the manager's current page and cancels delivery, so the
     * event goes no further.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.POSTING)
    public void collectSuccess(CodeMessageHolder event) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        if (event != null) {
            if (event.getCode() == 1) {
                mViewModel.getData(mFlowCardManager.getCurrentPage(), false, true);
                EventDispatcher.getDefault().cancelEventDelivery(event);
            }
        }
    }

    private void scrollToDetailPosition() {
        // The bounds check keeps the index within adapterData. The top offset leaves room for the
        // floating filter button when it is showing. Example: at a space of 12 px with the button
        // showing, the offset is the button height plus 24. With the button hidden, it is 24.
        if (positionFormDetail >= 0 && positionFormDetail < mViewModel.adapterData.size()) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            mScrollerHelper.scrollToVisible(staggeredGridLayoutManager, positionFormDetail, (mContainerFilterBt.getVisibility() == View.VISIBLE ? (mContainerFilterBt.getHeight() + space * 2) : space * 2));

        }
    }

    @Override
    public void onFilterSelect(int index, int childIndex, TBaseFilter filter) {
        // An empty title means the view model made no change, and nothing else happens. Otherwise
        // both bars are synced, the button shows the title, the spinner starts, the list jumps to
        // the top, and paging restarts from the beginning.
        String title = mViewModel.onFilterSelect(index, childIndex, filter);
        if (title.length() > 0) {
            mFilterView.selectItem(index, childIndex);
            mFilterViewPop.selectItem(index, childIndex);
            mFilterBt.setText(title);
            refreshView.setRefreshing(true);
            mRecyclerView.scrollToPosition(0);
            mFlowCardManager.resetPaging(false);
        }
    }

    @Override
    public boolean onRetryStatusClick(int id) {
        // Every id takes the same path: show the loading view, then reset paging with true.
        switch (id) {
            case 1:
            default:
                showLoadView();
                mFlowCardManager.resetPaging(true);
                return true;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the floating button or the line opens the pinned filter panel and hides both of
        // the controls that opened it.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mContainerFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }

    public void onItemCollectClick(int position, TPrettyPic item) {
        TsdkLogger.error("TAO>onItemCollectClick: " + position);
        // The like is logged and reported before the login check, so it is reported even if login
        // is later abandoned.
        PrettyPicTracker.reportPicLike(getContext(), item, position);
        if (!LoginHelper.checkLogin(getContext())) {
            // The login callback is set only for this one attempt. It clears itself on both close
            // and success, and it applies the pending like only on success.
            LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                    LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    mCollectHelper.onPicUpdate(position, TPrettyPicFragment.class.toString(), item);
                    LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
                }
            });
        } else {
            mCollectHelper.onPicUpdate(position, TPrettyPicFragment.class.toString(), item);
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig statusPageInfo = new PageStatusConfig();
        // Top margin of 100 dp for the empty and error views.
        statusPageInfo.setStatusTopMargin(DensityUtil.dp2px(100));
        statusPageInfo.setEmptyIcon(R.drawable.base_icon_no_data_search);
        statusPageInfo.setEmptyText("暂无符合条件的内容");
        statusPageInfo.setEmptySubText("没找到呢，换个筛选条件试试");
        return statusPageInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFlowCardManager != null) {
            // Releases the paging manager, then removes every forever observer, so later LiveData
            // updates no longer reach this destroyed fragment.
            mFlowCardManager.onDestroy();
        }
        for (Runnable removal : mForeverObserverRemovals) {
            removal.run();
        }
        mForeverObserverRemovals.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The isRegistered check avoids unregistering twice, since only onCreateLazyView
        // registers.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedValueHolder event) {
        if (event != null) {
            try {
                // Without text, the target index comes from the view model's addAdSizeToPosition
                // for the event's type. With text, the index is found by id, and -1 returns early,
                // which leaves the sticky event in place.
                if (ObjectUtil.isEmpty2(event.text)) {
                    positionFormDetail = mViewModel.addAdSizeToPosition(event.getType());
                } else {
                    int i = getIndexByWaterfallId(event.text);
                    if (i < 0) {
                        return;
                    }
                    positionFormDetail = i;
                }
                scrollToDetailPosition();
                // Removing the sticky event stops it from being delivered again to later
                // registrations.
                EventDispatcher.getDefault().removeStickyEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
