/*
 * A grid layout manager for a RecyclerView with three behaviours. It stops the list from jumping
 * when an edit field inside an item gains focus, it lets vertical scrolling be switched off, and
 * it makes smooth scrolls land the target item at the top. Focus-driven scroll requests are
 * filtered in requestChildRectangleOnScreen. smoothScrollToPosition substitutes the inner
 * scroller, whose snapping rules decide the final offset.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.newask.ui.TRecyclerViewEditText;

/**
 * 子项中的EditText获取焦点时不自动滑动rv
 */
public class FixEditTextScrollLayoutManger extends GridLayoutManager {
    /**
     * Read on every vertical scroll query. Setting it to false stops vertical drags and flings.
     */
    private boolean isScrollEnabled = true;



    public FixEditTextScrollLayoutManger(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        //是否允许滑动
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // The child is cast to ViewGroup, so every item root must be a ViewGroup. Only the item's
        // direct focused child is checked, not deeper descendants.
        View focusChild = ((ViewGroup) child).getFocusedChild();
        if (focusChild instanceof TRecyclerViewEditText) {
            //当前获取焦点的控件是EditText；---则不滑动。
            return false;
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }



    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The inner scroller replaces the default one so that the target's top aligns with the
        // list's top.
        RecyclerView.SmoothScroller smoothScroller = new SnapScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }



    class SnapScroller extends LinearSmoothScroller {

        public SnapScroller(Context context){
            super(context);
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return FixEditTextScrollLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {

            // Always snapping to the start makes a target below the viewport stop at the top edge
            // rather than at the bottom edge.
            return SNAP_TO_START;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            switch (snapPreference) {
                case SNAP_TO_START:
                    // Example: with the item's top at 300 and the box's top at 0, the result is
                    // -300, which moves the item up to the top.
                    return boxStart - viewStart;
                case SNAP_TO_END:
                    return boxEnd - viewEnd;
                // Moves only when the view is cut off: down if it starts above the box, up if it
                // ends below it. A fully visible view returns 0.
                case SNAP_TO_ANY:
                    final int dtStart = boxStart - viewStart;
                    if (dtStart > 0) {
                        return dtStart;
                    }
                    final int dtEnd = boxEnd - viewEnd;
                    if (dtEnd < 0) {
                        return dtEnd;
                    }
                    break;
                default:
                    throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
            }
            return 0;
        }

    }
}
