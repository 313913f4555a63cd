/*
 * A LinearLayoutManager whose smooth scroll brings the target item to the top of the list plus a
 * set offset, using the same distance rule as the grid version but with no switch to turn
 * scrolling off. The offset is read when the scroller runs, so it must be set before scrolling.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description: 类似centerview的调整 实现    Linear的可调整 并顶部cotent view
 */
public class ScrollLinearLayoutManger extends LinearLayoutManager {


    /**
     * Pixels left above the target item after a smooth scroll. At the default of 0 the item aligns
     * flush with the top.
     */
    private int topOffset;

    public ScrollLinearLayoutManger(Context context) {
        super(context);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    //使用带顶部偏移的滚动器
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call makes a new inner scroller, which reads the current topOffset.
        RecyclerView.SmoothScroller smoothScroller = new LinearTopOffsetScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    /**
     * 重写竖直向滚动
     */
    class LinearTopOffsetScroller extends LinearSmoothScroller {

        public LinearTopOffsetScroller(Context context) {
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
            // A fixed start preference routes vertical scrolls through the offset branch above.
            return SNAP_TO_START;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Asks the enclosing manager for the direction toward the target position.
            return ScrollLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }
    }


}
