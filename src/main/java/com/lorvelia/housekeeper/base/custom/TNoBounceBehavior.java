/*
 * An AppBarLayout behavior that stops the app bar's own fling as soon as a new touch or nested
 * scroll starts, and ignores nested scrolling that follows a fling of the scrolling child.
 * Stopping reaches private superclass fields by reflection, trying one pair of field names two
 * classes up and another three classes up. isFlinging is set by a non-touch nested pre-scroll,
 * copied into shouldBlockNestedScroll on each intercepted touch event, and both are cleared when a
 * nested scroll stops.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class TNoBounceBehavior extends AppBarLayout.Behavior {
    private boolean isFlinging;
    private boolean shouldBlockNestedScroll;

    public TNoBounceBehavior() {
    }

    public TNoBounceBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The levels are counted from the runtime class, so they hold only for a direct instance of
     * this class; if neither name is found, NoSuchFieldException reaches stopAppbarLayoutFling.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            return this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
    }

    private Field getScrollerField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            return this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
    }

    /**
     * Removes the pending fling runnable from the app bar's queue and clears the field, then
     * aborts the scroller if it is still running. Any reflection failure is printed and ignored,
     * and the app bar fling then carries on.
     */
    private void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        try {
            Field flingRunnableField = this.getFlingRunnableField();
            Field scrollerField = this.getScrollerField();
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);
            Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
            OverScroller overScroller = (OverScroller) scrollerField.get(this);
            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable);
                flingRunnableField.set(this, (Object) null);
            }

            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Taken on every intercepted event, so a touch that arrives during a child fling blocks
        // nested scrolling until onStopNestedScroll clears both flags.
        this.shouldBlockNestedScroll = this.isFlinging;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.stopAppbarLayoutFling(child);
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Type 1 is the non-touch (fling) nested scroll type in androidx ViewCompat.
        if (type == 1) {
            this.isFlinging = true;
        }

        // While blocked, consumed is left unchanged, so the scrolling child keeps the whole scroll
        // and the app bar does not move.
        if (!this.shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!this.shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Every new nested scroll first stops an app bar fling that is still running.
        this.stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Flags are reset after the superclass finishes, so the next touch starts unblocked.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        this.isFlinging = false;
        this.shouldBlockNestedScroll = false;
    }
}
