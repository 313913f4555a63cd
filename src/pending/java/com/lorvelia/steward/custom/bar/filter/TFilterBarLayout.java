/*
 * A filter bar of up to four titles: tapping a title opens a panel whose grid lists the options
 * for that title's filter type, and picking an option closes the panel, shows the option on its
 * title and reports it. setFilterArea maps each title slot to a numeric type id in filterTypeIds,
 * and it must come before any click because the handlers read filterSource. Every path goes
 * through setHeadState, which either opens a type via updateLevel or, if that type is already
 * open, closes the panel and clears all title highlights. selectedType holds the open type id or
 * -1, currentLevel the type last loaded into the grid, and the levelNPosition fields the
 * remembered option index.
 */
package com.lorvelia.steward.custom.bar.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TMaxHeightGridView;
import com.lorvelia.steward.ui.index.ask.adapter.FilterGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class TFilterBarLayout extends LinearLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    public TFilterBarLayout(Context context) {
        super(context);
        initView(context);
    }

    public TFilterBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TFilterBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private Context context;
    /**
     * Indexed by title slot 0 to 3. filterTypeIds uses the same slot index and holds each slot's
     * type id; unused slots stay at 0.
     */
    private TextView[] titleViews;
    private TMaxHeightGridView typeGridView;
    private FilterArea filterSource; /* 过滤器资源 */
    private FilterGridAdapter adapter;
    private List<TBaseFilter> items;
    private View contentView;
    private OnFilterSelectListener selectListener; /* 过滤器选择监听 */
    /**
     * Type id of the open panel, or -1 when none is open; setHeadState closes the panel when asked
     * to open this same type.
     */
    private int selectedType = -1;
    private int currentLevel;
    private RelativeLayout paramLayout;
    private int lastSelected;
    private int level0Position ;
    private int level1Position;
    private int level2Position;
    private int level3Position ;
    private int[] filterTypeIds;

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        titleViews = new TextView[4];
        filterTypeIds = new int[4];
        items = new ArrayList();
        adapter = new FilterGridAdapter(context, items);
        contentView = LayoutInflater.from(context).inflate(R.layout.actionbar_filter_layout, null);
        paramLayout = (RelativeLayout) findView(contentView, R.id.layout_param);
        paramLayout.setOnClickListener(this);
        typeGridView = (TMaxHeightGridView) findView(contentView, R.id.type_gridview);
        typeGridView.setAdapter(adapter);
        titleViews[0] = (TextView) findView(contentView, R.id.filter_title01);
        titleViews[1] = (TextView) findView(contentView, R.id.filter_title02);
        titleViews[2] = (TextView) findView(contentView, R.id.filter_title03);
        titleViews[3] = (TextView) findView(contentView, R.id.filter_title04);
        addView(contentView);
    }

    /**
     * 设置过滤选项资源
     *
     * @param filterSource 过滤选项资源列表
     */
    public void setFilterArea(FilterArea filterSource) {
        this.filterSource = filterSource;
        for (int i = 0; i < filterSource.getTitleCount(); i++) {
            // getTitleCount must be at most 4, and each type id must be a decimal integer.
            // Otherwise the four-slot arrays overflow or parseInt throws NumberFormatException.
            filterTypeIds[i] = Integer.parseInt(filterSource.getTitles().get(i).getTypeId());
            titleViews[i].setVisibility(VISIBLE);
            titleViews[i].setText(filterSource.getTitles().get(i).getValue());
            titleViews[i].setOnClickListener(this);
            typeGridView.setOnItemClickListener(this);
        }
    }

    /**
     * 标题点击监听
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // A tap on the panel backdrop. After hiding the panel, setHeadState(currentLevel)
            // finds currentLevel equal to selectedType while a panel is open, so it also clears
            // the title highlights and resets selectedType to -1.
            case R.id.layout_param:
                hideParamLayout();
                setHeadState(currentLevel);
                break;
            // Each title first notifies the listener with its slot index, then toggles the panel
            // by its type id, not by its slot.
            case R.id.filter_title01:
                if (selectListener != null) {
                    selectListener.onTitleClick(0);
                }
                setHeadState(filterTypeIds[0]);
                break;
            case R.id.filter_title02:
                if (selectListener != null) {
                    selectListener.onTitleClick(1);
                }
                setHeadState(filterTypeIds[1]);
                break;
            case R.id.filter_title03:
                if (selectListener != null) {
                    selectListener.onTitleClick(2);
                }
                setHeadState(filterTypeIds[2]);
                break;
            case R.id.filter_title04:
                if (selectListener != null) {
                    selectListener.onTitleClick(3);
                }
                setHeadState(filterTypeIds[3]);
                break;
        }
    }

    /**
     * 改变按钮标题状态
     */
    private void setHeadState(int type) {
        // type is a type id matched against filterTypeIds; a second tap on the open title lands
        // here and closes the panel.
        if (type == selectedType) {
            hideParamLayout();
            selectedType = -1;
            setTitleSelected(0, false);
            setTitleSelected(1, false);
            setTitleSelected(2, false);
            setTitleSelected(3, false);
        } else {
            updateLevel(type);
            selectedType = type;
            // The first slot whose id matches wins. A type that matches no slot still shows the
            // panel through updateLevel but leaves the title highlights unchanged.
            if (type == filterTypeIds[0]) {
                setTitleSelected(0, true);
                setTitleSelected(1, false);
                setTitleSelected(2, false);
                setTitleSelected(3, false);
            } else if (type == filterTypeIds[1]) {
                setTitleSelected(0, false);
                setTitleSelected(1, true);
                setTitleSelected(2, false);
                setTitleSelected(3, false);
            } else if (type == filterTypeIds[2]) {
                setTitleSelected(0, false);
                setTitleSelected(1, false);
                setTitleSelected(2, true);
                setTitleSelected(3, false);
            } else if (type == filterTypeIds[3]) {
                setTitleSelected(0, false);
                setTitleSelected(1, false);
                setTitleSelected(2, false);
                setTitleSelected(3, true);
            }
        }
    }

    /**
     * 设置标题按钮状态
     */
    private void setTitleSelected(int index, boolean selected) {
        titleViews[index].setSelected(selected);
    }

    /**
     * 隐藏参数选择布局
     */
    private void hideParamLayout() {
        paramLayout.setVisibility(GONE);
    }

    /**
     * 初始化过滤选项
     */
    private void updateLevel(int level) {
        currentLevel = level;
        // Restores the grid highlight saved for this type, then replaces items with that type's
        // options, or leaves it empty when getFilters returns null. items is the list given to the
        // adapter in initView, and notifyDataSetChanged follows. An id that matches no slot skips
        // all of this, and the grid keeps its previous contents.
        if (filterTypeIds.length > 0 && level == filterTypeIds[0]) {
            adapter.setCurrentPosition(level0Position);
            items.clear();
            if (filterSource.getFilters(filterTypeIds[0]) != null) {
                items.addAll(filterSource.getFilters(filterTypeIds[0]));
            }

        } else if (filterTypeIds.length > 1 && level == filterTypeIds[1]) {
            adapter.setCurrentPosition(level1Position);
            items.clear();
            if (filterSource.getFilters(filterTypeIds[1]) != null) {
                items.addAll(filterSource.getFilters(filterTypeIds[1]));
            }
        } else if (filterTypeIds.length > 2 && level == filterTypeIds[2]) {
            adapter.setCurrentPosition(level2Position);
            items.clear();
            if (filterSource.getFilters(filterTypeIds[2]) != null) {
                items.addAll(filterSource.getFilters(filterTypeIds[2]));
            }
        } else if (filterTypeIds.length > 3 && level == filterTypeIds[3]) {
            adapter.setCurrentPosition(level3Position);
            Log.e("test", "setCurrentPos : " + level3Position);
            items.clear();
            if (filterSource.getFilters(filterTypeIds[3]) != null) {
                items.addAll(filterSource.getFilters(filterTypeIds[3]));
            }
        }
        adapter.notifyDataSetChanged();
        paramLayout.setVisibility(VISIBLE);
    }

    private <K extends View> K findView(View contentView, int viewId) {
        return (K) contentView.findViewById(viewId);
    }

    /**
     * 设置标题选择监听
     */
    public void setOnSelectListener(OnFilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 选中指定层级下类型ID对应的选项
     */
    public void selectFilter(int level, int position) {
        // level is a type id, and position is the typeId string of the option to pick, not its
        // grid index: with option typeIds "0", "3" and "7", position 3 gives index 1. getFilters
        // must return a non-null list that contains that typeId; with no match, index ends at size
        // and get(index) throws IndexOutOfBoundsException.
        List<TBaseFilter> levelItems = filterSource.getFilters(level);
        int index = 0;
        for (; index < levelItems.size(); index++) {
            if (levelItems.get(index).getTypeId().equals("" + position)) {
                break;
            }
        }
        // selectedType is set to level first, so setHeadState(level) takes its closing branch: the
        // panel is hidden and every title unhighlighted, leaving only the new title text.
        selectedType = level;
        lastSelected = level;
        // savePosition reads currentLevel, so it is pointed at level first.
        currentLevel = level;
        savePosition(index);
        setHeadState(level);
        setTitleText(level, levelItems.get(index).getValue());
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Setting selectedType to the open type makes setHeadState close the panel, as in
        // selectFilter.
        selectedType = currentLevel;
        lastSelected = currentLevel;
        savePosition(position);
        // position is the grid index, but the listener receives the option's own type id parsed as
        // an int, which must be a decimal integer.
        String titleText = adapter.getItemValue(position);
        setHeadState(currentLevel);
        setTitleText(currentLevel, titleText);
        if (selectListener != null) {
            selectListener.onLevelItemSelect(currentLevel, Integer.parseInt(adapter.getItemTypeId(position)));
        }
    }

    /**
     * 设置标题内容
     */
    private void setTitleText(int level, String text) {
        // All titles first go back to their source text, so only the title for level shows a
        // chosen option. Picking "不限" or "全部" leaves that title at its source text.
        refreshTitles();
        if (level == filterTypeIds[0]) {
            if (!"不限".equals(text) && !"全部".equals(text)) {
                titleViews[0].setText(text);
            }
        } else if (level == filterTypeIds[1]) {
            if (!"不限".equals(text) && !"全部".equals(text)) {
                titleViews[1].setText(text);
            }
        } else if (level == filterTypeIds[2]) {
            if (!"不限".equals(text) && !"全部".equals(text)) {
                titleViews[2].setText(text);
            }
        } else if (level == filterTypeIds[3]) {
            if (!"不限".equals(text) && !"全部".equals(text)) {
                titleViews[3].setText(text);
            }
        }
    }

    /**
     * 刷新标题内容
     */
    private void refreshTitles() {
        for (int i = 0; i < filterSource.getTitleCount(); i++) {
            titleViews[i].setText(filterSource.getTitles().get(i).getValue());
        }
    }

    /**
     * 点选监听器
     */
    public interface OnFilterSelectListener {
        /**
         * 标题点击
         */
        void onTitleClick(int position);

        /**
         * level is the type id of the open panel, and position is the chosen option's type id, not
         * its grid index.
         */
        void onLevelItemSelect(int level, int position);

    }

    private void savePosition(int position) {
        // All four are zeroed, so only the most recent level keeps its pick. For example, after
        // choosing index 2 under slot 0 and then index 1 under slot 1, reopening slot 0 highlights
        // index 0.
        level0Position = 0;
        level1Position = 0;
        level2Position = 0;
        level3Position = 0;
        if (currentLevel == filterTypeIds[0]) {
            level0Position = position;
        } else if (currentLevel == filterTypeIds[1]) {
            level1Position = position;
        } else if (currentLevel == filterTypeIds[2]) {
            level2Position = position;
        } else if (currentLevel == filterTypeIds[3]) {
            level3Position = position;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
