/*
 * Shows a paged case list in a RecyclerView under a collapsing app bar, with loading, paging and
 * impression reporting handed to TWelnoVikListAdapter. Four filter categories keyed 0–3 live in
 * `filters`, seeded with typeId "0" and exposed through getSelectedFilterItem and
 * getSelectedValue. A pick in either the inline or the pop filter view updates `filters`, syncs
 * both views, relabels the collapsed filter button and reloads from the first page. The first load
 * is lazy: it waits for the view and for visibility (or for no visibility hint at all), and
 * hasData stops it from repeating. Swipe refresh, scroll paging and the load-more callback all go
 * through loadData.
 */
package com.lorvelia.housekeeper.welnovik;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.welnovik.View.TLoadMoreAdapter;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.config.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/case/list/A")
public class TWelnoVikListFragment extends TBaseUiFragment implements CaseListCallback,
        SwipeRefreshLayout.OnRefreshListener, TLoadMoreAdapter.OnLoadMoreListener, TFilterHorizontalView.FilterSelectListener,
        View.OnClickListener {


    private SwipeRefreshLayout mRefreshLayout;
    private AppBarLayout mAppBarLayout;
    private TFilterHorizontalView mFilterView, mFilterViewPop;
    private TMUIRoundButton mFilterBt;
    private View mFilterLine;

    private RecyclerView recyclerView;

    private TWelnoVikListAdapter mCaseListAdapter;

    /**
     * Set by every loadData(boolean) call, so the lazy first load in onViewCreated and
     * setUserVisibleHint runs at most once.
     */
    private boolean hasData;

    /**
     * Last state reported by TAppBarStateChangeListener; null until the first report, and compared
     * with EXPANDED to decide whether swipe refresh may start.
     */
    private TAppBarStateChangeListener.State mAppBarState;

    /**
     * Selected filter per category key 0–3; SparseArray keeps keys sorted, so valueAt order is 0,
     * 1, 2, 3 whatever the insertion order, which fixes the order used in the button label and in
     * getSelectedValue.
     */
    private final SparseArray<TBaseFilter> filters = new SparseArray<>();
    /**
     * Widget ids sent with the selection report in onFilterSelect, keyed like filters.
     */
    private final SparseArray<String> mFilterString = new SparseArray<>();

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mCaseListAdapter = new TWelnoVikListAdapter(this, getContext(), 0, recyclerView);

        // ScrollerImpl starts loading the next page as the list scrolls toward its end.
        recyclerView.addOnScrollListener(new ScrollerImpl());

        recyclerView.setAdapter(mCaseListAdapter);

        mCaseListAdapter.setItemTouchListener(new TCommonOnItemTouchListener.CommonItemTouchCallback() {
            @Override
            public void onItemClick(int p, RecyclerView.ViewHolder vh) {
                // Each click passes the current filter values string, built by getSelectedValue,
                // along with the position.
                if (mCaseListAdapter != null) {
                    mCaseListAdapter.onItemClick(p, vh, getSelectedValue());
                }
            }
        });

        mCaseListAdapter.setLoadMoreListener(this);

        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                Log.e("created", "onTrack: " + position);
                // item type 2 is an ad
                if (mCaseListAdapter.getItemType(position) == 2) {
                    // For an ad row, getAdSize(position) is used directly as the index into
                    // mAdStream.
                    int adSize = mCaseListAdapter.getAdSize(position);
                    CaseTrackUtils.reportAdShowOnce(view, mCaseListAdapter.mAdStream.get(adSize), position);
                } else {
                    // For a case row, the same count is subtracted from the adapter position to
                    // index mData; results outside mData are not reported.
                    int realPosition = position - mCaseListAdapter.getAdSize(position);
                    if (realPosition >= 0 && realPosition < mCaseListAdapter.mData.size()) {
                        CaseTrackUtils.reportCaseListShow(view, mCaseListAdapter.mData.get(realPosition), realPosition, getSelectedValue());
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When the user starts dragging the list, an open pop filter folds back into the
                // filter button and its line.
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

    private void initRefreshView() {
        mRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Returning true blocks the pull gesture, so refresh starts only when the list is
                // at its top, the app bar is fully expanded and neither the filter button nor the
                // pop filter shows; before the RecyclerView exists it returns false.
                return recyclerView != null && (recyclerView.canScrollVertically(-1)
                        || mAppBarState != TAppBarStateChangeListener.State.EXPANDED || mFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE);
            }
        });
    }

    @Override
    public void onRefresh() {
        // With any filter chosen, refresh goes through loadData(true), which also sets hasData;
        // otherwise it calls loadData(false, true) directly and leaves hasData alone.
        if (isFilterResult()) {
            loadData(true);
        } else {
            loadData(false, true);
        }
    }

    private void initView(View v) {
        mAppBarLayout = v.findViewById(R.id.app_bar);
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is expanded and grows negative as it collapses;
            // button and line appear once 25 px or less of the inline filter row remain, e.g.
            // height 120 and offset -100 give 20.
            mFilterBt.setVisibility(mFilterView.getHeight() + verticalOffset <= 25 ? View.VISIBLE : View.GONE);
            mFilterLine.setVisibility(verticalOffset + mFilterView.getHeight() <= 25 ? View.VISIBLE : View.GONE);
        });

        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, TAppBarStateChangeListener.State state) {
                mAppBarState = state;
            }
        });

        // The app bar listeners above read these views but only fire after this point, once they
        // are assigned.
        mFilterView = v.findViewById(R.id.view_filter);
        mFilterViewPop = v.findViewById(R.id.view_pop_filter);
        mFilterBt = v.findViewById(R.id.bt_pop_filter);
        mFilterLine = v.findViewById(R.id.line);
        if (getContext() != null) {
            mFilterBt.setTypeface(Typeface.DEFAULT_BOLD);
        }
        mFilterBt.setVisibility(View.GONE);
        mFilterLine.setVisibility(View.GONE);
        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);
        mFilterBt.setText("筛选");
        // These run after the filter views are found because the refresh and scroll callbacks read
        // mFilterBt and mFilterViewPop.
        initRefreshView();
        initRecyclerView();
        getFilterData();
    }

    private void getFilterData() {
        // When no TFilterCollection is cached, both filter views get an empty data set, but the
        // defaults below are still seeded.
        TFilterCollection filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        SparseArray<List<TBaseFilter>> filterData = new SparseArray<>();
        if (filterCollection != null) {
            List<TBaseFilter> spaceFilters = new ArrayList<>();
            if (filterCollection.getHouseTag() != null) {
                spaceFilters.addAll(filterCollection.getHouseTag());
            }

            List<TBaseFilter> styleFilters = new ArrayList<>();
            if (filterCollection.getStyleTag() != null) {
                styleFilters.addAll(filterCollection.getStyleTag());
            }

            List<TBaseFilter> areaFilters = new ArrayList<>();
            if (filterCollection.getAreaTag() != null) {
                areaFilters.addAll(filterCollection.getAreaTag());
            }

            List<TBaseFilter> costFilters = new ArrayList<>();
            if (filterCollection.getCaseBudget() != null) {
                costFilters.addAll(filterCollection.getCaseBudget());
            }

            // Keys 0–3 are the category ids shared by filters, mFilterString, isFilterResult and
            // the type passed to onFilterSelect.
            filterData.put(0, spaceFilters);
            filterData.put(2, styleFilters);
            filterData.put(1, areaFilters);
            filterData.put(3, costFilters);
        }
        mFilterView.setFilterData(filterData);
        mFilterViewPop.setFilterData(filterData);
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);
        //默认0
        TBaseFilter tBaseFilter = new TBaseFilter();
        tBaseFilter.setTypeId("0");
        tBaseFilter.setValue("全部");
        // One shared instance with typeId "0" marks every category as unselected; onFilterSelect
        // replaces entries instead of changing this object.
        filters.put(0, tBaseFilter);
        filters.put(2, tBaseFilter);
        filters.put(1, tBaseFilter);
        filters.put(3, tBaseFilter);

        mFilterString.put(0, "case_page_space_select");
        mFilterString.put(2, "case_page_style_select");
        mFilterString.put(1, "case_page_square_select");
        mFilterString.put(3, "case_page_cost_select");
    }

    public class ScrollerImpl extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int total = manager.getItemCount();
            int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
            // Loads when the last fully visible row equals (mPage - 1) * 10 + 5, e.g. position 15
            // when mPage is 2, or when the final item is fully visible and there is more than one
            // item.
            if ((mCaseListAdapter != null && lastVisibleItem == (mCaseListAdapter.mPage - 1) * 10 + 5) ||
                    (total > 1 && lastVisibleItem == total - 1)) {
                loadData(false);
            }
        }
    }

    /**
     * Load-more callback; like scroll paging, it marks hasData and asks for a non-first page.
     */
    @Override
    public void OnLoadMore() {
        loadData(false);
    }

    /**
     * The page_title argument matches the title used in the selection report of onFilterSelect.
     */
    public static TWelnoVikListFragment newInstance() {
        TWelnoVikListFragment fragment = new TWelnoVikListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_title", "整屋案例列表页");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.house_case_list_fragment;
    }

    @Override
    public void proxyHideLoadingView() {
        // Stops the swipe spinner as well as the loading view, since onFilterSelect starts both.
        mRefreshLayout.setRefreshing(false);
        hideLoadView();
    }

    private boolean isCreated;

    private boolean isVisibleCreated;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        isCreated = true;
        // Loads now unless a visibility hint already said the fragment is hidden; with no hint
        // ever delivered, the fragment counts as visible.
        if (!isVisibleCreated || isVisibleToUser) {
            if (!hasData) {
                mCaseListAdapter.showLoading();
                showLoadView();
                loadData(true);
            }
        }
    }



    /**
     * Both flags go to the adapter unchanged; unlike loadData(boolean), this leaves hasData
     * untouched.
     */
    public void loadData(boolean first, boolean invisible) {
        mCaseListAdapter.loadData(first, invisible);
    }

    /**
     * Uses first for both adapter flags and records that a load was requested.
     */
    void loadData(boolean first) {
        hasData = true;
        loadData(first, first);
    }

    @Override
    public void loadSuccess() {
        // Expands the app bar instantly, without animation, once a load succeeds.
        mAppBarLayout.setExpanded(true, false);
    }

    @Override
    public void onClick(View v) {
        // Tapping the collapsed button or its line swaps them for the pop filter view; dragging
        // the list swaps them back.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is null if the view was never created.
        if (mCaseListAdapter != null) {
            mCaseListAdapter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFilterSelect(int type, int parentPosition, TBaseFilter filter) {
        // Acts only when the typeId in that category changes; type must be a key seeded by
        // getFilterData, because the current entry is read before the comparison.
        if (filter != null && !filter.getTypeId().equals(filters.get(type).getTypeId())) {
            filters.put(type, filter);
            AppWidgetEvent.build("selectContentMore")
                    .setPageUid(TWelnoVikListFragment.class)
                    .setPageTitle("整屋案例列表页")
                    .setWidgetUid(mFilterString.get(type))
                    .putString("widget_value", filter.getValue())
                    .report();
            // Both filter views take the selection, so inline and pop stay in step whichever one
            // was used.
            mFilterView.selectItem(type, parentPosition);
            mFilterViewPop.selectItem(type, parentPosition);
            String[] result = new String[filters.size()];
            for (int i = 0; i < filters.size(); i++) {
                result[i] = filters.valueAt(i).getValue();
            }
            // The joined label replaces the button text, then the spinner and loading view show
            // while the first page reloads.
            String text = stringFormat(result);
            if (text.length() > 0) {
                mFilterBt.setText(text);
                mRefreshLayout.setRefreshing(true);
                showLoadView();
                loadData(true);
            }
        }
    }

    /**
     * Joins non-empty values other than "全部" with "·", e.g. ["A", "全部", "B", ""] gives "A·B";
     * returns "筛选" when nothing remains or the array is empty, so the result is never empty.
     */
    private String stringFormat(String[] strings) {
        if (strings.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : strings) {
                if (!TextUtils.isEmpty(s) && !s.equals("全部")) {
                    sb.append(s).append("·");
                }
            }
            return sb.length() > 0 ? sb.deleteCharAt(sb.length() - 1).toString() : "筛选";
        }
        return "筛选";
    }

    private boolean isVisibleToUser;

    /**
     * The hint can arrive before onViewCreated, while mCaseListAdapter is still null; isCreated
     * delays that load to onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records that a hint was delivered, so onViewCreated must then respect isVisibleToUser.
        isVisibleCreated = true;
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (isCreated && !hasData) {
                mCaseListAdapter.showLoading();
                showLoadView();
                loadData(true);
            }
        }
    }

    private boolean isFilterResult() {
        // True when any of the four categories holds a typeId other than "0".
        return !"0".equals(getSelectedFilterItem(0))
                || !"0".equals(getSelectedFilterItem(2))
                || !"0".equals(getSelectedFilterItem(1))
                || !"0".equals(getSelectedFilterItem(3));
    }

    @Override
    public String getSelectedFilterItem(int i) {
        TBaseFilter tBaseFilter = filters.get(i);
        // Falls back to "0", the unselected id, when the category is missing or has no typeId.
        return tBaseFilter != null && tBaseFilter.getTypeId() != null ? tBaseFilter.getTypeId() : "0";
    }

    /**
     * Builds a quoted list in key order with "全部" left blank, e.g. values A, 全部, B, 全部 give
     * ['A','','B','']; returns two quote characters when every value is "全部" or there are no
     * categories.
     */
    public String getSelectedValue() {
        String[] strings = new String[filters.size()];
        for (int i = 0; i < filters.size(); i++) {
            strings[i] = filters.valueAt(i).getValue();
        }
        int len = strings.length;
        boolean notAll = false;
        if (len > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < len; i++) {
                sb.append("'");
                String s = strings[i];
                if (!s.equals("全部")) {
                    sb.append(s);
                    notAll = true;
                }
                sb.append("'");
                if (i < len - 1) {
                    sb.append(',');
                }
            }
            sb.append(']');
            return notAll ? sb.toString() : "''";
        }
        return "''";
    }
}
