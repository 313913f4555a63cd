/*
 * Base fragment for a filterable case list that pairs a collapsing app bar with two linked filter
 * bars: an inline one and a pop-up copy shown on demand. Filter options come from a cached
 * collection split into four categories keyed 0 to 3, and filters holds the current choice for
 * each category. When the user picks a new value, both bars are synced, an analytics event is
 * reported, the compact button label is rebuilt, and the subclass reloads through
 * onFilterSelectLoadData. Pull-to-refresh calls onRefreshLoadData, and subclasses supply the list
 * adapter through bindRecyclerViewAdapter.
 */
package com.lorvelia.housekeeper.company.plan.company.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.util.cache.CacheKeys;
import com.lorvelia.housekeeper.base.util.AppCacheManager;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class TCaseBaseSelectFragment extends TBaseUiFragment implements
        SwipeRefreshLayout.OnRefreshListener, TFilterHorizontalView.OnFilterSelectListener,
        View.OnClickListener {

    protected AppBarLayout          mAppBarLayout;
    /**
     * Latest app bar state from TAppBarStateChangeListener; it is null until the first state
     * callback.
     */
    private   TAppBarStateChangeListener.State mAppBarState;
    private   TMUIRoundButton       mFilterBt;
    protected View                  mFilterLine;
    private   TFilterHorizontalView mFilterView;
    protected TFilterHorizontalView mFilterViewPop;
    protected SwipeRefreshLayout    mRefreshLayout;
    protected RecyclerView          recyclerView;

    /**
     * Current selection per category key 0 to 3; getFilterData fills all four keys with one shared
     * default whose typeId is "0".
     */
    protected SparseArray<TBaseFilter> filters       = new SparseArray<>();
    /**
     * Maps each category key to the widget uid used when a selection event is reported.
     */
    private   SparseArray<String>      mFilterString = new SparseArray<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.house_case_listb_fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        mAppBarLayout = view.findViewById(R.id.app_bar);
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Once the inline filter has at most 25 pixels left in view, the compact button and line
        // appear: for a 120-pixel filter view, offset -100 gives 20 and shows them, while offset
        // -90 gives 30 and hides them.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            mFilterBt.setVisibility(mFilterView.getHeight() + verticalOffset <= 25 ? View.VISIBLE : View.GONE);
            mFilterLine.setVisibility((mFilterView.getHeight() + verticalOffset > 25) ? View.GONE
                    : View.VISIBLE);
        });
        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mAppBarState = state;

            }
        });

        mFilterView = view.findViewById(R.id.view_filter);
        mFilterViewPop = view.findViewById(R.id.view_pop_filter);
        // Touching either bar dismisses the other bar's popup.
        mFilterView.setOnMotionEventListener(() -> mFilterViewPop.dismissPopup());
        mFilterViewPop.setOnMotionEventListener(() -> mFilterView.dismissPopup());
        // Both bars get the concrete subclass name as their page uid.
        mFilterViewPop.setPageUid(this.getClass().getCanonicalName());
        mFilterView.setPageUid(this.getClass().getCanonicalName());
        mFilterBt = view.findViewById(R.id.bt_pop_filter);
        mFilterLine = view.findViewById(R.id.line);
        if (getContext() != null)
            mFilterBt.setTypeface(Typeface.DEFAULT_BOLD);
        mFilterBt.setVisibility(View.GONE);
        mFilterLine.setVisibility(View.GONE);
        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);
        mFilterBt.setText("筛选");
        // Order matters: the refresh callback reads recyclerView and both filter views, and
        // getFilterData needs both filter views to be found already.
        initRefreshView();
        initRecyclerView();
        getFilterData();

    }

    @Override
    public void onClick(View v) {
        // Tapping the compact button or the line shows the pop-up filter bar in their place;
        // starting a drag on the list reverses this.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }

    private void getFilterData() {
        // With no cached collection, both bars receive an empty array. When the cache exists, any
        // null category list becomes an empty list, so keys 0 to 3 are always present.
        TFilterCollection filterCollection = (TFilterCollection) AppCacheManager.getInstance().get(CacheKeys.FILTER_DATA);
        SparseArray<List<TBaseFilter>> array = new SparseArray<>();
        if (filterCollection != null) {
            List<TBaseFilter> tBaseFilters0 = new ArrayList<>();
            if (filterCollection.getHouseTag() != null)
                tBaseFilters0.addAll(filterCollection.getHouseTag());
            List<TBaseFilter> tBaseFilters1 = new ArrayList<>();
            if (filterCollection.getStyleTag() != null)
                tBaseFilters1.addAll(filterCollection.getStyleTag());

            List<TBaseFilter> tBaseFilters2 = new ArrayList<>();
            if (filterCollection.getAreaTag() != null)
                tBaseFilters2.addAll(filterCollection.getAreaTag());

            List<TBaseFilter> tBaseFilters3 = new ArrayList<>();
            if (filterCollection.getCaseBudget() != null)
                tBaseFilters3.addAll(filterCollection.getCaseBudget());

            array.put(0, tBaseFilters0);
            array.put(1, tBaseFilters1);
            array.put(2, tBaseFilters2);
            array.put(3, tBaseFilters3);
        }
        mFilterView.setFilterData(array);
        mFilterViewPop.setFilterData(array);

        mFilterView.setListener(TCaseBaseSelectFragment.this);
        mFilterViewPop.setListener(TCaseBaseSelectFragment.this);

        // One default instance with typeId "0" and value "全部" is stored under all four keys;
        // onFilterSelect replaces entries instead of changing this instance.
        TBaseFilter tBaseFilter = new TBaseFilter();
        tBaseFilter.setTypeId("0");
        tBaseFilter.setValue("全部");
        filters.put(0, tBaseFilter);
        filters.put(1, tBaseFilter);
        filters.put(2, tBaseFilter);
        filters.put(3, tBaseFilter);

        mFilterString.put(0, "cmp_case_space_select");
        mFilterString.put(1, "cmp_case_style_select");
        mFilterString.put(2, "cmp_case_square_select");
        mFilterString.put(3, "cmp_case_cost_select");
    }

    private void initRefreshView() {
        mRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent,
                                            @Nullable View child) {

                // Returning true blocks the pull gesture. Refresh can start only when the list is
                // at its top, the app bar is fully expanded, and neither the compact button nor
                // the pop-up bar is showing.
                return recyclerView == null ? false :
                        recyclerView.canScrollVertically(-1) ||
                                mAppBarState != TAppBarStateChangeListener.State.EXPANDED ||
                                mFilterBt.getVisibility() == View.VISIBLE ||
                                mFilterViewPop.getVisibility() == View.VISIBLE;
            }
        });

    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findView(com.raltedex.live.R.id.recycler_view);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Starting a drag collapses an open pop-up bar back to the compact button
                        // and line.
                        if (mFilterViewPop.getVisibility() == View.VISIBLE) {
                            mFilterViewPop.setVisibility(View.GONE);
                            mFilterBt.setVisibility(View.VISIBLE);
                            mFilterLine.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
        });
        bindRecyclerViewAdapter();
    }

    protected abstract void bindRecyclerViewAdapter();

    @Override
    public void onFilterSelect(int type, int position, TBaseFilter tBaseFilter) {
        // A null choice, or one with the same typeId as the stored selection, is ignored, so
        // reselecting a value neither reports nor reloads. type must be one of the keys set in
        // getFilterData.
        if (tBaseFilter != null && !tBaseFilter.getTypeId().equals(filters.get(type).getTypeId())) {
            filters.put(type, tBaseFilter);
            AppWidgetEvent.build("selectContentMore")
                    .setWidgetUid(mFilterString.get(type))
                    .putString("widget_value", tBaseFilter.getValue())
                    .report();
            mFilterView.setSelection(type, position);
            mFilterViewPop.setSelection(type, position);
            // Labels are collected in key order 0 to 3, because SparseArray.valueAt walks keys in
            // ascending order.
            String[] strings = new String[filters.size()];
            for (int i = 0; i < filters.size(); i++) {
                strings[i] = filters.valueAt(i).getValue();
            }
            String filterText = stringFormat(strings);
            // stringFormat never returns an empty string, so this block runs for every accepted
            // selection.
            if (filterText.length() > 0) {
                mFilterBt.setText(filterText);
                mRefreshLayout.setRefreshing(true);
                showLoadView();
                onFilterSelectLoadData();
            }
        }
    }

    /**
     * Joins the non-empty labels other than "全部" with "·" and drops the trailing separator. For
     * labels "全部", "A", "全部", "B" it returns "A·B", and when no label qualifies it falls back to
     * "筛选".
     */
    private String stringFormat(String[] list) {
        if (list.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : list) {
                if (!TextUtils.isEmpty(s) && !s.equals("全部")) {
                    stringBuilder.append(s);
                    stringBuilder.append("·");
                }
            }
            if (stringBuilder.length() > 0) {
                return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
            }
        }
        return "筛选";
    }

    @Override
    public void onRefresh() {
        onRefreshLoadData();
    }

    /**
     * 筛选项变化时候加载新数据
     */
    public abstract void onFilterSelectLoadData();

    /**
     * 下拉刷新时的 数据加载
     */
    public abstract void onRefreshLoadData();

    /**
     * 获取选中筛选项的 typeId
     *
     * @param type 筛选类型
     * @return typeId
     */
    public String getSelectedFilterItem(int type) {
        TBaseFilter tBaseFilter = filters.get(type);
        // A missing selection and a null typeId both read as "0", which matches the default
        // entries.
        if (tBaseFilter == null)
            return "0";
        if (tBaseFilter.getTypeId() == null) {
            return "0";
        }
        return tBaseFilter.getTypeId();
    }

}
