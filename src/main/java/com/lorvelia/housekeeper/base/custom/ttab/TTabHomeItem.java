/*
 * Home-tab item that supplies fixed pixel sizes for the refresh scroll animation built by the base
 * tab item, and hides its label while selected. Sizes come from getters that convert dp to pixels
 * on first use, with zero meaning not yet computed. The scroll view is two icon heights tall. The
 * refresh container is one icon tall and centred in its ConstraintLayout parent. The scroll
 * animation offset is minus one icon height, which moves the scroll view up by exactly one icon
 * slot.
 */
package com.lorvelia.housekeeper.base.custom.ttab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.DensityUtil;

public class TTabHomeItem extends TTabItem {

    private int scrollVisibleHeight;
    private int scrollVisibleWidth;//滑块宽
    private int refreshIconSize;//滑块icon大小
    private int refreshIconMargin;

    public TTabHomeItem(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup.LayoutParams getScrollLottieLayoutParams() {
        LinearLayout.LayoutParams iconContainerParams = new LinearLayout.LayoutParams(getRefreshIconSize(), getRefreshIconSize());
        iconContainerParams.gravity = Gravity.CENTER_HORIZONTAL;
        return iconContainerParams;
    }

    @Override
    protected ViewGroup.LayoutParams getScrollParams() {
        // For example, if dp2px(60) gives 120 and dp2px(50) gives 100, this is 120 wide and 200
        // tall, and getScrollAnimY returns -100.
        return new ViewGroup.LayoutParams(getScrollVisibleWidth(), getRefreshIconSize() * 2);
    }

    @Override
    protected ViewGroup.LayoutParams getRefreshContainerParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getScrollVisibleWidth(), getRefreshIconSize());
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        return layoutParams;
    }

    @Override
    protected int getScrollAnimY() {
        return -getRefreshIconSize();
    }

    public int getScrollVisibleWidth() {
        if (scrollVisibleWidth == 0)
            scrollVisibleWidth = DensityUtil.dp2px(60);
        return scrollVisibleWidth;
    }


    public int getRefreshIconSize() {
        if (refreshIconSize == 0) {
            refreshIconSize = DensityUtil.dp2px(50);
        }
        return refreshIconSize;
    }

    @Override
    public void setSelectedState(boolean selected) {
        if (tv != null) {
            if (selected) {
                // INVISIBLE rather than GONE keeps the label's space, so the item's layout does
                // not shift when selection changes; the label is updated before the base class
                // handles the selection.
                tv.setVisibility(INVISIBLE);
            } else {
                tv.setVisibility(VISIBLE);
            }
        }
        super.setSelectedState(selected);
    }

    public TTabHomeItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TTabHomeItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TTabHomeItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
