/*
 * Renders comment filter entries as round buttons in a float layout, as CommentFilterFlowHelper
 * does, but appends each entry's comment count and styles the name part with spans that follow the
 * selection. Rendering, click handling and restyling follow one rule: an entry that is null or has
 * an empty value gets no child, and both CommentFilterFlowHelper.findChildForFilter and
 * refreshItemStyles apply the same rule to pair children with filter indices. On each click the
 * selected states are updated first, then refreshItemStyles repaints every child from its
 * isSelected state. onRenderFinished fires at the end of each render, and scrollToSelected scrolls
 * an enclosing HorizontalScrollView after a delay.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;

import java.util.List;

import common.CollectionUtils;
import common.DensityUtil;

public class CommentFilterStyledHelper {
    /**
     * Used as the item layout when above zero; otherwise renderItems falls back to its default
     * layout.
     */
    private int layoutId;
    private boolean selectable = true;
    private boolean multiSelect = false;

    private List<TCommentFilter.CommentFiltersBean> filters;
    /**
     * Filter index of the current choice; it starts at 0 and is read while rendering, so set it
     * before setFilters.
     */
    private int selectedIndex;

    private OnFilterItemListener itemListener;
    private OnFilterSelectListener selectListener;

    private final TMUIFloatLayout container;

    public CommentFilterStyledHelper(TMUIFloatLayout container, int layoutId) {
        this.layoutId = layoutId;
        this.container = container;
    }

    /**
     * 设置选项绑定与渲染完成监听器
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
        if (filters != null && filters.size() > 20) {
            this.filters = filters.subList(0, 20);
        } else {
            this.filters = filters;
        }
        renderItems();
    }

    /**
     * 设置是否可以多选
     *
     * @param multiSelect 是否可以多选
     */
    public void setMultiSelect(boolean multiSelect) {
        // Read only on click; changing it does not re-render.
        this.multiSelect = multiSelect;
    }

    /**
     * 设置选定的索引
     *
     * @param selectedIndex 选定的索引位置
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void renderItems() {
        if (container != null && filters != null) {

            // Each render rebuilds every child, dropping earlier selection states and styles.
            container.removeAllViews();

            for (int i = 0; i < filters.size(); i++) {
                TCommentFilter.CommentFiltersBean bean = filters.get(i);
                if (bean == null || TextUtils.isEmpty(bean.getValue())) {
                    continue;
                }

                int item = layoutId > 0 ? layoutId : R.layout.comment_filter_item_orange;

                TMUIRoundButton tv = (TMUIRoundButton) LayoutInflater.from(container.getContext()).inflate(item, container, false);
                String value = bean.getValue();
                // The count appears only from the second entry on and only when above zero, two
                // spaces after the name: value "A" with commentNum 12 at index 1 shows "A  12",
                // while index 0 always shows just its value.
                tv.setText(value + (i > 0 && bean.commentNum > 0 ? ("  " + bean.commentNum) : ""));

                if (selectable) {
                    tv.setSelected(selectedIndex == i);
                }
                // Styling follows selectedIndex even when selectable is false, whereas the
                // selected state above is set only when selectable is true.
                applyItemStyle(selectedIndex == i, tv, value);

                int position = i;
                tv.setOnClickListener(v -> onItemClick(tv, position, bean, v));

                if (itemListener != null) {
                    itemListener.onItemBind(tv, i, bean);
                }

                container.addView(tv);
            }
        }


        // Placed outside the null check, so it fires even when nothing was rendered.
        if (itemListener != null) {
            itemListener.onRenderFinished();
        }
    }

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
     * Restyles every child from its current isSelected state. It returns early when index is
     * outside the filter list.
     */
    private void refreshItemStyles(int index) {

        if (container == null) return;
        // index is used only for this validity check; the loop below restyles all children.
        if (CollectionUtils.isInvalidIndex(filters, index)) return;

        int childIndex = 0;
        // Stops once every child has been paired, even if filter entries remain.
        for (int i = 0; i < filters.size() && childIndex < container.getChildCount(); i++) {
            // Skips the same entries renderItems skipped, so each child is paired with its own
            // bean.
            TCommentFilter.CommentFiltersBean bean = filters.get(i);
            if (bean == null || TextUtils.isEmpty(bean.getValue())) {
                continue;
            }
            TMUIRoundButton child = (TMUIRoundButton) container.getChildAt(childIndex++);

            if (child != null) {
                applyItemStyle(child.isSelected(), child, bean.getValue());
            }
        }
    }

    // 按选中状态设置选项名称部分的颜色、字号与粗体
    private void applyItemStyle(boolean selected, TMUIRoundButton view, String value) {

        // Built from the current text, which after a render is the name plus any count suffix.
        SpannableString spannableString = new SpannableString(view.getText());
        // A string's indexOf itself is 0, so the spans cover the first value.length() characters,
        // the name, and leave the count unstyled; for "A  12" with value "A" the span runs from 0
        // to 1.
        int startIndex = value.indexOf(value);
        int endIndex = value.length();

        // dp2px of 14 and 16; the 16 size goes to a selected name and the 14 size to an unselected
        // one.
        int selectTextSize = DensityUtil.dp2px(14);
        int usualTextSize16From = DensityUtil.dp2px(16);


        if (selected) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00C55F")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(usualTextSize16From), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (view.getPaint() != null) {
                // Fake bold is a paint flag, so it applies to the whole button text, count
                // included.
                view.getPaint().setFakeBoldText(true);
            }

        } else {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1A1A1A")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(selectTextSize), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (view.getPaint() != null)
                view.getPaint().setFakeBoldText(false);
        }

        // Each restyle starts from the text left by the previous one, since the text is replaced
        // here every time.
        view.setText(spannableString);
    }


    private void onItemClick(TextView tv, int i, TCommentFilter.CommentFiltersBean bean, View v) {

        if (selectable) {
            //多选选择

            if (multiSelect) {
                // For entries after the first, the text carries any count suffix, so only an entry
                // whose whole text is "全部" matches.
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
                // Runs before selectedIndex is updated below, so the previous choice can still be
                // deselected.
                selectItem(i);
            }
        }

        // Updated even when selectable is false.
        selectedIndex = i;

        if (selectListener != null) {
            selectListener.onSelect(i, bean.getTypeId(), bean.getValue());
            selectListener.onSelect(selectedIndex, bean);
        }

        // Runs last so the styles read the selected states set above; it repaints only when i is a
        // valid filter index.
        refreshItemStyles(i);
    }

    private void updateSingleSelection(int i) {
        if (container == null) {
            return;
        }
        // Shares the child lookup with CommentFilterFlowHelper, whose skip rule matches
        // renderItems here.
        TMUIRoundButton target = CommentFilterFlowHelper.findChildForFilter(container, filters, i);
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
        // tv is null when the entry was not rendered; the bind callback below still runs with it.
        TMUIRoundButton tv = CommentFilterFlowHelper.findChildForFilter(container, filters, index);
        if (tv != null) {
            tv.setSelected(selected);
        }

        // Re-runs onItemBind after each selection change; the name spans are restyled separately
        // by refreshItemStyles.
        if (itemListener != null && !CollectionUtils.isInvalidIndex(filters, index)) {
            TCommentFilter.CommentFiltersBean bean = filters.get(index);
            if (bean != null) {
                itemListener.onItemBind(tv, index, bean);
            }
        }
    }

    public void selectItem(int index) {
        // Deselects the old index before selecting the new one, so reselecting the same index
        // leaves it selected.
        setItemSelected(selectedIndex, false);
        setItemSelected(index, true);
    }

    public interface OnFilterItemListener {
        void onItemBind(TextView itemView, int position, TCommentFilter.CommentFiltersBean bean);

        /**
         * Called after every renderItems call, including when the container or list is null.
         */
        default void onRenderFinished() {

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


    /**
     * After 200 ms, if the container's direct parent is a HorizontalScrollView and the container
     * has been measured, scrolls to x equal to the container's width, which HorizontalScrollView
     * clamps to its furthest position, showing the right end. The container is returned at once,
     * before the scroll runs.
     */
    public TMUIFloatLayout scrollToSelected() {
        if (container != null) {

            container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewParent parent = container.getParent();
                    if (parent instanceof HorizontalScrollView) {

                        int measuredWidth = container.getMeasuredWidth();
                        // A width of zero means no measure pass has happened yet, so no scroll is
                        // attempted.
                        if (measuredWidth > 0) {
                            ((HorizontalScrollView) parent).scrollTo(measuredWidth, 0);
                        }
                    }
                }
            }, 200L);
        }

        return container;
    }

}
