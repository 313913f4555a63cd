/*
 * Base for case list fragments that offers four filter rows with pull-to-refresh. The rows appear
 * twice: once in a view inflated here without a parent, and once in a pop-up bar from the layout.
 * Subclasses supply the list adapter, the refresh load and the filter load. Choices land in
 * filters, keyed by row index, are mirrored to both filter views and summed up in the pop button's
 * text. getSelectedFilterItem gives subclasses the chosen type ids. checkOutsideFilter applies
 * preselections from the fragment arguments.
 */
package com.lorvelia.housekeeper.company.planb.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.config.cache.CacheManager;
import appoint.AppointManager;

import java.util.ArrayList;
import java.util.List;

import pagestatus2.PageStatusConfig;

public abstract class TCaseBaseSelectFragment extends TCompanyLazyFragment implements SwipeRefreshLayout.OnRefreshListener,
        TFilterHorizontalView.FilterSelectListener, View.OnClickListener {
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    protected TFilterHorizontalView mFilterView;
    protected TFilterHorizontalView mFilterViewPop;
    private TMUIRoundButton mFilterBt;
    protected View mFilterLine;
    private List<TBaseFilter> houseTag;
    private List<TBaseFilter> styleTag;
    private List<TBaseFilter> areaTag;
    private List<TBaseFilter> caseBudget;
    /**
     * Selected filter per row index, where 0 is house type, 1 area, 2 style and 3 budget;
     * checkOutsideFilter may add key 5. SparseArray keeps its keys sorted, so valueAt walks the
     * keys in ascending order whatever order they were put in.
     */
    protected SparseArray<TBaseFilter> filters = new SparseArray<>();
    /**
     * Analytics widget uid per row index, read in onFilterSelect.
     */
    private final SparseArray<String> mFilterString = new SparseArray<>();

    /**
     * Reads the cached filter collection and copies each list into a new ArrayList, with a null
     * list becoming an empty one. If nothing is cached, both views get an empty map and the four
     * option lists stay null. The default selections are still set either way.
     */
    private void getFilterData() {
        TFilterCollection filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        SparseArray<List<TBaseFilter>> filterParams = new SparseArray<>();

        if (filterCollection != null) {
            houseTag = new ArrayList<>();
            if (null != filterCollection.getHouseTag()) {
                houseTag.addAll(filterCollection.getHouseTag());
            }
            styleTag = new ArrayList<>();
            if (null != filterCollection.getStyleTag()) {
                styleTag.addAll(filterCollection.getStyleTag());
            }
            areaTag = new ArrayList<>();
            if (null != filterCollection.getAreaTag()) {
                areaTag.addAll(filterCollection.getAreaTag());
            }
            caseBudget = new ArrayList<>();
            if (null != filterCollection.getCaseBudget()) {
                caseBudget.addAll(filterCollection.getCaseBudget());
            }
            filterParams.put(0, houseTag); //户型
            filterParams.put(2, styleTag); //风格
            filterParams.put(1, areaTag); //面积
            filterParams.put(3, caseBudget); //建造费用
        }

        mFilterView.setFilterData(filterParams);
        mFilterViewPop.setFilterData(filterParams);
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);

        // A single default instance fills all four slots. Its type id "0" matches the fallback of
        // getSelectedFilterItem, and stringFormat skips its value, so before any choice the button
        // reads "筛选".
        TBaseFilter baseFilter = new TBaseFilter();
        baseFilter.setTypeId("0");
        baseFilter.setValue("全部");
        filters.put(0, baseFilter);
        filters.put(2, baseFilter);
        filters.put(1, baseFilter);
        filters.put(3, baseFilter);
        mFilterString.put(0, "cmp_case_space_select");
        mFilterString.put(2, "cmp_case_style_select");
        mFilterString.put(1, "cmp_case_square_select");
        mFilterString.put(3, "cmp_case_cost_select");
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.company_case_listb_fragment);
        initView(getContentView());
    }

    private void initRecyclerView() {
        recyclerView = findView(R.id.recycler_view);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. When the user starts dragging
                // while the pop-up bar is open, it folds back into the button and line.
                if (newState == 1 && mFilterViewPop.getVisibility() == View.VISIBLE) {
                    mFilterViewPop.setVisibility(View.GONE);
                    mFilterBt.setVisibility(View.VISIBLE);
                    mFilterLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the second attached child. When its top is at or above 25 px the button and
                // line show, so a top of 20 shows them and 40 hides them. With fewer than two
                // children nothing changes.
                View view = recyclerView.getChildAt(1);
                if (view != null) {
                    mFilterBt.setVisibility(view.getTop() <= 25 ? View.VISIBLE : View.GONE);
                    mFilterLine.setVisibility(view.getTop() <= 25 ? View.VISIBLE : View.GONE);
                }
            }
        });
        bindRecyclerViewAdapter();
    }

    protected abstract void bindRecyclerViewAdapter();

    private void initRefreshView() {
        mRefreshLayout = findView(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Returning true blocks the pull gesture. Refresh can start only when the list is
                // at its top and neither the pop button nor the pop-up bar is showing; a list that
                // is not yet found lets it start.
                return recyclerView != null && (recyclerView.canScrollVertically(-1) || mFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE);
            }
        });
    }

    /**
     * The order matters: getFilterData runs last because it needs both filter views to exist. Each
     * view's motion listener resets the other view's children, which keeps the two bars in step.
     */
    private void initView(View view) {
        mFilterView = (TFilterHorizontalView) LayoutInflater.from(getContext()).inflate(R.layout.company_case_list_head, null);
        mFilterViewPop = view.findViewById(R.id.view_pop_filter);
        mFilterView.setOnMotionEventListener(() -> mFilterViewPop.resetChildVisibility());
        mFilterViewPop.setOnMotionEventListener(() -> mFilterView.resetChildVisibility());
        mFilterViewPop.setPageUid(getClass().getCanonicalName());
        mFilterView.setPageUid(getClass().getCanonicalName());
        mFilterBt = view.findViewById(R.id.bt_pop_filter);
        mFilterLine = view.findViewById(R.id.line);
        if (getContext() != null) {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            mFilterBt.setTypeface(typeface);
        }
        // The button and line start hidden, and onScrolled reveals them once the list scrolls far
        // enough.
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
     * Needs getFilterData to have filled the option lists first, because a null list makes every
     * match fail. It updates the selections, both views and the button text, but starts no load.
     * featureType is matched against the budget list and, on a match, stored under key 5.
     */
    protected void checkOutsideFilter() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            boolean outsideFilter = false;
            if (setOutsideFilter(0, houseTag, bundle.getString("spaceTypeId", ""))) {
                outsideFilter = true;
            }
            if (setOutsideFilter(2, styleTag, bundle.getString("styleTypeId", ""))) {
                outsideFilter = true;
            }
            if (setOutsideFilter(1, areaTag, bundle.getString("areaTypeId", ""))) {
                outsideFilter = true;
            }
            if (setOutsideFilter(3, caseBudget, bundle.getString("priceTypeId", ""))) {
                outsideFilter = true;
            }
            if (setOutsideFilter(5, caseBudget, bundle.getString("featureType", ""))) {
                outsideFilter = true;
            }
            if (outsideFilter) {
                // The summary is built from every slot in key order. For example, with slots 0 to
                // 3 holding A, 全部, B and 全部, the text becomes "A·B".
                String[] filtersStr = new String[filters.size()];
                for (int i = 0; i < filters.size(); i++) {
                    String value = filters.valueAt(i).getValue();
                    filtersStr[i] = value;
                }
                String result = stringFormat(filtersStr);
                if (result.length() > 0) {
                    mFilterBt.setText(result);
                }
            }
        }
    }

    /**
     * The first item whose type id equals the tag wins. It is stored under index, and position i
     * is selected in both views. An empty tag, a null or empty list, or no match returns false and
     * leaves the slot unchanged.
     */
    private boolean setOutsideFilter(int index, List<TBaseFilter> filter, String outsideTag) {
        if (TextUtils.isEmpty(outsideTag) || filter == null || filter.size() <= 0) {
            return false;
        }
        for (int i = 0; i < filter.size(); i++) {
            TBaseFilter filter1 = filter.get(i);
            if (filter1 != null && TextUtils.equals(outsideTag, filter1.getTypeId())) {
                filters.put(index, filter1);
                mFilterView.selectItem(index, i);
                mFilterViewPop.selectItem(index, i);
                return true;
            }
        }
        return false;
    }

    public String getSelectedFilterItem(int index) {
        TBaseFilter filter = filters.get(index);
        // A missing slot, a null type id and the default selection all give "0", so "0" means no
        // choice.
        return filter != null && filter.getTypeId() != null ? filter.getTypeId() : "0";
    }

    public abstract void onFilterSelectLoadData();

    @Override
    public void onFilterSelect(int index, int position, TBaseFilter data) {
        // Ignores null data and any choice whose type id equals the current one for that row. This
        // needs a selection already in the slot and a non-null type id on data, both of which
        // getFilterData's defaults give for rows 0 to 3.
        if (data != null && !data.getTypeId().equals(filters.get(index).getTypeId())) {
            filters.put(index, data);
            // The page_class value depends on whether the selected city is in the appointment A/B
            // test.
            AppWidgetEvent.build("selectContentMore")
                    .setWidgetUid(mFilterString.get(index))
                    .putString("widget_value", data.getValue())
                    .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                    .report();

            mFilterView.selectItem(index, position);
            mFilterViewPop.selectItem(index, position);
            String[] filtersStr = new String[filters.size()];
            for (int i = 0; i < filters.size(); i++) {
                String value = filters.valueAt(i).getValue();
                filtersStr[i] = value;
            }
            String result = stringFormat(filtersStr);
            if (result.length() > 0) {
                mFilterBt.setText(result);
                // A real change shows the refresh spinner and the load view before asking the
                // subclass to load data for the new filters.
                mRefreshLayout.setRefreshing(true);
                showLoadView();
                onFilterSelectLoadData();
            }
        }
    }

    /**
     * Skips empty entries and "全部", joins the rest with "·" and drops the trailing separator. If
     * nothing is left, including for an empty array, it returns "筛选", so the result is never
     * empty.
     */
    private String stringFormat(String[] filters) {
        if (filters.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String filter : filters) {
                if (!TextUtils.isEmpty(filter) && !filter.equals("全部")) {
                    builder.append(filter).append("·");
                }
            }
            if (builder.length() > 0) {
                return builder.deleteCharAt(builder.length() - 1).toString();
            }
        }
        return "筛选";
    }

    @Override
    public void onClick(View v) {
        // Tapping either the pop button or the line opens the pop-up bar in their place. The
        // scroll listener folds it back when dragging starts.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }

    public abstract void onRefreshLoadData();

    @Override
    public void onRefresh() {
        onRefreshLoadData();
    }

    /**
     * Empty-state config for the filtered list: the search no-data icon with a main text and a sub
     * text.
     */
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无符合条件的内容");
        config.setEmptySubText("没找到呢，换个筛选条件试试");
        return config;
    }
}
