/*
 * Shows a row of up to four filter titles above a grid of options, fed by a FilterDataProvider set
 * through setFilterArea. Tapping a title goes through onClick to setHeadState. That method either
 * opens the column with showColumn, loading its filters into the list the grid adapter shares, or
 * closes it when it is already open. Picking a grid item in onItemClick, or calling selectFilter,
 * stores the index in the per-column selection fields, closes the grid, rewrites the title text
 * and, for grid picks, reports to the FilterSelectListener. Columns are keyed by the numeric type
 * ids of the provider's titles rather than by position, and setFilterArea must run before any of
 * this.
 */
package com.lorvelia.housekeeper.base.custom.bar.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.adapter.FilterGridAdapter;
import com.lorvelia.housekeeper.base.custom.TMaxHeightGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤器自定义视图
 */

public class TFilterBarLayout extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The list backing filterAdapter; showColumn refills this same instance in place, so the
     * adapter built around it shows the new items after notifyDataSetChanged.
     */
    private List<TBaseFilter> filterList;
    private FilterGridAdapter filterAdapter;

    private Context context;

    private RelativeLayout paramLayout;
    private TextView titleViews[];
    /**
     * Type id of each title, parsed from the provider; currentColumn, selectedHead and every head
     * parameter are compared against these ids, not against indexes.
     */
    private int[] titleIds;
    private TMaxHeightGridView typeGridView;
    private FilterDataProvider filterArea;

    private View rootView;

    /**
     * Type id of the open column, or -1 when no column is open; setHeadState compares against it
     * to choose between opening and closing.
     */
    private int selectedHead = -1;

    private FilterSelectListener selectListener;
    //当前列，用于区分当前显示的筛选条件，值为该列标题的类型id
    private int currentColumn;

    //当前筛选出的下标
    private int selectedIndex0, selectedIndex1, selectedIndex2, selectedIndex3;

    //最后一次选中的列
    private int lastPosition;

    public TFilterBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public TFilterBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public TFilterBarLayout(Context context) {
        super(context);
        initLayout(context);
    }

    private void initLayout(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;

        // Both arrays hold exactly four entries, so the provider may supply at most four titles.
        titleViews = new TextView[4];
        titleIds = new int[4];
        filterList = new ArrayList<TBaseFilter>();
        filterAdapter = new FilterGridAdapter(context, filterList);
        // Inflated without a parent and then added as this layout's only child, so the layout
        // params on the inflated root are not applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.actionbar_filter_layout, null);

        paramLayout = findChildView(rootView, R.id.layout_param);
        paramLayout.setOnClickListener(this);
        typeGridView = findChildView(rootView, R.id.type_gridview);
        typeGridView.setAdapter(filterAdapter);

        titleViews[0] = findChildView(rootView, R.id.filter_title01);
        titleViews[1] = findChildView(rootView, R.id.filter_title02);
        titleViews[2] = findChildView(rootView, R.id.filter_title03);
        titleViews[3] = findChildView(rootView, R.id.filter_title04);
        addView(rootView);
    }

    /**
     * Unchecked generic cast where the target type comes from the assignment, so a view of the
     * wrong type fails with ClassCastException at the caller's assignment.
     */
    private <K extends View> K findChildView(View target, int id) {
        return (K) target.findViewById(id);
    }

    /**
     * Resets all four stored positions to zero before storing position in the slot whose title id
     * equals currentColumn, so only one column keeps a non-zero selection; picking item 2 in the
     * third column makes the other columns highlight item 0 the next time they open.
     */
    private void setColumnSelection(int position) {
        selectedIndex0 = 0;
        selectedIndex1 = 0;
        selectedIndex2 = 0;
        selectedIndex3 = 0;

        if (currentColumn == titleIds[0]) {
            selectedIndex0 = position;
        } else if (currentColumn == titleIds[1]) {
            selectedIndex1 = position;
        } else if (currentColumn == titleIds[2]) {
            selectedIndex2 = position;
        } else if (currentColumn == titleIds[3]) {
            selectedIndex3 = position;
        }
    }

    //显示第几个筛选数据
    private void showColumn(int head) {

        // Records the open column so the surrounding-layout click and onItemClick know which
        // column the grid is showing.
        currentColumn = head;

        // Each branch restores that column's saved highlight and swaps its filters into
        // filterList; a null list from the provider leaves the grid empty, and a head matching no
        // title id keeps the old list but still shows the grid.
        if (titleIds.length > 0 && head == titleIds[0]) {
            filterAdapter.setSelectedPosition(selectedIndex0);
            filterList.clear();
            if (filterArea.getFilters(titleIds[0]) != null) {
                filterList.addAll(filterArea.getFilters(titleIds[0]));
            }
        } else if (titleIds.length > 1 && head == titleIds[1]) {
            filterAdapter.setSelectedPosition(selectedIndex1);
            filterList.clear();
            if (filterArea.getFilters(titleIds[1]) != null) {
                filterList.addAll(filterArea.getFilters(titleIds[1]));
            }
        } else if (titleIds.length > 2 && head == titleIds[2]) {
            filterAdapter.setSelectedPosition(selectedIndex2);
            filterList.clear();
            if (filterArea.getFilters(titleIds[2]) != null) {
                filterList.addAll(filterArea.getFilters(titleIds[2]));
            }
        } else if (titleIds.length > 3 && head == titleIds[3]) {
            filterAdapter.setSelectedPosition(selectedIndex3);
            Log.e("test", "setCurrentPos : " + selectedIndex3);
            filterList.clear();
            if (filterArea.getFilters(titleIds[3]) != null) {
                filterList.addAll(filterArea.getFilters(titleIds[3]));
            }
        }
        filterAdapter.notifyDataSetChanged();
        paramLayout.setVisibility(View.VISIBLE);
    }

    private void hideGrid() {
        paramLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Tapping the layout around the grid passes the open column to setHeadState; while a
        // column is open it equals selectedHead, so this takes the closing branch.
        if (id == R.id.layout_param) {
            hideGrid();
            setHeadState(currentColumn);
        } else if (id == R.id.filter_title01) {
            // The listener gets the column position 0 to 3 here, whereas onFilterSelected receives
            // the column's type id.
            if (null != selectListener) {
                selectListener.onColumnSelected(0);
            }
            setHeadState(titleIds[0]);

        } else if (id == R.id.filter_title02) {
            if (null != selectListener) {
                selectListener.onColumnSelected(1);
            }
            setHeadState(titleIds[1]);
        } else if (id == R.id.filter_title03) {
            if (null != selectListener) {
                selectListener.onColumnSelected(2);
            }
            setHeadState(titleIds[2]);
        } else if (id == R.id.filter_title04) {
            if (null != selectListener) {
                selectListener.onColumnSelected(3);
            }
            setHeadState(titleIds[3]);
        }
    }

    //设置标题的选中状态
    private void setHeadState(int head) {
        // Passing the head that is already open toggles it shut: grid hidden, every title
        // deselected and selectedHead set back to -1. Otherwise the new column is shown and only
        // its title is marked selected.
        if (head == selectedHead) {
            hideGrid();
            setTitleSelected(0, false);
            setTitleSelected(1, false);
            setTitleSelected(2, false);
            setTitleSelected(3, false);
            selectedHead = -1;
        } else {
            showColumn(head);
            selectedHead = head;
            if (head == titleIds[0]) {
                setTitleSelected(0, true);
                setTitleSelected(1, false);
                setTitleSelected(2, false);
                setTitleSelected(3, false);
            } else if (head == titleIds[1]) {
                setTitleSelected(0, false);
                setTitleSelected(1, true);
                setTitleSelected(2, false);
                setTitleSelected(3, false);
            } else if (head == titleIds[2]) {
                setTitleSelected(0, false);
                setTitleSelected(1, false);
                setTitleSelected(2, true);
                setTitleSelected(3, false);
            } else if (head == titleIds[3]) {
                setTitleSelected(0, false);
                setTitleSelected(1, false);
                setTitleSelected(2, false);
                setTitleSelected(3, true);
            }
        }
    }

    //按类型id选中某列的筛选项，并更新标题
    public void selectFilter(int head, int typeId) {
        List<TBaseFilter> filters = filterArea.getFilters(head);
        int index;
        // Linear search comparing each filter's string type id with typeId as text, stopping at
        // the first match; for example, typeId 7 matches the id "7".
        for (index = 0; index < filters.size() && !filters.get(index).getTypeId().equals("" + typeId); index++) {}
        // Setting selectedHead to head first makes the setHeadState call below take its closing
        // branch, so the choice is applied without opening the grid.
        selectedHead = head;
        lastPosition = head;
        // setColumnSelection stores the index under currentColumn, so it is pointed at head first.
        currentColumn = head;
        setColumnSelection(index);
        setHeadState(head);
        updateTitleText(head, filters.get(index).getValue());
    }

    //点击列表并选中
    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int position,
                            long id) {
        // Marking the open column as selectedHead makes the following setHeadState close the grid
        // and clear the title highlights, as in selectFilter.
        lastPosition = selectedHead = currentColumn;
        setColumnSelection(position);
        String value = filterAdapter.getItemValue(position);
        setHeadState(currentColumn);
        updateTitleText(currentColumn, value);
        if (selectListener != null) {
            // The column is reported by type id, and the item's type id string must parse as an
            // int or Integer.parseInt throws NumberFormatException.
            selectListener.onFilterSelected(currentColumn, Integer.parseInt(filterAdapter.getItemTypeId(position)));
        }
    }

    //更新筛选标题的值
    private void updateTitleText(int head, String value) {
        // Every title first reverts to its provider default, so at most one title shows a chosen
        // value; the chosen column keeps its default text when the value is one of the two
        // excluded literals.
        refreshTitles();
        if (head == titleIds[0]) {
            if (!"不限".equals(value) && !"全部".equals(value))
                titleViews[0].setText(value);
        } else if (head == titleIds[1]) {
            if (!"不限".equals(value) && !"全部".equals(value))
                titleViews[1].setText(value);
        } else if (head == titleIds[2]) {
            if (!"不限".equals(value) && !"全部".equals(value))
                titleViews[2].setText(value);
        } else if (head == titleIds[3]) {
            if (!"不限".equals(value) && !"全部".equals(value))
                titleViews[3].setText(value);
        }
    }


    /**
     * 设置筛选数据并初始化各列标题
     */
    public void setFilterArea(FilterDataProvider select) {
        this.filterArea = select;
        // Wires titles in provider order: title i gets its type id, default text, visibility and
        // this click listener; slots past getTitleCount keep their inflated state and an id of 0.
        for (int i = 0; i < select.getTitleCount(); i++) {
            titleIds[i] = Integer.parseInt(select.getTitles().get(i).getTypeId());
            titleViews[i].setVisibility(View.VISIBLE);
            titleViews[i].setText(select.getTitles().get(i).getValue());
            titleViews[i].setOnClickListener(this);
            typeGridView.setOnItemClickListener(this);
        }

    }

    /**
     * 将标题文字恢复为默认值
     */
    private void refreshTitles() {
        for (int i = 0; i < filterArea.getTitleCount(); i++) {
            titleViews[i].setText(filterArea.getTitles().get(i).getValue());
        }
    }

    //设置标题的选择状态
    private void setTitleSelected(int position, boolean flag) {
        // Positions beyond the array are ignored rather than throwing.
        if (titleViews != null && position < titleViews.length) {
            titleViews[position].setSelected(flag);
        }
    }

    /**
     * 设置过滤器选择监听
     */
    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * 过滤器选择监听接口
     *
     */
    public interface FilterSelectListener {
        void onColumnSelected(int colunm);

        void onFilterSelected(int column, int typeId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
