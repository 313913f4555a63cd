/*
 * Shows a two-column staggered grid of pictures with ads mixed in, under a collapsing app bar that
 * holds a horizontal filter row. Layout, filter and tracking listeners are set up in initView, and
 * initData then wires the view model, adapter and paging. onCreateLazyView must run them in that
 * order, and only after it may loadData start the first page. Paging callbacks call the view
 * model, whose LiveData results are mapped to page states in the observer. EventBus events from
 * the detail screen update likes, scroll back to the picture last viewed, and trigger extra page
 * loads; the fragment subscribes in onCreateLazyView and unsubscribes in onDetach.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailLikeEvent;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.housekeeper.strategy.bean.TMultipleItem;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import app.gallery.StaggeredScrollHelper;
import app.gallery.PrettyPicTracker;

import app.util.toast.TsdkLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

public class TPrettyPicOldFragment
        extends TRealLazyAndroidXFragment
        implements
        TFilterHorizontalView.FilterSelectListener,
        TPrettyPicAdapter.OnItemClickListener2,
        SwipeRefreshLayout.OnRefreshListener,
        FirstLoadListener,
        DataRequester,
        View.OnClickListener, PrettyPicListener.Callback {

    private AppBarLayout mAppBarLayout;
    /**
     * Latest collapse state reported by the app bar; canChildScrollUp reads it to allow
     * pull-to-refresh only while the bar is fully expanded.
     */
    private TAppBarStateChangeListener.State mAppBarState;
    /**
     * Set as soon as a load starts, not when data arrives, so setUserVisibleHint does not start a
     * second first load.
     */
    private boolean hasData;
    private boolean isVisibleCreated;
    private boolean isCreated;
    private boolean isVisibleToUser;
    private PageStatusManager mPageStatusManager;
    private PageStatusConfig mStatusConfig;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refreshView;
    private TPrettyPicAdapter mAdapter;
    private TPrettyPicViewModel mViewModel;
    private TFilterHorizontalView mFilterView;
    private TFilterHorizontalView mFilterViewPop;
    private TMUIRoundButton mFilterBt;
    private View mFilterLine;
    /**
     * Static, so the one-second click debounce is shared by every instance of this fragment.
     */
    private static long mLastClickTime;
    public final static int TIME_INTERVAL = 1000;
    PagingLoadMoreView mLoadMoreView;
    private PrettyPicListener mCollectHelper;

    /**
     * Adapter position to scroll back to after returning from detail; set from a TypedValueHolder
     * event with the ad count added.
     */
    private int positionFormDetail;

    /**
     * Index of the last clicked picture inside the ad-free list handed to the detail screen.
     */
    private int currentClickJumpPos;
    private StaggeredScrollHelper mScrollerHelper;
    /**
     * Base item gap in pixels (6dp); decorations use twice this value above and below each item.
     */
    private int space;

    /**
     * Builds the fragment with only a page title argument, so onCreateLazyView applies no preset
     * filter.
     */
    public static TPrettyPicFragment newInstance() {
        TPrettyPicFragment fragment = new TPrettyPicFragment();
        Bundle      args     = new Bundle();
        args.putString("page_title", "效果图列表页");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores style under "type" and type under "position"; onCreateLazyView reads the same keys
     * back in the same pairing and passes them to the view model's setFilter.
     */
    public static TPrettyPicFragment newInstance(int style, int type) {
        TPrettyPicFragment fragment = new TPrettyPicFragment();
        Bundle             args     = new Bundle();
        args.putInt("type", style);
        args.putInt("position", type);
        args.putString("page_title", "效果图列表页");
        fragment.setArguments(args);
        return fragment;
    }

    // 初始化多状态管理类和配置
    private void iniTMUIPageStatusManager() {
        mPageStatusManager = new PageStatusManager();

        mStatusConfig = new PageStatusConfig();
        mStatusConfig.setErrorIcon(R.drawable.base_ui_err_default_pic);

        // Wrapping the RecyclerView lets later switchStatus calls swap the list for an empty or
        // error view; mRecyclerView must already be found in initView.
        mPageStatusManager.wrapView(mRecyclerView, mStatusConfig);

        mStatusConfig.setNetErrorText("网络未连接，请检查网络连接后点击重试");
        mStatusConfig. setEmptyIcon(R.drawable.base_ui_emp_picture);
        mStatusConfig. setEmptyText(getResources().getString( R.string. pretty_pic_empty));
    }

    public void initView(View view) {
        mAppBarLayout = view.findViewById(R.id.appbar);
        // The offset i is zero when expanded and turns negative while collapsing. With a 100px
        // filter row at offset -80, 100 - 80 = 20 is within 25, so the compact filter button and
        // its line appear once the row has nearly scrolled away.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            boolean showFilterView = mFilterView.getHeight() + i <= 5 * 5;
            mFilterBt.setVisibility(showFilterView ? View.VISIBLE : View.GONE);
            mFilterLine.setVisibility(showFilterView ? View.VISIBLE : View.GONE);
        });
        // A second offset listener only tracks the collapse state for the refresh gate below.
        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mAppBarState = state;
            }
        });

        mFilterView = view.findViewById(R.id.view_filter);
        mFilterViewPop = view.findViewById(R.id.view_pop_filter);
        mFilterBt = view.findViewById(R.id.bt_pop_filter);
        mFilterLine = view.findViewById(R.id.line);
        if (getContext() != null) {
            mFilterBt.setTypeface(Typeface.DEFAULT_BOLD);
        }
        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);
        mFilterBt.setText("筛选");

        refreshView = view.findViewById(R.id.refresh_pretty_pic_list);
        refreshView.setColorSchemeColors(getResources().getColor(R.color.main_color));
        refreshView.setOnRefreshListener(this);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // Two vertical columns; full-span items such as the trailing footer span both.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        if(mRecyclerView.getItemAnimator() != null) {
            // A zero change duration keeps notifyItemChanged, used after a like, from animating a
            // cross-fade on the picture.
            mRecyclerView.getItemAnimator().setChangeDuration(0);
        }
        iniTMUIPageStatusManager();

        mScrollerHelper = new StaggeredScrollHelper();

        refreshView.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Reporting "can scroll up" blocks the refresh gesture, so pull-to-refresh works
                // only when the list is at its top, the app bar is expanded, and neither the
                // compact filter button nor the pop filter row is showing.
                return mRecyclerView != null && (mRecyclerView.canScrollVertically(-1) || mAppBarState != TAppBarStateChangeListener.State.EXPANDED || mFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE);
            }
        });

        space = AppUtils.dpToPx(view.getContext(), 6.0F);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int itemPosition   = parent.getChildAdapterPosition(view);

                // A full-span item in the last adapter position gets no spacing; every other item
                // gets 2 * space top and bottom, e.g. 24px each at 12px per space.
                if (layoutParams.isFullSpan() && itemPosition == mAdapter.getItemCount() - 1) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top =  0;
                    outRect.bottom = 0;
                } else {
                    outRect.bottom = space * 2;
                    outRect.top =  space * 2;
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging the list folds the expanded pop filter back into the compact button,
                // undoing onClick.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mFilterViewPop.getVisibility() == View.VISIBLE) {
                    mFilterViewPop.setVisibility(View.GONE);
                    mFilterBt.setVisibility(View.VISIBLE);
                    mFilterLine.setVisibility(View.VISIBLE);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View itemView, int i) {
                TsdkLogger.debug("pic> onTrack 111 i: " + i);
                // Ads are reported as ad impressions; every other item is cast to TPrettyPic and
                // stamped with the current filter text, or null when no filter is chosen, before
                // its impression is reported.
                if (mAdapter.getData().get(i) instanceof TPrettyPicAd) {
                    TsdkLogger.debug("pic> onTrack TPrettyPicAd  i: " + i);
                    if (i<mAdapter.getData().size()) {
                        PrettyPicTracker.reportAdShow((TPrettyPicAd) mAdapter.getData().get(i), i);
                    }
                } else {
                    TsdkLogger.debug("pic> onTrack 222 i: " + i);
                    if (i<mAdapter.getData().size()) {
                        TPrettyPic     item = (TPrettyPic) mAdapter.getData().get(i);
                        item.setFilter(mViewModel.arrFilterList.isEmpty() ? null : mViewModel.arrFilterList.toString());
                        PrettyPicTracker.reportPicShow(item, i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The filter button and the divider line both open the full pop filter row and hide
        // themselves until the next drag.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleCreated = true;
        this.isVisibleToUser = isVisibleToUser;
        // Loads only when the page is visible, its views exist and no load has started; before
        // onCreateLazyView the adapter is still null, which isCreated guards against.
        if (isVisibleToUser && isCreated && !hasData) {
            loadData();
        }
    }

    void loadData() {
        showLoadView();
        // Marked before the request so a visibility change during loading does not start a
        // duplicate first load.
        hasData = true;
        mAdapter.startFirstLoad();
    }

    // 初始化mvvm
    private void initData() {
        mLoadMoreView = new PagingLoadMoreView();

        // The view model is scoped to this fragment, so filter state and loaded pages survive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(TPrettyPicViewModel.class);
        // The observer is tied to the fragment's lifecycle, and any earlier one is removed first.
        // Each guard drops results that arrive before views or the adapter exist, or after the
        // fragment left its host.
        mViewModel.mData.removeObservers(this);
        mViewModel.mData.observe(this, wrapper -> {
            if (null == wrapper) {
                return;
            }
            if (!isAdded() || isDetached()) {
                return;
            }
            if (refreshView == null) {
                return;
            }
            if (mAdapter == null) {
                return;
            }
            if (mStatusConfig == null) {
                return;
            }
            // Any result ends both the full-page loading view and the pull-to-refresh spinner
            // before the status is chosen.
            hideLoadView();
            refreshView.setRefreshing(false);
            mLoadMoreView.setLoadFailText("加载失败，请点击重试");
            // The server message, when present, becomes the text of the service error view;
            // otherwise a default retry prompt is used.
            mStatusConfig.setServiceErrorText(!TextUtils.isEmpty(wrapper.msg) ? wrapper.msg : "加载失败，请点击重试");
            // Status 9 switches to page status 6, the same one onFirstLoadSuccess uses, then
            // restores the scroll position saved from the detail screen.
            if (wrapper.status == 9) {
                mPageStatusManager.switchStatus(6, mStatusConfig);
                scrollToDetailPosition();
            } else if (wrapper.status == 6) {
                // An empty list on page 1 switches to page status 3, the one onFirstLoadEmpty
                // uses; a non-empty list, a null one, or a later page switches to 6. For example,
                // page 1 with zero items gives 3.
                if (mAdapter.getCurrentPage() == 1 && wrapper.data != null && ((List) wrapper.data).size() == 0) {
                    mPageStatusManager.switchStatus(3, mStatusConfig);
                } else {
                    mPageStatusManager.switchStatus(6, mStatusConfig);
                }
            } else if (wrapper.status == 7) {
                if (mAdapter.getCurrentPage() == 1 && wrapper.data != null && ((List) wrapper.data).size() == 0) {
                    mPageStatusManager.switchStatus(3, mStatusConfig);
                } else {
                    mPageStatusManager.switchStatus(6, mStatusConfig);
                }
            } else if (wrapper.status == 8) {
                mPageStatusManager.switchStatus(6, mStatusConfig);
                // Redraws every item for status 8 without a paging call.
                mAdapter.notifyDataSetChanged();
            } else if (wrapper.status == TPrettyPicViewModel.EMPTY_LOAD_fOR_COLLECT) {
                // With no items yet, the page counter is still advanced and the empty view gets
                // the no-collection text; the default empty text is put back right after the
                // switch so later empty states show the normal message.
                if (mAdapter.getData().isEmpty()) {
                    mAdapter.setPage(mAdapter.getCurrentPage() + 1);
                    mStatusConfig.setEmptyText(getResources().getString(R.string.empty_pic_for_no_collect));
                    mPageStatusManager.switchStatus(3, mStatusConfig);
                    mStatusConfig.setEmptyText(getResources().getString(R.string.pretty_pic_empty));
                } else {
                    // With items already shown, a toast explains there is nothing more for the
                    // filter, and the load-more footer is set to fail with a "no pictures" retry
                    // text.
                    ToastUtils.show(getResources().getString(R.string.no_data_toast_for_filter_collect));
                    mLoadMoreView.setLoadFailText("暂无图片，请点击重试");
                    mAdapter.onPagingLoadFail();
                }
            } else if (wrapper.status == TPrettyPicViewModel.ERROR_CODE_FOR_NO_COLLECT) {
                // Skips ahead one page and requests it at once, without a refresh, so the user
                // sees no empty state for this code.
                mAdapter.setPage(mAdapter.getCurrentPage() + 1);
                mViewModel.getData(mAdapter.getCurrentPage(), false);
            }  else {
                // Any other status is treated as a failed page load, and the footer offers a
                // retry.
                mAdapter.onPagingLoadFail();
            }
        });
        mCollectHelper = new PrettyPicListener();
        mCollectHelper.setViewModel(mViewModel);
        mCollectHelper.setListener(this);

        // Both filter rows show the same view model filter list, and selections are kept in step
        // in onFilterSelect.
        mFilterView.setFilterData(mViewModel.filterLists);
        mFilterViewPop.setFilterData(mViewModel.filterLists);
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);

        // Paging starts at page 1 with 20 items per page; this fragment gets both the first-load
        // callbacks and the page requests.
        PagingConfig config = new PagingConfig.Builder().setFirstPage(1).setPageSize(20).setShowLoadMoreEnd(true).setFullPageCheck(false).setListener(this).setRequester(this).build();
        mAdapter = new TPrettyPicAdapter(getActivity(), mRecyclerView, config, null);
        mAdapter.setLoadMoreView(mLoadMoreView);
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // 空状态 点击加载事件
        mStatusConfig.setOnStatusClickListener((v1, v2) ->  mAdapter.startFirstLoad());

        mAdapter.setListener(this);
    }


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        setContentView(R.layout.pretty_pic_list_fragment);
        // initView must run before initData, which reads the filter views, RecyclerView and status
        // config created there.
        initView(mBaseRootView);
        initData();
        if (bundle != null && bundle.containsKey("type")) {
            int style = bundle.getInt("type");
            int type = bundle.getInt("position");
            // A preset filter from the arguments is applied before the first load so page 1 is
            // already filtered.
            mViewModel.setFilter(style, type);
            mViewModel.isList = false;
        }
        isCreated = true;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Brings the load-more end footer back in case an earlier load hid it, then reloads the
        // current page with the refresh flag set.
        mLoadMoreView.setLoadMoreEndGone(false);
        mViewModel.getData(mAdapter.getCurrentPage(), true);
    }

    @Override
    public void onFirstLoadSuccess() {
        mPageStatusManager.switchStatus(6, mStatusConfig);
        // Expands the app bar without animation so the new first page starts from the top, then
        // requests ad items.
        mAppBarLayout.setExpanded(true, false);
        mViewModel.getAdData();
    }

    @Override
    public void request(int page, int size) {
        // The paging size is not passed on; the view model is given only the page number.
        mViewModel.getData(page, false);
    }

    @Override
    public void onFirstLoadEmpty() {
        mPageStatusManager.switchStatus(3, mStatusConfig);
    }

    @Override
    public void onFirstLoadFail() {
        mPageStatusManager.switchStatus(5, mStatusConfig);
    }

    @Override
    public void onFilterSelect(int group, int position, TBaseFilter node) {
        // The view model returns the button label for the new selection; an empty label leaves
        // both rows, the button and paging untouched.
        String str = mViewModel.onFilterSelect(group, position, node);
        if (str.length() > 0) {
            mFilterView.selectItem(group, position);
            mFilterViewPop.selectItem(group, position);
            mFilterBt.setText(str);
            refreshView.setRefreshing(true);
            // Shows the spinner and restarts paging from page 1 with the new filter.
            mAdapter.resetPaging();
        }
    }

    @Override
    public void onItemClick(int adapterPosition, int type, TPrettyPic item) {

        TsdkLogger.debug("pic> onItemClick 111 adapterPosition: " + adapterPosition + " t: " + type);
        // Taps within 1000 ms of the last accepted tap are ignored; at 5000 ms then 5600 ms the
        // second is dropped since 600 < 1000.
        if (System.currentTimeMillis() - mLastClickTime < TIME_INTERVAL) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        List<TPrettyPic> jumpItems = new ArrayList<>();
        int pos = 0;
        // Only items of type 1 go to the detail screen, and the clicked one is found by oldaid in
        // that shorter list. With data [pic A, ad, pic B], tapping B gives [A, B] and pos 1;
        // without a match pos stays 0.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TMultipleItem item1 = mAdapter.getData().get(i);
            if (item1.getItemType() == 1) {
                TPrettyPic item2 = (TPrettyPic) item1;
                if (item2.getOldaid() == item.getOldaid()) {
                    pos = jumpItems.size();
                }
                jumpItems.add(item2);
            }
        }
        currentClickJumpPos = pos;
        TPrettyDetailActivity.start(getContext(), jumpItems, pos, true, false);

        TsdkLogger.debug("pic> onItemClick 222 adapterPosition: " + adapterPosition + " position: " + pos);
        PrettyPicTracker.reportPicClick(getContext(), item, adapterPosition);
    }

    @Override
    public void onItemCollectClick(int position, TPrettyPic item) {
        TsdkLogger.error("ROWE>onItemCollectClick: " + position);
        // The like tap is reported before the login check, so it is counted even if the user
        // cancels login.
        PrettyPicTracker.reportPicLike(getContext(), item, position);
        if (LoginHelper.checkLogin(getContext())) {
            mCollectHelper.onPicUpdate(position, TPrettyPicFragment.class.toString(), item);
        } else {
            // Without a login, the update waits in a login callback; it runs on success, and the
            // callback is cleared on success or close so it cannot fire later.
            LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    mCollectHelper.onPicUpdate(position, TPrettyPicFragment.class.toString(), item);
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }
            });
        }
    }

    /**
     * Redraws one item after a like change; the null check covers calls made before initData has
     * built the adapter.
     */
    public void notifyItemCollect(int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Delivered on the main thread; like updates from the detail screen go through the same helper
     * as taps in the list, and any exception is printed instead of thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeSuccessStateFromDetail(TPrettyDetailLikeEvent event) {
        try {
            mCollectHelper.onDetailLike(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedValueHolder data) {
        try {
            if (data != null && mAdapter != null) {
                // Converts the detail screen position into an adapter position by adding the ads
                // before it, then scrolls there.
                positionFormDetail = mViewModel.addAdSizeToPosition(data.getType());
                scrollToDetailPosition();
                // The event is sticky, so it is removed after use; otherwise it would be
                // redelivered when the fragment registers again.
                EventBus.getDefault().removeStickyEvent(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToDetailPosition() {
        // Scrolls only when the saved position is inside the view model's adapter data. The offset
        // clears the filter button when it shows: a 40px button with 12px space gives 40 + 24 =
        // 64px, otherwise 24px.
        if (positionFormDetail >= 0 && positionFormDetail < mViewModel.adapterData.size() ) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            mScrollerHelper.scrollToVisible(layoutManager, positionFormDetail, mFilterBt.getVisibility() == View.VISIBLE ? mFilterBt.getHeight() + 2 * space : 2 * space);
        }
    }

    /**
     * Priority 999 delivers this before other subscribers. Code 1 requests the current page with
     * the extra flag set, then stops further delivery, which EventBus allows only from a POSTING
     * subscriber.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.POSTING)
    public void collectSuccess(CodeMessageHolder data) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        if(data != null && data.getCode() == 1) {
            mViewModel.getData(mAdapter.getCurrentPage(), false, true);
            EventBus.getDefault().cancelEventDelivery(data);
        }
    }
}
