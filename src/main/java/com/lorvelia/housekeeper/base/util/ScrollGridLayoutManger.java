/*
 * A vertical StaggeredGridLayoutManager whose scrolling can be switched off, and whose smooth
 * scroll puts the target item at the top of the list plus a set offset. The inner scroller reads
 * topOffset from this manager when it computes the distance, so setTopOffset must be called before
 * smoothScrollToPosition for the offset to apply.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @description: 类似centerview的调整 实现    Grid的可调整 并顶部cotent view
 */
public class ScrollGridLayoutManger extends StaggeredGridLayoutManager {
    /**
     * Defaults to true, so the grid scrolls normally until setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;
    /**
     * Gap in pixels left above the target item after a smooth scroll. At the default of 0 the item
     * snaps flush to the top.
     */
    private int topOffset;

    public ScrollGridLayoutManger(int spanCount, Context context) {
        super(spanCount, VERTICAL);
    }

    public ScrollGridLayoutManger(Context context) {
        this(1, context);
    }

    @Override
    public boolean canScrollVertically() {
        // When this returns false, RecyclerView treats the grid as not vertically scrollable, so
        // vertical drags and flings are ignored.
        return isScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    //使用带顶部偏移的滚动器
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call. It is an inner class, so it reads this instance's
        // current topOffset.
        RecyclerView.SmoothScroller smoothScroller = new GridTopOffsetScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 重写竖直向滚动
     */
    class GridTopOffsetScroller extends LinearSmoothScroller {

        public GridTopOffsetScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            switch (snapPreference) {
                case SNAP_TO_ANY:
                    int dStart = boxStart - viewStart;
                    if (dStart > 0) {
                        return dStart;
                    }
                    int dEnd = boxEnd - viewEnd;
                    if (dEnd < 0) {
                        return dEnd;
                    }
                    return 0;

                case SNAP_TO_END:
                    return boxEnd - viewEnd;
                case SNAP_TO_START:
                    return boxStart + topOffset - viewStart;
                default:
                    throw new IllegalArgumentException("snap preference should be one of the"
                            + " constants defined in SmoothScroller, starting with SNAP_");
            }
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Always prefers the start, so vertical scrolls take the SNAP_TO_START branch that
            // adds the offset.
            return SNAP_TO_START;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Lets the layout manager give the direction toward a target that is not yet laid out.
            return ScrollGridLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
