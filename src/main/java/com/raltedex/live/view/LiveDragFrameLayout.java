/*
 * A FrameLayout whose visible children can be dragged within its padding with a ViewDragHelper.
 * onInterceptTouchEvent lets the helper take a gesture away from a child, and onTouchEvent feeds
 * events to the helper. The callback clamps each move and saves the position into the child's
 * layout margins.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class LiveDragFrameLayout extends FrameLayout {

    private ViewDragHelper dragHelper;
    /**
     * This is a field initializer, so the callback is already set when the constructors call
     * initDragHelper after super returns.
     */
    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            //如果此时View隐藏则禁制拖动
            return child.getVisibility() == VISIBLE;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the child inside the padded area: with width 1000, padding 20 on each side and
            // a child 200 wide, left stays between 20 and 780. If the child is wider than that
            // area, the upper bound wins.
            int minPadding = getPaddingLeft();
            int maxPadding = getWidth() - child.getWidth() - getPaddingRight();
            return Math.min(Math.max(left, minPadding), maxPadding);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int minPadding = getPaddingTop();
            int maxPadding = getHeight() - child.getHeight() - getPaddingBottom();
            return Math.min(Math.max(top, minPadding), maxPadding);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range lets the helper treat the child as draggable on this axis; the same
            // example gives 1000 - 20 - 20 - 200 = 760.
            return getWidth() - getPaddingLeft() - getPaddingRight() - child.getWidth();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight() - getPaddingTop() - getPaddingBottom() - child.getHeight();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            FrameLayout.LayoutParams layoutParams = (LayoutParams) changedView.getLayoutParams();
            // Saving the position as margins with top-left gravity lets a later layout pass place
            // the child where it was dragged, instead of back at its old gravity.
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        }
    };

    public LiveDragFrameLayout(@NonNull Context context) {
        super(context);
        initDragHelper();
    }

    public LiveDragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public LiveDragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Reports the event as consumed while a child is captured and being dragged, so the rest
        // of the gesture keeps coming to this layout.
        if (dragHelper.getCapturedView() != null && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            return true;
        } else {
            return result;
        }
    }
}
