/*
 * Shows whole-house cases in a two-column staggered list under a collapsing app bar, with a
 * horizontal filter bar that turns into a "筛选" pop button once the bar scrolls almost out of view.
 * The fragment passes itself to TWelnoVikListAdapter, implements getSelectedFilterItem,
 * loadSuccess and proxyHideLoadingView for it, and starts every load through loadData(showLoading,
 * refresh). Both filter views write into the shared `filters` SparseArray, keyed 0 to 3, and each
 * change triggers a reload. Scroll listeners handle paging, exposure tracking and closing the pop
 * filter. Like events from EventBus update the matching item in the adapter's data.
 */
package com.lorvelia.housekeeper.welnovik.planb;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.welnovik.TCommonOnItemTouchListener;
import com.lorvelia.housekeeper.welnovik.TWelnoVikListAdapter;
import com.lorvelia.housekeeper.welnovik.View.TLoadMoreAdapter;
import com.lorvelia.housekeeper.welnovik.CaseListCallback;
import com.lorvelia.housekeeper.welnovik.entity.TWelnoVik;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.DensityUtil;

import app.config.cache.CacheManager;

/**
 * 整屋案例列表页
 */
@Deprecated
public class TPlanBWelnoVikListFragment extends TRealLazyAndroidXFragment implements CaseListCallback,
        SwipeRefreshLayout.OnRefreshListener,
        TLoadMoreAdapter.OnLoadMoreListener,
        TFilterHorizontalView.FilterSelectListener,
        View.OnClickListener {
    /**
     * Set in onCreateLazyView once the views and adapter exist; setUserVisibleHint checks it so it
     * never touches mCaseListAdapter before the adapter is created.
     */
    private boolean isCreated;
    /**
     * Becomes true on any call to loadData(boolean), so that later becoming visible does not start
     * a second first-page load.
     */
    private boolean hasData;
    private boolean isVisibleCreated;
    private boolean isVisibleToUser;

    /**
     * 筛选项
     */
    private final SparseArray<TBaseFilter> filters = new SparseArray<>();
    /**
     * 筛选项对应的埋点控件标识
     */
    private final SparseArray<String> mFilterString = new SparseArray<>();
    /**
     * Last state reported by TAppBarStateChangeListener; it is null until the first callback, and
     * null is not EXPANDED, so pull-to-refresh stays blocked until a state arrives.
     */
    private TAppBarStateChangeListener.State mAppBarState;
    /**
     * Pixels per dp, set in onCreateLazyView; the item decoration multiplies it by 16 or 8, so
     * offsets are zero if a layout ran before it was set.
     */
    private int dpSpace = 0;

    private AppBarLayout mAppBarLayout;
    /**
     * pop层显示
     */
    private TMUIRoundButton mFilterBt;
    /**
     * pop层修饰线
     */
    private View mFilterLine;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private TWelnoVikListAdapter mCaseListAdapter;
    /**
     * 过滤层
     */
    private TFilterHorizontalView mFilterView;
    /**
     * pop层, 筛选项
     */
    private TFilterHorizontalView mFilterViewPop;

    /**
     * Stores the page title in the arguments bundle for the base fragment.
     */
    public static TPlanBWelnoVikListFragment newInstance() {
        TPlanBWelnoVikListFragment fragment = new TPlanBWelnoVikListFragment();
        Bundle args = new Bundle();
        args.putString("page_title", "整屋案例列表页");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        dpSpace = DensityUtil.dp2px(1);
        // Order matters: the layout must be inflated before initView looks up views, and initView
        // creates mCaseListAdapter, which the next lines use to show loading and start the first
        // load.
        setContentView(R.layout.house_case_listb_fragment);
        initView(mBaseRootView);
        isCreated = true;
        mCaseListAdapter.showLoading();
        showLoadView();
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reads the cached filter collection and gives both filter views the same four lists: key 0
     * house, 1 area, 2 style, 3 budget. A null category becomes an empty list. With no cached
     * collection, both views get an empty SparseArray.
     */
    private void getFilterData() {
        final TFilterCollection collection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        SparseArray<List<TBaseFilter>> baseFilterList = new SparseArray<>();
        if (collection != null) {
            List<TBaseFilter> houseTags = new ArrayList<>();
            if (collection.getHouseTag() != null) {
                houseTags.addAll(collection.getHouseTag());
            }
            List<TBaseFilter> styleTags = new ArrayList<>();
            if (collection.getStyleTag() != null) {
                styleTags.addAll(collection.getStyleTag());
            }
            List<TBaseFilter> areaTags = new ArrayList<>();
            if (collection.getAreaTag() != null) {
                areaTags.addAll(collection.getAreaTag());
            }
            List<TBaseFilter> costTags = new ArrayList<>();
            if (collection.getCaseBudget() != null) {
                costTags.addAll(collection.getCaseBudget());
            }
            baseFilterList.put(0, houseTags);
            baseFilterList.put(2, styleTags);
            baseFilterList.put(1, areaTags);
            baseFilterList.put(3, costTags);
        }
        mFilterView.setFilterData(baseFilterList);
        mFilterViewPop.setFilterData(baseFilterList);
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);

        // One "全部" item with typeId "0" fills all four slots, so at first isFilterResult is false
        // and getSelectedValue returns "''". onFilterSelect replaces a slot with put and does not
        // edit it, so the shared instance is never changed through one slot.
        TBaseFilter totalCase = new TBaseFilter();
        totalCase.setTypeId("0");
        totalCase.setValue("全部");
        filters.put(0, totalCase);
        filters.put(2, totalCase);
        filters.put(1, totalCase);
        filters.put(3, totalCase);

        // Tracking widget ids share the keys of `filters`; onFilterSelect looks one up by the same
        // tag.
        mFilterString.put(0, "case_page_space_select");
        mFilterString.put(2, "case_page_style_select");
        mFilterString.put(1, "case_page_square_select");
        mFilterString.put(3, "case_page_cost_select");
    }

    /**
     * Wires the app bar, both filter views, the pop button and line, then builds the refresh
     * layout, the list and finally the filter data. The offset lambdas refer to mFilterBt and
     * mFilterLine, which are assigned further down; this works because the lambdas only run on
     * later offset changes.
     */
    private void initView(View roodView) {
        mAppBarLayout = roodView.findViewById(R.id.app_bar);
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Shows the pop button once 25px or less of the filter bar is still on screen; for
            // example, height 120 and offset -100 leave 20, so it shows.
            mFilterBt.setVisibility(mFilterView.getHeight() + verticalOffset <= 25 ? View.VISIBLE : View.GONE);
            mFilterLine.setVisibility(mFilterView.getHeight() + verticalOffset <= 25 ? View.VISIBLE : View.GONE);
        });
        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, TAppBarStateChangeListener.State state) {
                mAppBarState = state;
            }
        });
        mFilterView = roodView.findViewById(R.id.view_filter);
        mFilterViewPop = roodView.findViewById(R.id.view_pop_filter);
        // Touching one filter view resets the children of the other, so the two copies do not both
        // show an open state.
        mFilterView.setOnMotionEventListener(() -> {
            mFilterViewPop.resetChildVisibility();
        });
        mFilterViewPop.setOnMotionEventListener(() -> {
            mFilterView.resetChildVisibility();
        });
        mFilterViewPop.setPageUid(this.getClass().getCanonicalName());
        mFilterView.setPageUid(this.getClass().getCanonicalName());

        mFilterBt = roodView.findViewById(R.id.bt_pop_filter);
        mFilterLine = roodView.findViewById(R.id.line);
        // The bold typeface is only applied while a context is attached.
        if (getContext() != null) {
            mFilterBt.setTypeface(Typeface.DEFAULT_BOLD);
        }
        mFilterBt.setVisibility(View.GONE);
        mFilterLine.setVisibility(View.GONE);
        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);
        mFilterBt.setText("筛选");
        initRefreshView();
        initRecyclerView();
        getFilterData();
    }

    /**
     * 筛选条件是否触发
     *
     * @return true 触发, false 没有触发
     */
    private boolean isFilterResult() {
        // True when any of the four slots holds a typeId other than "0", meaning at least one real
        // filter is chosen.
        return !"0".equals(getSelectedFilterItem(0)) || !"0".equals(getSelectedFilterItem(2)) ||
                !"0".equals(getSelectedFilterItem(1)) || !"0".equals(getSelectedFilterItem(3));
    }

    @Override
    public String getSelectedFilterItem(int index) {
        // An empty slot or a null typeId counts as "0", the "全部" choice.
        final TBaseFilter item = filters.get(index);
        return item == null || item.getTypeId() == null ? "0" : item.getTypeId();
    }

    /**
     * Sets up pull-to-refresh. The callback returns true, which blocks the pull, unless the list
     * is at its top, the app bar is fully expanded and neither the pop button nor the pop filter
     * view is showing.
     */
    private void initRefreshView() {
        mRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_view);
        int appearColor = getResources().getColor(R.color.main_color);
        mRefreshLayout.setColorSchemeColors(appearColor);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                if (recyclerView == null) {
                    return false;
                }
                if (recyclerView.canScrollVertically(-1)) {
                    return true;
                }
                if (mAppBarState != TAppBarStateChangeListener.State.EXPANDED) {
                    return true;
                }
                return mFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE;
            }
        });
        showLoadView();
    }

    /**
     * Builds the two-span list, its spacing, paging, item clicks and exposure tracking.
     */
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        if (recyclerView.getItemAnimator() != null) {
            // A change duration of zero makes notifyItemChanged, as called after a like, redraw
            // the item without a cross-fade.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The last item, when full span, gets 16dp on each side and no vertical offset.
                // Other items get 16dp on the outer edge and 8dp on the inner edge, so the columns
                // are 16dp apart. With dpSpace 3 that is 48px outside and 24px on each inner side.
                StaggeredGridLayoutManager.LayoutParams sl = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = parent.getChildAdapterPosition(view);
                // mCaseListAdapter is assigned after this decoration is added; that is fine
                // because offsets are only asked for during layout, after setAdapter.
                if (sl.isFullSpan() && position == mCaseListAdapter.getItemCount() - 1) {
                    outRect.left = 16 * dpSpace;
                    outRect.right = 16 * dpSpace;
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    if (sl.getSpanIndex() % 2 == 0) {
                        outRect.left = 16 * dpSpace;
                        outRect.right = 8 * dpSpace;
                    } else if (sl.getSpanIndex() % 2 == 1) {
                        outRect.left = 8 * dpSpace;
                        outRect.right = 16 * dpSpace;
                    }
                }
            }
        });
        mCaseListAdapter = new TWelnoVikListAdapter(this, getContext(), 0, recyclerView);
        recyclerView.addOnScrollListener(new ScrollerImpl());
        recyclerView.setAdapter(mCaseListAdapter);
        mCaseListAdapter.setItemTouchListener(new TCommonOnItemTouchListener.CommonItemTouchCallback() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                if (mCaseListAdapter != null) {
                    // The current filter string goes with the click so the adapter can use it in
                    // the click handling.
                    mCaseListAdapter.onItemClick(position, holder, getSelectedValue());
                }
            }
        });
        mCaseListAdapter.setLoadMoreListener(this);
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visibleView, int position) {
                Log.e("created", "onTrack: " + position);
                // 类型 2 为广告条目
                if (mCaseListAdapter.getItemType(position) == 2) {
                    final int adSize = mCaseListAdapter.getAdSize(position);
                    CaseTrackUtils.reportAdShowOnce(visibleView, mCaseListAdapter.mAdStream.get(adSize), position);
                } else {
                    final int adSize = mCaseListAdapter.getAdSize(position);
                    int avaPosition = position - adSize;
                    if (avaPosition >= 0 && avaPosition < mCaseListAdapter.mData.size()) {
                        CaseTrackUtils.reportCaseListShow(visibleView, mCaseListAdapter.mData.get(avaPosition), avaPosition, getSelectedValue());
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Starting to drag the list closes an open pop filter and brings back the
                // collapsed button and line.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mFilterViewPop.getVisibility() == View.VISIBLE) {
                        mFilterViewPop.setVisibility(View.GONE);
                        mFilterBt.setVisibility(View.VISIBLE);
                        mFilterLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 字符格式化
     */
    private String stringFormat(String[] strings) {
        // Joins the non-empty values that are not "全部" with "·"; for example, ["三居","全部","现代"]
        // gives "三居·现代". The trailing separator is removed. With an empty array or no real value
        // the result is "筛选", so the result is never empty.
        if (strings.length > 0) {
            final StringBuilder castString = new StringBuilder();
            for (String str : strings) {
                if (!TextUtils.isEmpty(str) && !str.equals("全部")) {
                    castString.append(str);
                    castString.append("·");
                }
            }
            if (castString.length() > 0) {
                return castString.deleteCharAt(castString.length() - 1).toString();
            }
        }
        return "筛选";
    }

    /**
     * 查询数据id下标位置
     */
    private int searchLikeBean(TLikeEvent event) {
        // Linear search matching both module code and case id; returns -1 when no item matches.
        for (int m = 0; m < mCaseListAdapter.mData.size(); m++) {
            TWelnoVik thc = mCaseListAdapter.mData.get(m);
            if (TextUtils.equals(thc.getModuleCode(), event.getModuleCode()) && (thc.getCaseId() == event.getmObjectId())) {
                return m;
            }
        }
        return -1;
    }

    /**
     * 更新点赞
     */
    private void updateLikeBeanByPosition(TLikeEvent event, int index, boolean sameSource) {
        // On success the praise count moves by one in the liked direction and the status follows.
        // sameSource sets shouldPlayAni, so only the page that raised the like gets the animation.
        // On failure the count is left alone and only the status is set from isLike. The index
        // must already be within mData.
        TWelnoVik dw = mCaseListAdapter.mData.get(index);
        if (event.isSuccess()) {
            if (event.isLike()) {
                dw.setPraiseNum(dw.getPraiseNum() + 1);
                dw.setPraiseStatus(1);
            } else {
                dw.setPraiseNum(dw.getPraiseNum() - 1);
                dw.setPraiseStatus(0);
            }
            if (sameSource) {
                dw.shouldPlayAni = true;
            }
        } else {
            dw.setPraiseStatus(event.isLike() ? 1 : 0);
        }
        mCaseListAdapter.notifyItemChanged(index);
    }

    /**
     * 已选筛选值拼接为字符串
     */
    public String getSelectedValue() {
        // SparseArray.valueAt walks keys in ascending order, so the values come out as house,
        // area, style, budget.
        int size = filters.size();
        final String[] array = new String[size];
        for (int i = 0; i < filters.size(); i++) {
            array[i] = filters.valueAt(i).getValue();
        }
        // Each value is quoted and "全部" becomes an empty pair of quotes; for example, only a house
        // choice of "三居" gives ['三居','','','']. When nothing real is chosen, "''" is returned
        // instead of the bracketed list.
        if (size > 0) {
            final StringBuilder selectContent = new StringBuilder();
            boolean isSelected = false;
            selectContent.append('[');
            for (int i = 0; i < size; i++) {
                selectContent.append("'");
                String cell = array[i];
                if (!cell.equals("全部")) {
                    selectContent.append(cell);
                    isSelected = true;
                }
                selectContent.append("'");
                if (i < size - 1) {
                    selectContent.append(',');
                }
            }
            selectContent.append(']');
            if (isSelected) {
                return selectContent.toString();
            }
        }
        return "''";
    }

    @Override
    public void onDestroy() {
        // The adapter is released before the base class tears the fragment down.
        if (mCaseListAdapter != null) {
            mCaseListAdapter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Triggers the next page on downward scrolls that come near the end of the list.
     */
    public class ScrollerImpl extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int totalItemCount;
                int lastVisibleItemPosition;
                boolean isLoadMore = false;
                // Each span reports its own last visible position, and the larger of the first two
                // is used.
                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions((int[]) null);
                if (lastVisiblePositions.length > 1) {
                    int first = lastVisiblePositions[0];
                    int sec = lastVisiblePositions[1];
                    lastVisibleItemPosition = first > sec ? first : sec;
                } else {
                    lastVisibleItemPosition = lastVisiblePositions[0];
                }
                totalItemCount = layoutManager.getItemCount();
                int threshold = 4;
                // Loads when the last visible item is within 4 of the end; for example, 20 items
                // and a last visible position of 16 meet 16 ≥ 16. The check runs on every scroll
                // event inside that zone.
                if (lastVisibleItemPosition >= totalItemCount - threshold) {
                    isLoadMore = true;
                }
                if (mCaseListAdapter != null && isLoadMore) {
                    loadData(false);
                }
            }
        }
    }

    /**
     * Passes showEmpty as both showLoading and refresh: true asks for a fresh first load with a
     * loading view, and false asks for the next page without one.
     */
    void loadData(boolean showEmpty) {
        hasData = true;
        loadData(showEmpty, showEmpty);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleCreated = true;
        this.isVisibleToUser = isVisibleToUser;
        // Starts the first load only when the fragment is visible, its views exist and no load has
        // been started yet.
        if (isVisibleToUser && isCreated && !hasData) {
            mCaseListAdapter.showLoading();
            showLoadView();
            loadData(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration in onAttach pairs with the guarded unregister in onDetach, so onLikeEvent
        // only receives events while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        // With an active filter, refresh reloads with the loading view. Without one, it refreshes
        // quietly through the two-argument overload, which does not set hasData.
        if (isFilterResult()) {
            loadData(true);
        } else {
            loadData(false, true);
        }
    }

    @Override
    public void OnLoadMore() {
        loadData(false);
    }

    @Override
    public void loadSuccess() {
        // Expands the app bar at once, without animation, bringing the filter bar back into view.
        mAppBarLayout.setExpanded(true, false);
    }

    @Override
    public void onFilterSelect(int tag, int dirId, TBaseFilter filter) {
        // A null filter, or one with the same typeId as the current slot, is ignored, so selecting
        // the same option again does not reload. The tag is expected to be 0 to 3, which
        // getFilterData seeds.
        if (filter == null || filter.getTypeId().equals(filters.get(tag).getTypeId())) {
            return;
        }
        filters.put(tag, filter);
        AppWidgetEvent.build("selectContentMore")
                .setPageUid(TPlanBWelnoVikListFragment.class).setPageTitle("整屋案例列表页")
                .setWidgetUid(mFilterString.get(tag)).putString("widget_value", filter.getValue()).report();
        // Both filter views are kept on the same selection whichever one raised the event.
        mFilterView.selectItem(tag, dirId);
        mFilterViewPop.selectItem(tag, dirId);
        String[] strings = new String[filters.size()];
        // Ads stay on only while every slot's typeId is null or "0"; any real filter turns them
        // off for this load.
        mCaseListAdapter.isShowAd = true;
        for (int m = 0; m < filters.size(); m++) {
            TBaseFilter filter1 = filters.valueAt(m);
            String value = filter1.getValue();
            strings[m] = value;
            final String typeId = filter1.getTypeId();
            if (typeId != null && !"0".equals(typeId)) {
                mCaseListAdapter.isShowAd = false;
            }
        }
        String realStr = stringFormat(strings);
        // stringFormat never returns an empty string, so each accepted selection updates the
        // button text, shows the spinner and reloads.
        if (realStr.length() > 0) {
            mFilterBt.setText(realStr);
            mRefreshLayout.setRefreshing(true);
            loadData(true);
        }
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {
        if (event == null) {
            return;
        }
        int position = event.getPosition();
        int findIndex;
        boolean flag = false;
        // 来源是本页面时直接使用事件中的位置，否则按案例id查找
        if (!TextUtils.isEmpty(event.getSourcePath()) && event.getSourcePath().contains(TPlanBWelnoVikListFragment.class.getSimpleName())) {
            flag = true;
            if (mCaseListAdapter.mData.size() <= position || position < 0) {
                return;
            }
            findIndex = position;
        } else {
            findIndex = searchLikeBean(event);
            if (findIndex == -1) {
                return;
            }
        }
        updateLikeBeanByPosition(event, findIndex, flag);

    }

    @Override
    public void proxyHideLoadingView() {
        // Stops the pull spinner and hides the base loading view together, whichever of them
        // started the load.
        mRefreshLayout.setRefreshing(false);
        hideLoadView();
    }

    @Override
    public void onClick(View v) {
        // The button and the line both open the pop filter view, which takes their place until a
        // drag closes it.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }

    /**
     * Every load goes through the adapter, which owns the request and the list data.
     */
    public void loadData(boolean showLoading, boolean refresh) {
        mCaseListAdapter.loadData(showLoading, refresh);
    }
}
