/*
 * Base fragment for a case list screen with a collapsing app bar, a pull-to-refresh list and two
 * copies of a horizontal filter bar: one inline, and one that pops over the list. On lazy view
 * creation it sets the layout and wires the app bar, the sort buttons, the refresh layout and the
 * list. It then loads the cached filter collection into both bars and seeds every filter slot with
 * an "all" item. Filter picks, sort clicks and pulls all end in abstract load hooks that
 * subclasses implement. Those hooks read the current choices back through getSortType,
 * getSelectedFilterItem and getCityId. Both bars are kept in step on every selection, and the
 * filters array, keyed by slots 0, 1, 2, 3 and 5, is the shared state that the button label and
 * the queries are built from.
 */
package com.lorvelia.housekeeper.welnovik.planb;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.demand.choosecase.TPicCase3DActivity;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.util.toast.TsdkLogger;
import app.config.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

public abstract class TBaseCaseListFragment extends TRealLazyAndroidXFragment implements SwipeRefreshLayout.OnRefreshListener
        , TFilterHorizontalView.FilterSelectListener, View.OnClickListener {

    /**
     * Scoped to this fragment; assigned in onViewCreated.
     */
    protected TCaseListViewModel viewModel;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    protected View mFilterLine;
    /**
     * Current choice per filter slot: 0 space, 1 area, 2 style, 3 budget, 5 featured.
     * getFilterData seeds each slot with an item whose type id is "0". onFilterSelect,
     * isSelectTagForAll and the label builder read it.
     */
    protected SparseArray<TBaseFilter> filters = new SparseArray<>();
    /**
     * Widget uid per slot, used when reporting a selection event.
     */
    private final SparseArray<String> mFilterString = new SparseArray<>();
    private LoadingDialogHelper mLoadingAnimation;

    protected TFilterHorizontalView mFilterView;
    protected TFilterHorizontalView mFilterViewPop;
    protected TextView tvFilterCity;
    protected TextView tvFilterHot;
    protected TextView tvFilterDefault;

    private TextView mFilterBt;
    protected AppBarLayout mAppBarLayout;
    private View mContainerFilterBt;
    /**
     * Last state reported by the app bar listener. It stays null until the first report, and the
     * child-scroll callback counts null as not expanded, so pulls are blocked until then.
     */
    private TAppBarStateChangeListener.State mAppBarState;

    /**
     * This list and the three after it are copied from the cache in getFilterData.
     * checkOutsideFilter matches incoming type ids against them. They stay null on a cache miss,
     * and setOutsideFilter then returns false.
     */
    private List<TBaseFilter> houseTag;
    private List<TBaseFilter> areaTag;
    private List<TBaseFilter> styleTag;
    private List<TBaseFilter> caseBudget;
    protected List<TBaseFilter> featuredTag;



    /**
     * 用于切换子类关联的布局文件
     *
     * @return 当前页面的布局文件id
     */
    protected int getLayoutId() {
        // -1 means no override, so onCreateLazyView falls back to the shared default layout.
        return -1;
    }

    /**
     * Rebuilds featuredTag from the collection, leaving it empty when the collection has none, and
     * puts it in slot 5 of the given map, replacing any earlier entry. Because it is protected and
     * not final, an override decides what slot 5 holds.
     */
    protected void getFeaturedType(TFilterCollection filter, SparseArray<List<TBaseFilter>> filters) {
        featuredTag = new ArrayList<>();
        if (filter.getFeaturedType() != null) {
            featuredTag.addAll(filter.getFeaturedType());
        }
        filters.put(5, featuredTag);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId > -1) {
            setContentView(layoutId);
        } else {
            setContentView(R.layout.house_case_listb_fragment);
        }
        // Views are looked up only after the layout is set.
        initView(mBaseRootView);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Closes any loading dialog so it does not outlive the view.
        dismissLoadingAnimation();
    }


    private void initRefreshView() {
        mRefreshLayout = findView(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
        // Returning true tells SwipeRefreshLayout that the child can still scroll up, which blocks
        // the pull gesture. A pull can therefore only start when four things hold: the list is at
        // its top, the app bar is fully expanded, the compact filter button is hidden and the pop
        // filter bar is hidden.
        mRefreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            if (recyclerView != null) {
                return recyclerView.canScrollVertically(-1) || mAppBarState != TAppBarStateChangeListener.State.EXPANDED || mContainerFilterBt.getVisibility() == View.VISIBLE || mFilterViewPop.getVisibility() == View.VISIBLE;
            }
            return false;
        });
    }

    private void initRecyclerView() {
        recyclerView = findView(R.id.recycler_view);
        // No animations on item changes.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Starting a drag while the pop filter bar is open closes it and brings back the
                // compact filter button.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mFilterViewPop.getVisibility() == View.VISIBLE) {
                    mFilterViewPop.setVisibility(View.GONE);
                    mContainerFilterBt.setVisibility(View.VISIBLE);
                }
            }
        });
        // Subclasses attach their adapter only after the scroll listener is in place.
        bindRecyclerViewAdapter();
    }

    protected abstract void bindRecyclerViewAdapter();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(TCaseListViewModel.class);
    }


    protected String mCityId;
    protected String mCityName;
    protected String mGroupId;
    protected int isFromDSOIM;


    private void initView(View view) {
        mAppBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is expanded and negative as it collapses. The
            // compact button shows once the inline filter bar is nearly scrolled away: with a 120
            // px bar, it appears at offset -95 or lower, because -95 + 120 = 25. The host activity
            // is told the same flag when it is a TPicCase3DActivity.
            boolean isShowSearchBg = verticalOffset + mFilterView.getHeight() <= 25;
            mContainerFilterBt.setVisibility(isShowSearchBg ? View.VISIBLE : View.GONE);
            if (getActivity() instanceof TPicCase3DActivity) {
                ((TPicCase3DActivity) getActivity()).setSearchBgShow(isShowSearchBg, 3);
            }
        });
        // A second listener only records the collapse state for the child-scroll callback.
        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mAppBarState = state;
            }
        });
        mFilterView = (TFilterHorizontalView) view.findViewById(R.id.view_filter);
        mFilterViewPop = (TFilterHorizontalView) view.findViewById(R.id.view_pop_filter);
        tvFilterCity = (TextView) view.findViewById(R.id.tv_filter_city);
        tvFilterHot = (TextView) view.findViewById(R.id.btn_filter_hot);
        tvFilterDefault = (TextView) view.findViewById(R.id.btn_filter_default);
        // 设置默认排序方式「默认」
        setFilterButtonSelected(0);
        // A touch on either bar calls resetChildVisibility on the other.
        mFilterView.setOnMotionEventListener(() -> mFilterViewPop.resetChildVisibility());
        mFilterViewPop.setOnMotionEventListener(() -> mFilterView.resetChildVisibility());
        // Both bars use the concrete subclass's class name as their page uid.
        mFilterViewPop.setPageUid(getClass().getCanonicalName());
        mFilterView.setPageUid(getClass().getCanonicalName());
        mContainerFilterBt = view.findViewById(R.id.container_pop_filter);
        mFilterBt = (TextView) view.findViewById(R.id.bt_pop_filter);
        mFilterLine = view.findViewById(R.id.line);
        getContext();
        // The divider line starts hidden; onClick hides it again when the pop bar opens.
        mFilterLine.setVisibility(View.GONE);
        mFilterBt.setOnClickListener(this);
        mFilterLine.setOnClickListener(this);
        View popFilter = view.findViewById(R.id.constraint_pop_filter);
        if (popFilter != null) {
            popFilter.setOnClickListener(this);
        }
        mFilterBt.setText("筛选");
        // The sort and city views exist only in some layouts. City and hot follow whether the
        // inline bar has a city footer.
        if (tvFilterCity != null && tvFilterHot != null) {
            if (mFilterView.hasCityFooter()) {
                tvFilterCity.setVisibility(View.VISIBLE);
                tvFilterHot.setVisibility(View.VISIBLE);
            } else {
                tvFilterCity.setVisibility(View.GONE);
                tvFilterHot.setVisibility(View.GONE);
            }
            tvFilterCity.setOnClickListener(view1 -> TFilterHorizontalView.openCitySelect(getActivity()));
            tvFilterHot.setOnClickListener(v -> {
                // Clicking the sort that is already selected does nothing. Otherwise the spinner
                // shows and the sort changes; 1 is hot and 0 is default.
                if (tvFilterHot.isSelected()) return;
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
                onHotDefaultBtnClicked(1);
            });
            tvFilterDefault.setOnClickListener(v -> {
                if (tvFilterDefault.isSelected()) return;
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
                onHotDefaultBtnClicked(0);
            });
        }
        // Footer clicks in either bar go through listenFilterClick with the footer type.
        mFilterView.setOnFilterClickListener(type -> listenFilterClick(type));
        mFilterViewPop.setOnFilterClickListener(type -> listenFilterClick(type));

        // The refresh view and the list are wired before the filter data loads, because
        // getFilterData feeds both bars and sets this fragment as their listener.
        initRefreshView();
        initRecyclerView();
        getFilterData();

    }

    /**
     * Handles a sort footer click from a filter bar. It returns early when the layout has no hot
     * button. Otherwise it mirrors the choice onto the text buttons and both bars, then reloads
     * through onRefreshByHot rather than onRefresh. Unlike the text buttons, it has no
     * already-selected check.
     */
    private void listenFilterClick(int position) {
        if (tvFilterHot == null) {
            return;
        }
        setFilterButtonSelected(position);
        mFilterView.selectFooterButton(position);
        mFilterViewPop.selectFooterButton(position);
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
        onRefreshByHot();
    }

    /**
     * 排序按钮被点击
     *
     * @param type 排序类型
     */
    private void onHotDefaultBtnClicked(int type) {
        if (tvFilterDefault == null || tvFilterHot == null || mFilterView == null || mFilterViewPop == null) return;
        // Repeats the already-selected check of the click lambdas, so any caller skips a reload
        // when nothing changes. Any non-zero type counts as hot.
        if (type == 0 && tvFilterDefault.isSelected()) {
            return;
        } else if (type != 0 && tvFilterHot.isSelected()) {
            return;
        }
        mFilterView.selectFooterButton(type);
        mFilterViewPop.selectFooterButton(type);
        setFilterButtonSelected(type);
        // Reports the click before reloading through onRefresh.
        TFilterHorizontalView.reportHotClick(type);
        onRefresh();
    }

    private void setCurrentCityId(String currentCityId) {
        // Stores the id on the host activity, only when it is a live TPicCase3DActivity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof TPicCase3DActivity) {
                ((TPicCase3DActivity) getActivity()).mCurrentCityId = currentCityId;
            }
        }
    }

    private void setCurrentCityName(String currentCityName) {
        // Updates both the sort-row city text and the inline bar's city text, while the activity
        // is live.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (tvFilterCity != null) tvFilterCity.setText(currentCityName);
            if (mFilterView != null) mFilterView.setCityText(currentCityName);
        }
    }

    /**
     * 设置热门和默认按钮的选中文字样式
     *
     * @param type 按钮的选中值
     */
    private void setFilterButtonSelected(int type) {
        // Any non-zero type selects hot. After this call exactly one of the two buttons is
        // selected.
        if (tvFilterHot == null || tvFilterDefault == null) return;
        if (type == 0) {
            tvFilterDefault.setSelected(true);
            tvFilterHot.setSelected(false);
        } else {
            tvFilterDefault.setSelected(false);
            tvFilterHot.setSelected(true);
        }
    }

    public String getSortType() {
        // "1" for hot and "0" otherwise, including layouts with no hot button.
        return tvFilterHot != null && tvFilterHot.isSelected() ? "1" : "0";
    }


    private void getFilterData() {
        // Reads the filter collection from CacheManager under the global filter key. On a miss,
        // both bars get an empty map, the tag lists stay null, and only the local "all" defaults
        // below are set.
        TFilterCollection filter = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        SparseArray<List<TBaseFilter>> filters = new SparseArray<>();
        if (filter != null) {
            houseTag = new ArrayList<>();
            if (filter.getHouseTag() != null) {
                houseTag.addAll(filter.getHouseTag());
            }
            areaTag = new ArrayList<>();
            if (filter.getAreaTag() != null) {
                areaTag.addAll(filter.getAreaTag());
            }
            styleTag = new ArrayList<>();
            if (filter.getStyleTag() != null) {
                styleTag.addAll(filter.getStyleTag());
            }
            caseBudget = new ArrayList<>();
            if (filter.getCaseBudget() != null) {
                caseBudget.addAll(filter.getCaseBudget());
            }
            featuredTag = new ArrayList<>();
            if (filter.getFeaturedType() != null) {
                featuredTag.addAll(filter.getFeaturedType());
            }
            // Slot 0 holds the house or space tags.
            filters.put(0, houseTag);
            //风格
            filters.put(2, styleTag);
            //面积
            filters.put(1, areaTag);
            //造价
            filters.put(3, caseBudget);
            //推荐手法
            filters.put(5, featuredTag);
            // The overridable hook runs last, so whatever it puts in slot 5 is what the bars
            // receive.
            getFeaturedType(filter, filters);
        }
        mFilterView.setFilterData(filters);
        mFilterViewPop.setFilterData(filters);
        mFilterView.setListener(this);
        mFilterViewPop.setListener(this);
        // One shared item with type id "0" and value 全部 marks every slot as unfiltered.
        // stringFormat skips that value, and isSelectTagForAll treats "0" as all. Picks replace
        // the slot entry instead of changing this item.
        TBaseFilter allFilterTypeItem = new TBaseFilter();
        allFilterTypeItem.setTypeId("0");
        allFilterTypeItem.setValue("全部");
        this.filters.put(0, allFilterTypeItem);
        this.filters.put(2, allFilterTypeItem);
        this.filters.put(1, allFilterTypeItem);
        this.filters.put(3, allFilterTypeItem);
        this.filters.put(5, allFilterTypeItem);
        // Widget uids used by onFilterSelect when reporting.
        mFilterString.put(0, "case_page_space_select");
        mFilterString.put(2, "case_page_style_select");
        mFilterString.put(1, "case_page_square_select");
        mFilterString.put(3, "case_page_cost_select");
        mFilterString.put(5, "case_page_recommendtype_select");
    }


    @Override
    public void onRefresh() {
        // Pulls, sort-text clicks and scrollTop all reload through this single path.
        onRefreshLoadData();
    }

    public abstract void onRefreshLoadData();

    /**
     * Reload hook for a sort footer click inside a filter bar.
     */
    public abstract void onRefreshByHot();

    /**
     * Reload hook after a filter value changes; the spinner and the load view are already showing.
     */
    public abstract void onFilterSelectLoadData();


    @Override
    public void onFilterSelect(final int filterType, final int position, TBaseFilter filter) {
        if (filter != null && !filter.getTypeId().equals(filters.get(filterType).getTypeId())) {
            filters.put(filterType, filter);
            AppWidgetEvent build = (AppWidgetEvent) AppWidgetEvent.build("selectContentMore").setWidgetUid(mFilterString.get(filterType)).putString("widget_value", filter.getValue());
            build.report();
            mFilterView.selectItem(filterType, position);
            mFilterViewPop.selectItem(filterType, position);
            // SparseArray iterates in ascending key order, so the label lists space, area, style,
            // budget, then featured.
            String[] filterStrs = new String[filters.size()];
            for (int i = 0; i < filters.size(); i++) {
                filterStrs[i] = filters.valueAt(i).getValue();
            }
            String value = stringFormat(filterStrs);
            if (value.length() > 0) {
                mFilterBt.setText(value);
                mRefreshLayout.setRefreshing(true);
                showLoadView();
                onFilterSelectLoadData();
            }
        }
    }

    public void showLoadingAnimation() {
        // Creates the dialog once and reuses it on later calls.
        if (mLoadingAnimation == null) {
            mLoadingAnimation = new LoadingDialogHelper(getContext());
        }
        mLoadingAnimation.show();
    }

    public void dismissLoadingAnimation() {
        if (mLoadingAnimation != null) {
            mLoadingAnimation.dismissDialog();
        }
    }

    /**
     * Returns "" when there is no live activity, and the cached mCityId when the layout has no
     * city text. It returns "0" when the all-city label is shown or no city name was set.
     * Otherwise it looks up the id by the exact shown name and caches it in mCityId.
     */
    public String getCityId() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return "";
        }
        if (tvFilterCity == null) return mCityId;
        if (tvFilterCity.getText().toString().equals(getString(R.string.all_city)) || TextUtils.isEmpty(mCityName)) {
            return "0";
        } else {
            String cityName = tvFilterCity.getText().toString();
            int cityId = CityUtils2.getCityIdByExactName(cityName);
            mCityId = cityId + "";
            TsdkLogger.warnTagged("", "getCityId getCityIdByName  cityName= " + cityName + ",cityId= " + cityId);
            return mCityId;
        }
    }

    public String getSelectedFilterItem(int filterType) {
        TBaseFilter item = filters.get(filterType);
        // Falls back to "0", the "all" id, for an empty slot or a null type id.
        return item != null && item.getTypeId() != null ? item.getTypeId() : "0";
    }

    /**
     * True only when every slot still holds type id "0", meaning no filter is chosen. It returns
     * true for an empty array.
     */
    protected boolean isSelectTagForAll() {
        for (int i = 0; i < filters.size(); i++) {
            TBaseFilter item = filters.valueAt(i);
            if (!item.getTypeId().equals("0")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies filters passed in the fragment arguments. The city id starts from the public request
     * params, and each type id is matched against its cached tag list and selected in both bars.
     * The button label is rebuilt only if some slot matched. A non-empty city name then overrides
     * the city id, when lookup finds one, and the city text.
     */
    protected void checkOutsideFilter() {
        mCityId = CommonParams.getPublicParams().get("cityId");
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            mGroupId = arguments.getString("groupId", "");
            isFromDSOIM = arguments.getInt("isFromDSOIM", 0);
            String featureType = arguments.getString("featureType", "");
            TsdkLogger.warnTagged("HouseInfoAdapter", "checkOutsideFilter featureType=" + featureType);
            boolean flag = setOutsideFilter(0, houseTag, arguments.getString("spaceTypeId", ""));
            // The non-short-circuit | makes every slot get tried even after an earlier match.
            flag = flag | setOutsideFilter(2, styleTag, arguments.getString("styleTypeId", ""));
            flag = flag | setOutsideFilter(1, areaTag, arguments.getString("areaTypeId", ""));
            flag = flag | setOutsideFilter(3, caseBudget, arguments.getString("priceTypeId", ""));
            flag = flag | setOutsideFilter(5, featuredTag, arguments.getString("featureType", ""));
            if (flag) {
                String[] filterStrs = new String[filters.size()];
                for (int i = 0; i < filters.size(); i++) {
                    filterStrs[i] = filters.valueAt(i).getValue();
                }
                String value = stringFormat(filterStrs);
                if (value.length() > 0) {
                    mFilterBt.setText(value);
                }
            }
            mCityName = arguments.getString("city", "");
            if (!TextUtils.isEmpty(mCityName)) {
                String cityId = CityUtils2.getCityId2(mCityName);
                // An empty lookup result keeps the id taken from the public params.
                if (!TextUtils.isEmpty(cityId)) {
                    mCityId = cityId;
                }
                setCurrentCityId(mCityId);
                setCurrentCityName(mCityName);
            }
        }
    }

    /**
     * Joins the non-empty values other than 全部 with a middle dot. For example, {"全部","三居","现代"}
     * gives "三居·现代". An empty array, or one with nothing left, gives "筛选".
     */
    private String stringFormat(String[] filterStrs) {
        String value = "筛选";
        int length = filterStrs.length;
        if (length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String filterStr : filterStrs) {
                if (!TextUtils.isEmpty(filterStr) && !filterStr.equals("全部")) {
                    builder.append(filterStr);
                    builder.append("·");
                }
            }
            if (builder.length() > 0) {
                // Drops the separator appended after the last value.
                value = builder.deleteCharAt(builder.length() - 1).toString();
            } else {
                value = "筛选";
            }
        }
        return value;
    }


    /**
     * Selects the first item in the list whose type id matches, stores it in the slot, marks its
     * index in both bars and returns true. It returns false for an empty id, a null or empty list,
     * or no match. The parameter shadows the field, hence this.filters.
     */
    private boolean setOutsideFilter(int position, List<TBaseFilter> filters, String typeId) {
        TsdkLogger.warnTagged("HouseInfoAdapter", "checkOutsideFilter filterId=" + typeId);
        if (!TextUtils.isEmpty(typeId) && filters != null && filters.size() > 0) {
            for (int i = 0; i < filters.size(); i++) {
                TBaseFilter localFilter = filters.get(i);
                TsdkLogger.warnTagged("HouseInfoAdapter", "checkOutsideFilter getTypeId=" + localFilter.getTypeId());
                if (TextUtils.equals(typeId, localFilter.getTypeId())) {
                    this.filters.put(position, localFilter);
                    mFilterView.selectItem(position, i);
                    mFilterViewPop.selectItem(position, i);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Any of the three compact-filter views opens the pop filter bar and hides the compact
        // button and the line; the drag listener reverses this.
        if (v.getId() == R.id.bt_pop_filter || v.getId() == R.id.constraint_pop_filter || v.getId() == R.id.line) {
            mFilterViewPop.setVisibility(View.VISIBLE);
            mContainerFilterBt.setVisibility(View.GONE);
            mFilterLine.setVisibility(View.GONE);
        }
    }


}
