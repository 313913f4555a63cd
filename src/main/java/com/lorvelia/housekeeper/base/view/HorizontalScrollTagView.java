/*
 * Base class for a horizontally scrolling row of tags. initView inflates a layout with a scroll
 * view and a LinearLayout container, and subclasses turn each entry of items into a view through
 * createItemView. populateViews rebuilds the container from items and tags each view with its
 * index. A click centers the tapped view and reports that index to itemClickListener.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

import common.DensityUtil;

import java.util.List;

/**
 * 横向滚动标签的基类
 */
public abstract class HorizontalScrollTagView<T> extends LinearLayout implements View.OnClickListener {

    public android.widget.HorizontalScrollView scrollView;
    public LinearLayout container;
    public List<T> items;
    public ItemClickListener itemClickListener;

    public HorizontalScrollTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.custom_horizontalscrooltaglayout, this, true);
        scrollView = (android.widget.HorizontalScrollView) rootView.findViewById(R.id.horizontalview);
        container = (LinearLayout) rootView.findViewById(R.id.container);
    }

    public void refresh() {
        // Uses a 12 dp left margin before every item, the first one included.
        populateViews(true, 12);
    }

    /**
     * items must be set before this runs. Each created view must already carry
     * LinearLayout.LayoutParams, because they are cast and edited rather than made here; margin is
     * in dp and converted to px.
     */
    public void populateViews(boolean alwaysShowFirstMargin, int margin) {
        if (container != null) {
            container.removeAllViews();
        }
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            View itemView = createItemView(i, item);
            itemView.setTag(i);
            LinearLayout.LayoutParams itemLp = (LayoutParams) itemView.getLayoutParams();
            // With alwaysShowFirstMargin every view gets the left margin; otherwise the first view
            // sits flush with the start.
            if (alwaysShowFirstMargin) {
                itemLp.leftMargin = DensityUtil.dip2px(getContext(), margin);
            } else {
                if (i != 0) {
                    itemLp.leftMargin = DensityUtil.dip2px(getContext(), margin);
                }
            }
            itemView.setLayoutParams(itemLp);
            itemView.setOnClickListener(this);
            container.addView(itemView);
        }
    }

    public abstract View createItemView(int i, T item);

    /**
     * 将选中的滚动到中心点
     */
    public void scrollToCenter(View view) {
        if (view == null) {
            return;
        }
        int width = getWidth();
        int x = (int) view.getX();
        int itemWidth = view.getWidth();
        // The target puts the view's center at the middle of this layout: x 300, width 100 and
        // layout width 400 give 350 - 200 = 150. HorizontalScrollView.scrollTo clamps targets
        // outside the scroll range, such as negatives near the start.
        int center = x + itemWidth / 2;
        int endx = center - width / 2;
        scrollView.scrollTo(endx, 0);
    }

    @Override
    public void onClick(View v) {
        int width = getWidth();
        int x = (int) v.getX();
        int itemWidth = v.getWidth();
        int center = x + itemWidth / 2;
        int endx = center - width / 2;
        scrollView.scrollTo(endx, 0);
        if (itemClickListener != null) {
            // The index comes from the tag set in populateViews.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public interface ItemClickListener {
        /**
         * 点击事件
         *
         * @param view 当前view对象
         * @param i    当前位置
         */
        void onItemClick(View view, int i);
    }

    /**
     * 设置点击事件 点击之后自动滚动到中心
     */
    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public HorizontalScrollTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
