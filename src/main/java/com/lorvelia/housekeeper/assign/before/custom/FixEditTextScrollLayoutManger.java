/*
 * Acts as a GridLayoutManager that changes three things about scrolling. It refuses to scroll a
 * row into view when that row's focused child is an EditTextWithScrollView. It lets callers turn
 * vertical scrolling off through a flag. Its smoothScrollToPosition uses a custom scroller that
 * brings the target item's start to the start of the list. The inner PositionSmoothScroller gets
 * the scroll direction from the outer manager and works out how far to move from the snap
 * preference.
 */
package com.lorvelia.housekeeper.assign.before.custom;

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

import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;

public class FixEditTextScrollLayoutManger extends GridLayoutManager {

    public FixEditTextScrollLayoutManger(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent,
            @NonNull View child,
            @NonNull Rect rect,
            boolean immediate,
            boolean focusedChildVisible) {
        // Skip scrolling the child on screen while its focused child is an EditTextWithScrollView
        ViewGroup childViewGroup = (ViewGroup) child;
        // Assumes every item view is a ViewGroup; a plain View here would fail the cast.
        View focusedChild = childViewGroup.getFocusedChild();
        if (focusedChild instanceof EditTextWithScrollView) {
            // Returning false tells RecyclerView that no scroll was done for this focus request.
            return false;
        } else {
            return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }

    }

    /**
     * Scrolling starts enabled; setScrollEnabled(false) blocks vertical scrolling until it is set
     * back to true.
     */
    private boolean isScrollEnabled = true;

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both the flag and the grid's own orientation to allow it.
        return isScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        isScrollEnabled = flag;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is created for each call and aimed at the requested adapter position.
        PositionSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The result is the distance to move the view, e.g. for SNAP_TO_START with boxStart 0
            // and viewStart 250 it returns -250, shifting the item up by 250px.
            switch (snapPreference) {
                case SNAP_TO_START:
                    return boxStart - viewStart;
                case SNAP_TO_END:
                    return boxEnd - viewEnd;
                case SNAP_TO_ANY:
                    // Moves as little as possible: a view starting before the box is pushed
                    // forward, one ending past the box is pulled back, and one already inside gets
                    // 0.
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
                    throw new IllegalArgumentException("snap preference should be one of the"
                            + " constants defined in SmoothScroller, starting with SNAP_");
            }
            return 0;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the outer manager's direction so the scroller knows which way the target lies.
            return FixEditTextScrollLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Align to the top of the list item
            return SNAP_TO_START;
        }
    }
}
