/*
 * Drives a drop-down filter panel for a company list. It inflates its layout from a view stub and
 * handles clicks from the host tab bar, the background masks, the buttons and the sort options,
 * reporting choices through a callback interface. Each tab toggles one of three sections inside
 * one root frame (sort options, district grid, tag groups) and hides the other two. Tag groups are
 * filled once, on the first idle pass of the main queue, from a filter collection read from the
 * cache in the constructor. District cells come from a grid adapter that shares this panel's
 * district list.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.cache.CacheManager;
import com.obtenor.tmui.common.filter.FilterTabBar;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCityWithDistrict;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import java.util.ArrayList;
import java.util.List;

public class CompanyFilterPanel implements View.OnClickListener {


    /**
     * Inflated only once: after inflation the stub leaves its parent, which keeps later initViews
     * calls from inflating again.
     */
    private final ViewStub stub;
    /**
     * Null until the stub is inflated; holds all three sections plus the two masks.
     */
    private FrameLayout filterRoot;

    private RelativeLayout moreLayout;

    private TTagFlowLayout budgetLayout;

    private TTagFlowLayout styleLayout;

    private TTagFlowLayout typeLayout;

    private Button clearButton;

    private Button okButton;

    private LinearLayout areaLayout;

    private RecyclerView areaRecycler;

    /**
     * Sort options in the sort section; each sends its own fixed code when tapped.
     */
    private TextView complexTypeView, siteTypeView, caseTypeView, creditTypeView, distanceTypeView;

    private LinearLayout complexLayout;

    /**
     * Tab bar that routes its tab clicks here; a tab is selected on show and the selection is
     * cleared on close.
     */
    private final FilterTabBar host;


    /**
     * Current selections in the tag groups. Each starts as the default filter with type id "0", is
     * replaced by the filter of the tapped tag, and is reset by the clear button.
     */
    private TBaseFilter styleFilter = createUnlimitedFilter();
    private TBaseFilter typeFilter = createUnlimitedFilter();
    private TBaseFilter budgetFilter = createUnlimitedFilter();

    private DistrictAdapter districtAdapter;

    /**
     * Backing list for the district grid. The adapter keeps this same list object, so refilling it
     * here and then notifying the adapter refreshes the grid.
     */
    private final List<TCityWithDistrict.TDistrict> districts = new ArrayList<>();

    /**
     * Read from the cache once, in the constructor. It may be null, in which case the tag groups
     * stay empty.
     */
    private final TFilterCollection filterCollection;

    /**
     * Holds the five sort option views in field order; used to mark the option whose text matches
     * the tab text.
     */
    private final List<TextView> complexTypeViews = new ArrayList<>();

    private FilterStateListener stateListener;

    /**
     * Registers this panel as the click listener of every host tab, then inflates the layout. With
     * a null host or no tab views, no tab is wired.
     */
    public CompanyFilterPanel(ViewStub stub, FilterTabBar host) {
        this.host = host;
        this.stub = stub;
        filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        if (host != null && host.getTabViews() != null) {
            List<TextView> views = host.getTabViews();
            if (views.size() > 0) {
                for (TextView view : views) {
                    view.setOnClickListener(this);
                }
            }
        }
        initViews();
    }


    private void animatePanelIn(View parent, View child) {
        // Panels are shown without animation.
    }

    /**
     * Each call returns a new instance. Its type id "0" is what the tag builders compare against
     * when pre-selecting a tag.
     */
    private TBaseFilter createUnlimitedFilter() {
        return new TBaseFilter("0", "不限");
    }

    private void animatePanelOut(View parent, final View child) {
        // Panels are hidden without animation.
    }

    /**
     * Fills the three tag groups from the cached collection; a null collection or a null list
     * leaves that group empty. It runs once, from the idle handler set in initViews, so until then
     * the groups have no children and the clear button selects nothing.
     */
    private void buildFilterViews() {
        final List<TBaseFilter> budgetFilters = new ArrayList<>();
        final List<TBaseFilter> typeFilters = new ArrayList<>();
        final List<TBaseFilter> styleFilters = new ArrayList<>();
        if (filterCollection != null) {
            if (filterCollection.getComStyle() != null) {
                styleFilters.addAll(filterCollection.getComStyle());
            }
            if (filterCollection.getComType() != null) {
                typeFilters.addAll(filterCollection.getComType());
            }
            if (filterCollection.getCityBudget() != null) {
                budgetFilters.addAll(filterCollection.getCityBudget());
            }
        }

        // Margins are converted from dp to pixels once and truncated to int. At density 2.0, 12dp
        // gives 24px left and 10dp gives 20px top.
        Context ctx = TBaseModuleApplication.getContext();
        float offsetX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, ctx.getResources().getDisplayMetrics());
        float offsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, ctx.getResources().getDisplayMetrics());

        // The three listeners differ only in which selection field they write. Each one clears
        // every tag in the tapped tag's group, selects the tapped tag and stores the filter kept
        // in its view tag, so each group has one selected tag.
        OnClickListener budgetListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                TTagFlowLayout parentTagLayout = (TTagFlowLayout) v.getParent();
                deselectChildren(parentTagLayout);
                v.setSelected(true);
                budgetFilter = (TBaseFilter) v.getTag();
            }
        };
        OnClickListener styleListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                TTagFlowLayout parentTagLayout = (TTagFlowLayout) v.getParent();
                deselectChildren(parentTagLayout);
                v.setSelected(true);
                styleFilter = (TBaseFilter) v.getTag();
            }
        };
        OnClickListener typeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                TTagFlowLayout parentTagLayout = (TTagFlowLayout) v.getParent();
                deselectChildren(parentTagLayout);
                v.setSelected(true);
                typeFilter = (TBaseFilter) v.getTag();
            }
        };
        for (TBaseFilter filter : budgetFilters) {
            // Inflated with the group as parent but not attached, so the view gets layout params
            // that the margin params below copy.
            TextView textView = (TextView) LayoutInflater.from(budgetLayout.getContext()).inflate(R.layout.decoration_company_more_filter_item_layout, budgetLayout, false);
            textView.setText(filter.getValue());
            textView.setOnClickListener(budgetListener);
            // The filter is stored as the view tag so the listener can read it back on tap.
            textView.setTag(filter);
            // Pre-selects the tag that matches the current selection; with the default selection,
            // that is any filter whose type id is "0".
            if (filter.getTypeId().equals(budgetFilter.getTypeId())) {
                textView.setSelected(true);
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(textView.getLayoutParams());
            params.leftMargin = (int) offsetX;
            params.topMargin = (int) offsetY;
            budgetLayout.addView(textView, params);
        }
        for (TBaseFilter filter : styleFilters) {
            TextView textView = (TextView) LayoutInflater.from(styleLayout.getContext()).inflate(R.layout.decoration_company_more_filter_item_layout, styleLayout, false);
            textView.setText(filter.getValue());
            textView.setOnClickListener(styleListener);
            textView.setTag(filter);
            if (filter.getTypeId().equals(styleFilter.getTypeId())) {
                textView.setSelected(true);
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(textView.getLayoutParams());
            params.leftMargin = (int) offsetX;
            params.topMargin = (int) offsetY;
            styleLayout.addView(textView, params);
        }
        for (TBaseFilter filter : typeFilters) {
            TextView textView = (TextView) LayoutInflater.from(typeLayout.getContext()).inflate(R.layout.decoration_company_more_filter_item_layout, typeLayout, false);
            textView.setText(filter.getValue());
            textView.setOnClickListener(typeListener);
            textView.setTag(filter);
            if (filter.getTypeId().equals(typeFilter.getTypeId())) {
                textView.setSelected(true);
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(textView.getLayoutParams());
            params.leftMargin = (int) offsetX;
            params.topMargin = (int) offsetY;
            typeLayout.addView(textView, params);
        }
    }

    /**
     * Clears the selected state of each direct child; a null or empty group is ignored.
     */
    private void deselectChildren(ViewGroup parent) {
        if (parent != null && parent.getChildCount() > 0) {
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                parent.getChildAt(i).setSelected(false);
            }
        }
    }

    /**
     * Called from the constructor and again at the start of each show method. After the first
     * inflation the stub has no parent, so later calls do nothing. With a null stub nothing is
     * inflated and the view fields stay null.
     */
    private void initViews() {
        if (stub != null && stub.getParent() != null) {
            filterRoot = (FrameLayout) stub.inflate();
            moreLayout = filterRoot.findViewById(R.id.filter_more_layout);
            filterRoot.findViewById(R.id.filter_complex_mask).setOnClickListener(this);
            filterRoot.findViewById(R.id.filter_area_mask).setOnClickListener(this);
            complexTypeView = filterRoot.findViewById(R.id.complex_type);
            siteTypeView = filterRoot.findViewById(R.id.complex_type_site);
            caseTypeView = filterRoot.findViewById(R.id.complex_type_case);
            creditTypeView = filterRoot.findViewById(R.id.complex_type_credit);
            distanceTypeView = filterRoot.findViewById(R.id.complex_type_distance);
            complexTypeViews.clear();
            complexTypeViews.add(complexTypeView);
            complexTypeViews.add(siteTypeView);
            complexTypeViews.add(caseTypeView);
            complexTypeViews.add(creditTypeView);
            complexTypeViews.add(distanceTypeView);
            budgetLayout = (TTagFlowLayout) filterRoot.findViewById(R.id.budget_layout);
            styleLayout = (TTagFlowLayout) filterRoot.findViewById(R.id.style_layout);
            typeLayout = (TTagFlowLayout) filterRoot.findViewById(R.id.type_layout);
            clearButton = (Button) filterRoot.findViewById(R.id.btn_filter_clear);
            okButton = (Button) filterRoot.findViewById(R.id.btn_filter_ok);

            areaLayout = (LinearLayout) filterRoot.findViewById(R.id.filter_complex_area);
            areaRecycler = (RecyclerView) filterRoot.findViewById(R.id.filter_area_layout);
            complexLayout = (LinearLayout) filterRoot.findViewById(R.id.filter_complex_layout);

            // Turns off nested scrolling for the grid, so it does not take part in nested
            // scrolling with its parents.
            areaRecycler.setNestedScrollingEnabled(false);

            clearButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            complexTypeView.setOnClickListener(this);
            siteTypeView.setOnClickListener(this);
            caseTypeView.setOnClickListener(this);
            creditTypeView.setOnClickListener(this);
            distanceTypeView.setOnClickListener(this);

            // Defers building the tag groups until the main message queue is idle. Returning false
            // removes the handler after its single run.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {

                    buildFilterViews();
                    return false;
                }
            });
        }
    }

    /**
     * Does nothing while no state listener is set.
     */
    private void notifyStateChanged(boolean isShow) {
        if (stateListener != null) {
            stateListener.onPanelVisibilityChanged(isShow);
        }
    }

    /**
     * Used by the clear button. It selects the first tag whatever its filter is; the selection
     * field is reset separately.
     */
    private void selectFirstChild(TTagFlowLayout parent) {
        if (parent != null && parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);
            child.setSelected(true);
        }
    }

    /**
     * Fills the shared district list for the named city with a leading entry of id "0" followed by
     * that city's districts, then binds or refreshes the grid. The list is cleared only when a
     * city name matches, so with no match or no cached list the grid keeps its previous entries.
     */
    private void loadDistricts(String cityName, String districtName) {
        TCityWithDistrict.TDistrict unlimitedDistrict = new TCityWithDistrict().new TDistrict();
        unlimitedDistrict.setTownId("0");
        unlimitedDistrict.setTownName("不限");

        List<TCityWithDistrict> cityList = (List<TCityWithDistrict>) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        // The label lets the break leave the whole if block once the matching city has been
        // copied, skipping the remaining cities.
        out:
        if (cityList != null) {
            for (TCityWithDistrict city : cityList) {
                if (city.getCityName().equals(cityName)) {
                    districts.clear();
                    districts.add(0, unlimitedDistrict);
                    List<TCityWithDistrict.TDistrict> d = city.getChildren();
                    if (d != null) {
                        districts.addAll(d);
                    }
                    break out;
                }
            }
        }
        // The first call builds the adapter, adds the spacing decoration and sets a four-column
        // grid. Later calls only update the highlighted name and redraw, so the decoration is
        // added once.
        if (districtAdapter == null) {
            districtAdapter = new DistrictAdapter(districts);
            districtAdapter.setSelectedTownName(districtName);
            districtAdapter.setDistrictClickListener(new DistrictAdapter.OnDistrictClickListener() {
                @Override
                public void onDistrictClick(TCityWithDistrict.TDistrict district) {
                    // The panel closes before the listener is told, so the listener sees the tabs
                    // cleared and the panel hidden.
                    closeFilter();
                    if (listener != null) {
                        listener.onCompanyAreaClick(district.getTownName(), district.getTownId());
                    }
                }
            });
            areaRecycler.addItemDecoration(new DistrictAdapter.GridSpacingDecoration());
            areaRecycler.setLayoutManager(new GridLayoutManager(areaRecycler.getContext(), 4));
            areaRecycler.setAdapter(districtAdapter);
        } else {
            districtAdapter.setSelectedTownName(districtName);
            districtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the root and all three sections and tells the state listener the panel is hidden, even
     * when it already was. Returns whether the root was visible before this call, or false when
     * nothing is inflated.
     */
    public boolean hideAll() {
        notifyStateChanged(false);
        boolean isVisible = false;
        if (filterRoot != null) {
            isVisible = filterRoot.getVisibility() == View.VISIBLE;
            filterRoot.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            complexLayout.setVisibility(View.GONE);
        }
        return isVisible;
    }

    /**
     * Clears the host tab selection, then hides everything; returns the result of hideAll.
     */
    public boolean closeFilter() {
        if (host != null) {
            host.clearSelection();
        }
        return hideAll();
    }

    /**
     * Dispatches by view id. The three tabs toggle their section and then report the tapped tab;
     * the masks close the panel; clear resets the tag groups; confirm reports the three
     * selections; each sort option closes the panel and reports its fixed code with its own text.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.decoration_company_complex) {
            if (v instanceof TextView) {
                String com = ((TextView) v).getText().toString();
                // The tab's current text is passed on so the matching sort option gets the
                // selected marker.
                showComplexFilter(com);
            }
            if (listener != null) {
                listener.onCompanyFilterClick(v);
            }
        } else if (id == R.id.decoration_company_area) {
            if (v instanceof TextView) {
                String area = ((TextView) v).getText().toString();
                // The city comes from the shared city helper and the district name from the tab
                // text, which decides the highlighted grid cell.
                String city = CityUtils2.getCompanySelectedCityName();
                showAreaFilter(city, area);
            }
            if (listener != null) {
                listener.onCompanyFilterClick(v);
            }
        } else if (id == R.id.decoration_company_more) {
            if (v instanceof TextView) {
                ((TextView) v).getText().toString();
                showMoreFilter();
            }
            if (listener != null) {
                listener.onCompanyFilterClick(v);
            }
        } else if (id == R.id.filter_area_mask || id == R.id.filter_complex_mask) {
            closeFilter();
        } else if (id == R.id.btn_filter_clear) {
            //clear budget selection
            deselectChildren(budgetLayout);
            // Each group goes back to its first tag and a fresh default filter, so a confirm right
            // after clear reports type id "0" for all three.
            selectFirstChild(budgetLayout);
            budgetFilter = createUnlimitedFilter();

            //clear style selection
            deselectChildren(styleLayout);
            selectFirstChild(styleLayout);
            styleFilter = createUnlimitedFilter();

            //clear type selection
            deselectChildren(typeLayout);
            selectFirstChild(typeLayout);
            typeFilter = createUnlimitedFilter();

        } else if (id == R.id.btn_filter_ok) {
            // Closes first, so the listener sees the panel hidden when it applies the selections.
            closeFilter();
            if (listener != null) {
                listener.onCompanyMoreClick(budgetFilter, styleFilter, typeFilter);
            }
        } else if (id == R.id.complex_type) {
            closeFilter();
            if (listener != null) {
                // The code is fixed per option and the name is the option's displayed text.
                listener.onCompanyComplexClick(6, complexTypeView.getText().toString());
            }
        } else if (id == R.id.complex_type_site) {
            closeFilter();
            if (listener != null) {
                listener.onCompanyComplexClick(9, siteTypeView.getText().toString());
            }
        } else if (id == R.id.complex_type_case) {
            closeFilter();
            if (listener != null) {
                listener.onCompanyComplexClick(7, caseTypeView.getText().toString());
            }
        } else if (id == R.id.complex_type_credit) {
            closeFilter();
            if (listener != null) {
                listener.onCompanyComplexClick(8, creditTypeView.getText().toString());
            }
        } else if (id == R.id.complex_type_distance) {
            closeFilter();
            if (listener != null) {
                listener.onCompanyComplexClick(10, distanceTypeView.getText().toString());
            }
        }
    }

    private CompanyFilterListener listener;

    public void setCompanyFilterListener(CompanyFilterListener listener) {
        this.listener = listener;
    }


    /**
     * Toggles the district section. When it is hidden, this shows the root with only this section
     * and loads districts for the given city and name; when it is already shown, this closes the
     * whole panel. The tab is selected in both cases before closeFilter may clear it.
     */
    public void showAreaFilter(String cityName, String areaName) {
        initViews();
        if (host != null) {
            host.selectTab(R.id.decoration_company_area);
        }
        if (areaLayout.getVisibility() == View.GONE || areaLayout.getVisibility() == View.INVISIBLE) {
            notifyStateChanged(true);
            filterRoot.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            complexLayout.setVisibility(View.GONE);
            animatePanelIn(filterRoot, areaLayout);
            loadDistricts(cityName, areaName);
        } else {
            closeFilter();
        }
    }

    public void showComplexFilter(String complexType) {
        initViews();
        if (host != null) {
            host.selectTab(R.id.decoration_company_complex);
        }
        // Checking only this section's visibility is enough because hideAll sets every section to
        // gone, so after any close the next tap opens.
        if (complexLayout.getVisibility() == View.GONE || complexLayout.getVisibility() == View.INVISIBLE) {
            notifyStateChanged(true);
            filterRoot.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            complexLayout.setVisibility(View.VISIBLE);

            for (TextView type : complexTypeViews) {
                if (TextUtils.equals(type.getText(), complexType)) {
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; with empty bounds the marker would draw nothing.
                    Drawable rightDrawable = type.getContext().getResources().getDrawable(R.drawable.company_list_sort_selected);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    type.setCompoundDrawables(null, null, rightDrawable, null);
                } else {
                    type.setCompoundDrawables(null, null, null, null);
                }
            }
            animatePanelIn(filterRoot, complexLayout);
        } else {
            closeFilter();
            animatePanelOut(filterRoot, complexLayout);
        }
    }

    /**
     * Toggles the tag section the same way as the other show methods, and also forces the three
     * tag groups visible.
     */
    public void showMoreFilter() {
        initViews();
        if (host != null) {
            host.selectTab(R.id.decoration_company_more);
        }
        if (moreLayout.getVisibility() == View.GONE || moreLayout.getVisibility() == View.INVISIBLE) {
            notifyStateChanged(true);
            filterRoot.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.GONE);
            complexLayout.setVisibility(View.GONE);
            moreLayout.setVisibility(View.VISIBLE);
            budgetLayout.setVisibility(View.VISIBLE);
            styleLayout.setVisibility(View.VISIBLE);
            typeLayout.setVisibility(View.VISIBLE);
            animatePanelIn(filterRoot, moreLayout);
        } else {
            closeFilter();
        }
    }

    /**
     * Grid adapter over a district list it does not copy; the panel refills that list and calls
     * notifyDataSetChanged.
     */
    private static class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder> {

        List<TCityWithDistrict.TDistrict> districts;


        public DistrictAdapter(List<TCityWithDistrict.TDistrict> districts) {
            this.districts = districts;
        }

        private OnDistrictClickListener districtClickListener;

        private String selectedTownName;

        @Override
        public void onBindViewHolder(DistrictViewHolder holder, int position) {
            TCityWithDistrict.TDistrict district = districts.get(position);
            // A cell is selected when its name equals the selected name; TextUtils.equals treats
            // two nulls as equal and one null as different.
            holder.nameView.setSelected(TextUtils.equals(selectedTownName, district.getTownName()));
            holder.nameView.setText(district.getTownName());
            // A new listener is set on each bind, so a recycled cell reports the district now
            // bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (districtClickListener != null) {
                        districtClickListener.onDistrictClick(district);
                    }
                }
            });
        }

        @Override
        public DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.decoration_company_filter_area_layout, parent, false);
            return new DistrictViewHolder(itemView);
        }

        public void setDistrictClickListener(OnDistrictClickListener listener) {
            this.districtClickListener = listener;
        }

        public void setSelectedTownName(String townName) {
            this.selectedTownName = townName;
        }

        @Override
        public int getItemCount() {
            return districts.size();
        }


        public interface OnDistrictClickListener {
            void onDistrictClick(TCityWithDistrict.TDistrict district);
        }


        static class DistrictViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;

            public DistrictViewHolder(View itemView) {
                super(itemView);
                // The item layout's root must be a TextView, since the whole item view is cast to
                // it.
                this.nameView = (TextView) itemView;
            }
        }

        /**
         * Gives each cell a 10dp right and top gap, widened to 15dp on the right of the last
         * column and on top of the first row. With four columns, position 7 is column 3 of row 1,
         * so it gets 15dp right and 10dp top; position 2 gets 10dp right and 15dp top.
         */
        static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Casts the layout manager to GridLayoutManager; the panel sets one before setting
                // the adapter.
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
                if (position % spanCount == spanCount - 1) {
                    outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
                }
                outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
                if (position / spanCount == 0) {
                    outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
                }

            }
        }
    }

    /**
     * Callbacks from the panel, each sent after the matching action has been handled.
     */
    public interface CompanyFilterListener {

        /**
         * Sent after a tab tap has toggled its section.
         */
        void onCompanyFilterClick(View tabClicked);

        /**
         * The id is "0" for the leading entry added to each city's list.
         */
        void onCompanyAreaClick(String areaName, String areaId);

        void onCompanyComplexClick(int type, String name);

        /**
         * Each argument is the tapped tag's filter, or a default filter with type id "0".
         */
        void onCompanyMoreClick(TBaseFilter budgetFilter, TBaseFilter styleFilter, TBaseFilter typeFilter);

    }
}
