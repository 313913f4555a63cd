/*
 * Renders a list of comment filter entries as inflated round buttons inside a float layout, tracks
 * one selected filter index, and reports clicks and exposure to listeners. setFilters keeps at
 * most 20 entries and rebuilds every child, skipping null or empty-valued entries, so a child's
 * position can differ from its filter index; findChildForFilter translates between the two and is
 * also used by CommentFilterStyledHelper. renderItems reads selectable, selectedIndex and the item
 * listener, so these must be set before setFilters to affect the first render. postExposureReport
 * reports the entries inside the visible lines after layout.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;

import java.util.List;

import common.CollectionUtils;

public class CommentFilterFlowHelper {
    /**
     * -1 means no custom layout; renderItems uses its default layout for any value that is not
     * above zero.
     */
    private int layoutId = -1;
    private boolean selectable = true;
    private boolean multiSelect = false;

    private List<TCommentFilter.CommentFiltersBean> filters;
    /**
     * Filter index, not child index, of the current choice; it starts at 0, so the first entry
     * renders selected unless this changes before setFilters.
     */
    private int selectedIndex;

    private OnFilterItemListener itemListener;
    private OnFilterSelectListener selectListener;

    private final TMUIFloatLayout container;

    public CommentFilterFlowHelper(TMUIFloatLayout container) {
        this.container = container;
    }

    public CommentFilterFlowHelper(TMUIFloatLayout container, int layoutId) {
        this.layoutId = layoutId;
        this.container = container;
    }

    /**
     * 设置选项绑定与曝光监听器
     *
     * @param itemListener 要设置的 OnFilterItemListener 对象
     */
    public void setItemListener(OnFilterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 设置筛选列表并重新渲染。
     *
     * @param filters 要设置的筛选列表，如果筛选列表不为空且大小大于20，则只取前20项。
     */
    public void setFilters(List<TCommentFilter.CommentFiltersBean> filters) {
        // subList returns a view over the caller's list rather than a copy.
        if (filters != null && filters.size() > 20) {
            this.filters = filters.subList(0, 20);
        } else {
            this.filters = filters;
        }
        renderItems();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Only stores the index; no button is restyled until the next setFilters or click.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void renderItems() {
        if (container == null || filters == null) {
            return;
        }

        // Each render rebuilds from scratch, so the selection states and click listeners of
        // earlier children are dropped.
        container.removeAllViews();

        for (int i = 0; i < filters.size(); i++) {
            TCommentFilter.CommentFiltersBean bean = filters.get(i);
            // A skipped entry gets no child, so after the first skip, child positions and filter
            // indices no longer line up.
            if (bean == null || TextUtils.isEmpty(bean.getValue())) {
                continue;
            }

            int item = layoutId > 0 ? layoutId : R.layout.comment_filter_item_orange;
            // Inflated with attachToRoot false so the layout params come from the container while
            // the view is added explicitly below; the layout's root view must be a TMUIRoundButton
            // or the cast fails.
            TMUIRoundButton tv = (TMUIRoundButton) LayoutInflater.from(container.getContext()).inflate(item, container, false);
            tv.setText(bean.getValue());

            if (selectable) {
                tv.setSelected(selectedIndex == i);
            }

            // Copies the loop index into an effectively final local so the lambda keeps this
            // iteration's value.
            int position = i;
            tv.setOnClickListener(v -> onItemClick(tv, position, bean, v));

            if (itemListener != null) {
                // Called before addView, so the listener sees the button before it is attached.
                itemListener.onItemBind(tv, i, bean);
            }

            container.addView(tv);
        }
    }

    /**
     * Returns the filter index whose value is exactly "全部", or -1 when there is none or the
     * container is null.
     */
    private int findAllOptionIndex() {

        if (container == null || filters == null) {
            return -1;
        }
        for (int i = 0; i < filters.size(); i++) {
            TCommentFilter.CommentFiltersBean bean = filters.get(i);

            if (bean != null && "全部".equals(bean.getValue())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a filter index to its rendered child by counting the rendered entries before it; for
     * filters [A, null, "", B] and index 3 the count is 1, so child 1 is returned. Returns null
     * when the entry at index was itself skipped, the container is null, or isInvalidIndex rejects
     * the index.
     */
    static TMUIRoundButton findChildForFilter(TMUIFloatLayout container, List<TCommentFilter.CommentFiltersBean> filters, int index) {
        if (container == null || CollectionUtils.isInvalidIndex(filters, index)) {
            return null;
        }
        int child = 0;
        for (int k = 0; k < index; k++) {
            TCommentFilter.CommentFiltersBean b = filters.get(k);
            if (b != null && !TextUtils.isEmpty(b.getValue())) {
                child++;
            }
        }
        TCommentFilter.CommentFiltersBean b = filters.get(index);
        if (b == null || TextUtils.isEmpty(b.getValue())) {
            return null;
        }
        return (TMUIRoundButton) container.getChildAt(child);
    }

    private void onItemClick(TextView tv, int i, TCommentFilter.CommentFiltersBean bean, View v) {

        if (selectable) {
            //多选选择

            if (multiSelect) {
                // Compares the text: tapping "全部" deselects every other child and selects only
                // that one, while tapping any other entry deselects "全部" and adds itself to the
                // selection.
                if ("全部".contentEquals(tv.getText())) {
                    updateSingleSelection(i);
                } else {
                    int index = findAllOptionIndex();
                    if (index != -1) {
                        setItemSelected(index, false);
                    }
                    setItemSelected(i, true);
                }
            } else {
                // Runs before selectedIndex is updated below, so selectItem can still deselect the
                // previous choice.
                selectItem(i);
            }
        }

        // Updated even when selectable is false, so listeners and exposure reports still see the
        // last tapped index.
        selectedIndex = i;

        if (selectListener != null) {
            // Both overloads fire on every click; each has an empty default, so a listener
            // overrides only the one it needs.
            selectListener.onSelect(i, bean.getTypeId(), bean.getValue());
            selectListener.onSelect(selectedIndex, bean);
        }
    }

    public void postExposureReport() {
        // Deferred to the view's message queue so it runs after the pending layout pass has filled
        // the per-line item counts.
        container.post(new Runnable() {
            @Override
            public void run() {
                reportVisibleItems();
            }
        });
    }

    // 只上报最多 maxLines 行内显示的、尚未曝光过的选项
    private void reportVisibleItems() {
        if (filters == null) {
            return;
        }
        int count = 0;

        // Items per laid-out line; for lines [3, 4, 2] and maxLines 2 the count becomes 7, and
        // with 5 filters all 5 entries are checked.
        int[] si = container.getmItemNumberInEachLine();

        if (si != null) {
            for (int i = 0; i < Math.min(si.length, container.getMaxLines()); i++) {
                count += si[i];
            }
        }

        for (int i = 0; i < Math.min(count, filters.size()); i++) {

            TCommentFilter.CommentFiltersBean bean = filters.get(i);
            // hasShow is stored on the bean, so a bean passed in again through setFilters is not
            // reported a second time.
            if (!bean.hasShow) {
                bean.hasShow = true;

                if (itemListener != null) {
                    itemListener.onItemExposed(selectedIndex, bean);
                }
            }
        }
    }


    private void updateSingleSelection(int i) {
        if (container == null) {
            return;
        }
        // If the index maps to no child, target is null and every child ends up deselected.
        TMUIRoundButton target = findChildForFilter(container, filters, i);
        for (int j = 0; j < container.getChildCount(); j++) {
            TMUIRoundButton child = (TMUIRoundButton) container.getChildAt(j);
            if (child != null) {
                if (child == target) {
                    child.setSelected(true);
                } else {
                    child.setSelected(false);
                }
            }
        }
    }

    public void setItemSelected(int index, boolean selected) {
        if (container == null) {
            return;
        }
        // tv is null when the entry was not rendered, and the bind callback below still runs with
        // that null view.
        TMUIRoundButton tv = findChildForFilter(container, filters, index);
        if (tv != null) {
            tv.setSelected(selected);
        }

        if (itemListener != null && !CollectionUtils.isInvalidIndex(filters, index)) {
            TCommentFilter.CommentFiltersBean bean = filters.get(index);
            if (bean != null) {
                itemListener.onItemBind(tv, index, bean);
            }
        }
    }

    public void selectItem(int index) {
        // Deselects first and then selects, so selecting the already selected index leaves it
        // selected.
        setItemSelected(selectedIndex, false);
        setItemSelected(index, true);
    }

    public interface OnFilterItemListener {
        void onItemBind(TextView itemView, int position, TCommentFilter.CommentFiltersBean bean);

        /**
         * Empty by default, so a listener that only binds does not need to handle exposure.
         */
        default void onItemExposed(int position, TCommentFilter.CommentFiltersBean bean) {

        }
    }

    public interface OnFilterSelectListener {
        default void onSelect(int position, TBaseFilter baseFilter) {
        }

        default void onSelect(int position, String filterId, String filterName) {
        }
    }

    public void setSelectListener(OnFilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
