/*
 * Builds a vertical stack of horizontally scrolling filter rows, one per key of the SparseArray
 * given to setFilterData, optionally followed by a thin divider and a footer with a city picker
 * and default and hot tab buttons. rebuild discards every child and recreates it from the data and
 * the XML flags, so setAdapter, setButtonLayout and setSelectFirst affect only rows built by the
 * next setFilterData. Rows from index expandNum on can sit behind an expand button. A tapped item
 * goes to the FilterSelectListener if set; otherwise selectItem moves that row's position and
 * centres the item.
 */
package com.lorvelia.housekeeper.base.custom.filterview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.util.ResourceUtil;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView.ExpandListener;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView.TabClickListener;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView.AdapterFactory;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView.FilterSelectListener;

import java.util.List;

import common.DensityUtil;

public class TFilterHorizontalView extends LinearLayout {
    /**
     * Row views keyed by filter key, not by row order. rebuild fills it, and selectItem,
     * replaceItems and updateItemSelected read it.
     */
    private final SparseArray<RecyclerView> recyclerViews;
    private final float itemTopMargin;
    private final float itemBottomMargin;
    private final float itemHorizontalMargin;
    private SparseArray<List<TBaseFilter>> filters;
    private boolean selectFirst;
    private final boolean hasBottomLine;
    private final boolean itemExpandable;
    /**
     * Order index of the first row hidden behind the expand button; 0 disables collapsing.
     */
    private int expandNum;
    /**
     * Set by maybeAddExpandView and read in the same loop iteration to hide the remaining rows.
     */
    private boolean expanded;
    ExpandListener expandListener;
    private final boolean firstItemBoldWhenSelected;
    private Context context;
    private TabClickListener tabClickListener;
    private String pageUid;
    private FilterSelectListener filterSelectListener;
    private final boolean hasCityFooter;
    private TextView defaultButton;
    private TextView hotButton;
    private TextView cityView;
    private AdapterFactory adapterFactory;
    private int adapterLayoutRes;
    /**
     * One dp in pixels, the base for the default margins and the divider height.
     */
    private final int dpUnit;

    /**
     * The index is reported as a string; the footer passes 0 for default and 1 for hot.
     */
    public static void reportHotClick(int index) {
        AppWidgetClickEvent.build()
                .setWidgetUid("hot_btn")
                .setWidgetIndex(index + "")
                .report();
    }

    public static void openCitySelect(Activity activity) {
        // A null or finishing activity gets neither the report nor the city screen.
        if (activity == null || activity.isFinishing()) return;
        AppWidgetClickEvent.build()
                .setWidgetUid("change_city_btn")
                .report();
        TCitySelectActivity.startForResult(
                activity,
                666
        );
    }

    /**
     * The argument is the filter key. A key with a null or empty list still yields a row that
     * rebuild adds and registers, but that row has no padding, layout manager or adapter.
     */
    private RecyclerView createRecyclerView(int position) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        List<TBaseFilter> items = filters.get(position);
        if (items != null && items.size() > 0) {
            recyclerView.setPadding(0, (int) itemTopMargin, 0, (int) itemBottomMargin);
            // The centring layout manager makes later smoothScrollToPosition calls put the chosen
            // item in the middle of the row.
            recyclerView.setLayoutManager(new CenterScrollLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Outer margin goes only at the two ends. A one-item list matches only the
                    // first branch, so it gets a left margin and no right one.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = (int) itemHorizontalMargin;
                    } else if (parent.getChildAdapterPosition(view) == items.size() - 1) {
                        outRect.right = (int) itemHorizontalMargin;
                    }
                }
            });
            TFilterHorizontalAdapter adapter = null;
            // A factory-made adapter skips the bold setting below, which applies only to adapters
            // built here.
            if (adapterFactory != null) {
                adapter = adapterFactory.onCreatedAdapter(items);
            } else {
                // A layout set through setButtonLayout wins over the adapter's default layout; 0
                // means none was set.
                if (adapterLayoutRes != 0) {
                    adapter = new TFilterHorizontalAdapter(adapterLayoutRes, items);
                } else {
                    adapter = new TFilterHorizontalAdapter(items);
                }
                adapter.setFirstItemBoldWhenSelected(this.firstItemBoldWhenSelected);
            }

            // Also applies to factory adapters, and marks index 0 before any data binds.
            if (selectFirst) {
                adapter.setPosition(0);
            }
            // The row key captured here tells the click handler which row was tapped.
            adapter.setOnItemClickListener((ada, v, pos) -> onItemClick(items, position, ada, v, pos));
            recyclerView.setAdapter(adapter);
        }
        return recyclerView;
    }

    /**
     * Runs on every setFilterData. Because all views are removed first, the footer views and their
     * listeners are recreated each time.
     */
    private void rebuild() {
        removeAllViews();
        recyclerViews.clear();
        if (filters == null) return;
        int size = filters.size();
        // With fewer than three rows the background is left unchanged. The top activity is matched
        // by its simple class name to choose the square-cornered drawable.
        if (size >= 3) {
            if ("TPicCase3DActivity".equals(ActivityUtils.getTopActivity().getClass().getSimpleName())) {
                setBackground(ResourceUtil.getDrawable(R.drawable.base_bg_filter_horizontalview_0corner));
            } else {
                setBackground(ResourceUtil.getDrawable(R.drawable.base_bg_filter_horizontalview));
            }
        }
        for (int i = 0; i < size; i++) {
            // The expand button is inserted before the first collapsed row
            maybeAddExpandView(size, i);
            // Keys may be sparse, so the loop index decides order and collapsing, while the key
            // names the row for lookups.
            int key = filters.keyAt(i);
            View recyclerView = createRecyclerView(key);
            // maybeAddExpandView has just run for this index, so once the button is added at index
            // expandNum every later row starts hidden. For example, expandNum 5 with 8 rows shows
            // rows 0 to 4, then the button, and hides rows 5 to 7.
            recyclerView.setVisibility(expanded && i >= expandNum ? GONE : VISIBLE);
            recyclerViews.put(key, (RecyclerView) recyclerView);
            addView(recyclerView);
        }

        if (hasBottomLine) {
            View view = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Half a dp by integer division: when one dp is 3 px the line is 1 px tall, and when
            // it is 1 px the line is 0 px tall.
            layoutParams.height = dpUnit / 2;
            view.setBackgroundColor(getResources().getColor(R.color.line_color));
            view.setLayoutParams(layoutParams);
            addView(view);
        }
        if (hasCityFooter) {
            // Inflated without a parent, so the footer root's layout parameters are dropped and
            // addView supplies default ones.
            View footer = LayoutInflater.from(getContext()).inflate(R.layout.include_filter_case_footer, null);
            cityView = footer.findViewById(R.id.tv_filter_city);
            defaultButton = footer.findViewById(R.id.btn_filter_default);
            hotButton = footer.findViewById(R.id.btn_filter_hot);
            // Every rebuild starts with the default button selected, without telling the tab
            // listener.
            setFilterButtonSelected(0);
            cityView.setOnClickListener(this::onCityClick);
            hotButton.setOnClickListener(this::onHotClick);
            defaultButton.setOnClickListener(this::onDefaultClick);
            addView(footer);
        }
    }

    private boolean maybeAddExpandView(int size, int i) {
        // All conditions must hold: expanding is enabled, there are more than two rows, expandNum
        // lies strictly between 0 and the row count, and the loop is at exactly index expandNum.
        // So at most one button is added per rebuild.
        if (itemExpandable && size > 2 && expandNum > 0 && expandNum < size && i == expandNum) {
            expanded = true;
            View view = View.inflate(getContext(), R.layout.base_layout_filter_expand_view, null);
            view.setOnClickListener(this::onExpandClick);
            LayoutParams lpt = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpt.gravity = Gravity.CENTER;
            lpt.bottomMargin = (int) itemBottomMargin;
            view.setLayoutParams(lpt);
            addView(view);
            return true;
        }
        return false;
    }

    /**
     * Here position is the row key and pos is the item index. When a listener is set, the
     * selection is not changed here, so the listener must call selectItem or updateItemSelected
     * itself; out-of-range indexes are dropped.
     */
    private void onItemClick(List<TBaseFilter> items, int position, BaseQuickAdapter ada, View v, int pos) {
        if (filterSelectListener != null) {
            if (pos >= 0 && pos < items.size())
                filterSelectListener.onFilterSelect(position, pos, items.get(pos));
        } else {
            selectItem(position, pos);
        }
    }

    private void onCityClick(View v) {
        openCitySelect((Activity) getContext());
    }

    private void onHotClick(View v) {
        // Reported before dispatchTabClick, so a tap on the tab that is already selected is still
        // reported.
        reportHotClick(1);
        dispatchTabClick(1);
    }

    private void onDefaultClick(View v) {
        reportHotClick(0);
        dispatchTabClick(0);
    }

    private void onExpandClick(View v) {
        // Page ids containing TCaseFragment get a page-scoped report under a different widget id.
        if (!TextUtils.isEmpty(pageUid) && pageUid.contains("TCaseFragment")) {
            AppWidgetClickEvent.build()
                    .setPageUid(pageUid)
                    .setWidgetUid("cmp_case_expand_btn")
                    .report();
        } else {
            AppWidgetClickEvent.build()
                    .setWidgetUid("show_more_btn")
                    .report();
        }
        resetChildVisibility();
        if (expandListener != null)
            expandListener.onExpandClicked();
    }

    private void setFilterButtonSelected(int selected) {
        if (hotButton == null || defaultButton == null) return;
        if (selected == 0) {
            defaultButton.setSelected(true);
            hotButton.setSelected(false);
        } else {
            defaultButton.setSelected(false);
            hotButton.setSelected(true);
        }
    }

    private void dispatchTabClick(int position) {
        if (hotButton == null || defaultButton == null) {
            return;
        }
        if (position == 0) {
            // A tap on the tab that is already selected changes nothing and does not reach the
            // listener.
            if (defaultButton.isSelected()) return;
        } else {
            if (hotButton.isSelected()) return;
        }
        setFilterButtonSelected(position);
        if (tabClickListener != null) {
            tabClickListener.onTabSelected(position);
        }
    }

    /**
     * Hides every direct child that is a TextView and shows every other child that was GONE, which
     * brings back the collapsed rows. The inflated expand button and footer are affected only
     * according to their root view types.
     */
    public void resetChildVisibility() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof TextView) {
                getChildAt(i).setVisibility(View.GONE);
            } else if (getChildAt(i).getVisibility() == View.GONE) {
                getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    public TFilterHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public TFilterHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TFilterHorizontalView, defStyleAttr, 0);
        dpUnit = DensityUtil.dp2px(1);
        itemTopMargin = typedArray.getDimension(R.styleable.TFilterHorizontalView_item_top_margin, 0);
        // The vertical margins become row padding, and the horizontal margin pads the first and
        // last items. The bottom and horizontal values default to 15 dp.
        itemBottomMargin = typedArray.getDimension(R.styleable.TFilterHorizontalView_item_bottom_margin, dpUnit * 15);
        itemHorizontalMargin = typedArray.getDimension(R.styleable.TFilterHorizontalView_item_horizontal_margin, dpUnit * 15);
        selectFirst = typedArray.getBoolean(R.styleable.TFilterHorizontalView_select_first, true);
        hasBottomLine = typedArray.getBoolean(R.styleable.TFilterHorizontalView_has_bottom_line, true);
        itemExpandable = typedArray.getBoolean(R.styleable.TFilterHorizontalView_item_is_expand, false);
        firstItemBoldWhenSelected = typedArray.getBoolean(R.styleable.TFilterHorizontalView_first_item_bold_when_selected, true);
        expandNum = typedArray.getInteger(R.styleable.TFilterHorizontalView_item_expand_num, 0);
        hasCityFooter = typedArray.getBoolean(R.styleable.TFilterHorizontalView_has_city_footer, false);
        // The city footer forces collapsing to start at row 5, overriding the XML value. A button
        // still appears only if item_is_expand is set.
        if (hasCityFooter) {
            expandNum = 5;
        }
        typedArray.recycle();
        setOrientation(VERTICAL);
        recyclerViews = new SparseArray<>();
    }

    /**
     * A null map leaves the view empty after all children are removed.
     */
    public void setFilterData(SparseArray<List<TBaseFilter>> filters) {
        this.filters = filters;
        rebuild();
    }

    /**
     * key is the filter key and index is the item index; the key must name a row that received an
     * adapter. The old row is marked changed before the position moves and the new row after, so
     * both rebind with the new value. Reselecting the current index does nothing. Passing a null
     * state is fine because the centring layout manager ignores it.
     */
    public void selectItem(int key, int index) {
        RecyclerView recyclerView = recyclerViews.get(key);
        TFilterHorizontalAdapter adapter = (TFilterHorizontalAdapter) recyclerView.getAdapter();
        if (index != adapter.getPosition()) {
            adapter.notifyItemChanged(adapter.getPosition());
            adapter.setPosition(index);
            adapter.notifyItemChanged(index);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).smoothScrollToPosition(recyclerView, null, index);
            }
        }
    }

    /**
     * The position is set before setNewData, so the rebind after the swap already shows index as
     * selected. An unknown key is ignored.
     */
    public void replaceItems(int key, List<TBaseFilter> beanList, int index) {
        if (recyclerViews == null) return;
        RecyclerView recyclerView = recyclerViews.get(key);
        if (recyclerView == null) return;
        TFilterHorizontalAdapter adapter = (TFilterHorizontalAdapter) recyclerView.getAdapter();
        adapter.setPosition(index);
        adapter.setNewData(beanList);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).smoothScrollToPosition(recyclerView, null, index);
        }
    }

    /**
     * Only stored here; rows built by later setFilterData calls use it.
     */
    public void setAdapter(AdapterFactory factory) {
        this.adapterFactory = factory;
    }

    public void setButtonLayout(int layoutRes) {
        adapterLayoutRes = layoutRes;
    }

    public SparseArray<RecyclerView> getRecyclerViews() {
        return recyclerViews;
    }

    public boolean hasCityFooter() {
        return hasCityFooter;
    }

    public interface AdapterFactory {
        TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> items);
    }

    public interface ExpandListener {
        void onExpandClicked();
    }

    public interface FilterSelectListener {
        void onFilterSelect(int key, int position, TBaseFilter beanList);
    }

    public interface TabClickListener {
        void onTabSelected(int index);
    }

    public void setListener(FilterSelectListener listener) {
        this.filterSelectListener = listener;
    }

    public void setOnFilterClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setSelectFirst(boolean s) {
        selectFirst = s;
    }

    public void setPageUid(String uid) {
        pageUid = uid;
    }

    /**
     * Registers the callback that runs after the expand button is tapped.
     */
    public void setOnMotionEventListener(ExpandListener listener) {
        expandListener = listener;
    }

    /**
     * Sets both the position and the item's flag, then rebinds every row. With the base adapter, a
     * flag set at index 0 is moved into the position by convert.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItemSelected(int index, int componentPosition, boolean isSelected) {
        RecyclerView recyclerView = recyclerViews.get(index);
        TFilterHorizontalAdapter adapter = (TFilterHorizontalAdapter) recyclerView.getAdapter();
        adapter.setPosition(componentPosition);
        TBaseFilter beanList = adapter.getData().get(componentPosition);
        beanList.setSelected(isSelected);
        adapter.notifyDataSetChanged();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).smoothScrollToPosition(recyclerView, null, componentPosition);
        }
    }

    public void setCityText(String name) {
        if (cityView == null) return;
        cityView.setText(name);
    }

    public void selectFooterButton(int position) {
        if (hotButton == null) return;
        setFilterButtonSelected(position);
    }
}
