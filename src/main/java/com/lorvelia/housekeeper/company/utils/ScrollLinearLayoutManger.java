/*
 * Provides a single-column vertical staggered-grid layout manager whose vertical scrolling can be
 * switched off and whose smooth scrolls stop with the target item a set distance below the top.
 * Each smoothScrollToPosition call builds a new snap-to-start scroller. That scroller takes its
 * direction from this manager and reads topOffest when it computes the final distance, so
 * setTopOffest applies to later scrolls.
 */
package com.lorvelia.housekeeper.company.utils;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ScrollLinearLayoutManger extends StaggeredGridLayoutManager {

    //是否可以垂直滚动,通过控制这个变量可以禁止recycleview滚动
    private boolean isScrollEnabled = true;
    private int topOffest;

    public ScrollLinearLayoutManger(Context context) {
        // Span count 1 with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, giving
        // one vertical column.
        super(1, 1);
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base check must allow it, so setScrollEnabled(false) blocks
        // vertical scrolling whatever the base reports.
        return isScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    public void setTopOffest(int topOffest) {
        this.topOffest = topOffest;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        TopOffsetSmoothScroller smoothScroller = new TopOffsetSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    class TopOffsetSmoothScroller extends LinearSmoothScroller {

        public TopOffsetSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            switch (snapPreference) {
                // Scrolls only as far as needed: a positive distance when the view starts before
                // the box, a negative one when it ends past the box, otherwise 0 through the
                // break.
                case SNAP_TO_ANY:
                    int dtStart = boxStart - viewStart;
                    if (dtStart > 0) {
                        return dtStart;
                    }
                    int dtEnd = boxEnd - viewEnd;
                    if (dtEnd < 0) {
                        return dtEnd;
                    }
                    break;
                case SNAP_TO_END:
                    return boxEnd - viewEnd;
                case SNAP_TO_START:
                    // Aligns the view's start with boxStart plus topOffest. For example, boxStart
                    // 0, topOffest 120 and viewStart 500 give -380, which leaves the item 120 px
                    // below the top.
                    return boxStart + topOffest - viewStart;

                default:
                    throw new IllegalArgumentException("snap preference should be one of the"
                            + " constants defined in SmoothScroller, starting with SNAP_");
            }
            return 0;
        }

    }
}
