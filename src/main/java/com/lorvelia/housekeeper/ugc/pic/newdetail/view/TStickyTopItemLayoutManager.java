/*
 * A LinearLayoutManager whose smoothScrollToPosition always ends with the target item's start edge
 * on the start of the list's box. The default scroll, by contrast, stops as soon as the item is
 * visible.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @File: TStickyTopItemLayoutManager
 * @Description: 悬浮在顶部的item滚动控制
 */
public class TStickyTopItemLayoutManager extends LinearLayoutManager {
    /**
     * Kept because each smooth scroll builds a new scroller, and the scroller needs a Context.
     */
    private Context mContext;

    public TStickyTopItemLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    public TStickyTopItemLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    public TStickyTopItemLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new StickyTopicScroller(mContext);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class StickyTopicScroller extends LinearSmoothScroller {
        public StickyTopicScroller(Context context) {
            super(context);
        }

        /**
         * Ignores the snap preference and the view's end. An item starting at 450 with the box
         * starting at 0 gives −450, which moves it up to the top; an item at −200 gives +200.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            //直接对齐到顶部，不进行居中处理
            return boxStart - viewStart;
        }
    }
}
