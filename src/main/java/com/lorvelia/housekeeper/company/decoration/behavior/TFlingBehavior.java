/*
 * Lets a RecyclerView hold back an app bar fling until the list is back at its top. onNestedFling
 * lazily attaches one FlingScrollListener per list, gives it each fling's velocity, and reports
 * the fling as consumed while the listener's running scroll total is positive. The listener adds
 * up every scroll delta. Once that total drops to zero or below while the list is not being
 * dragged, it calls onNestedFling on the behavior again with the saved velocity.
 */
package com.lorvelia.housekeeper.company.decoration.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TFlingBehavior extends AppBarLayout.Behavior {

    /**
     * One listener per RecyclerView, keyed by the list itself; entries are added on first fling
     * and nothing in this class removes them.
     */
    private Map<RecyclerView, FlingScrollListener> scrollListenerMap = new HashMap<>();

    public TFlingBehavior() {
    }

    public TFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // While the list is scrolled away from its top the fling is reported as consumed;
        // the listener re-flings the app bar once the list scrolls back to the top.
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            // The listener is attached only on the first fling from this list, so later flings
            // reuse it and its accumulated scroll total.
            if (scrollListenerMap.get(recyclerView) == null) {
                FlingScrollListener scrollListener = new FlingScrollListener(coordinatorLayout, child, this);
                scrollListenerMap.put(recyclerView, scrollListener);
                recyclerView.addOnScrollListener(scrollListener);
            }
            // The velocity is stored on every fling, including the replayed one the listener
            // itself triggers through this method.
            scrollListenerMap.get(recyclerView).setVelocity(velocityY);
            // For example, after the list scrolls down 300px the total is 300, so consumed is
            // true; once it scrolls back to 0 or less it is false and the fling reaches super
            // unconsumed.
            consumed = scrollListenerMap.get(recyclerView).getTotalDy() > 0;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    private static class FlingScrollListener extends RecyclerView.OnScrollListener {

        private float velocity;

        private boolean isDragging;

        /**
         * Sum of all dy values since the listener was attached, so it measures distance from the
         * list position at the first fling, not necessarily from the list's true top.
         */
        private int totalDy;

        /**
         * Weak references, because the RecyclerView holds this listener and would otherwise keep
         * the layout, app bar and behavior reachable through it.
         */
        private WeakReference<CoordinatorLayout> layoutRef;
        private WeakReference<AppBarLayout> appBarRef;
        private WeakReference<TFlingBehavior> behaviorRef;

        public FlingScrollListener(CoordinatorLayout layout, AppBarLayout appBarLayout, TFlingBehavior behavior) {
            this.layoutRef = new WeakReference<>(layout);
            this.appBarRef = new WeakReference<>(appBarLayout);
            this.behaviorRef = new WeakReference<>(behavior);
        }

        public void setVelocity(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Only an active finger drag counts; settling and idle states both leave the replay
            // condition open.
            isDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            totalDy += dy;
            // A replay needs the list back at or above its starting point, no drag in progress, a
            // pending nonzero velocity, and all three referenced objects still alive.
            if (totalDy <= 0 && !isDragging && velocity != 0 && appBarRef.get() != null && layoutRef.get() != null && behaviorRef.get() != null) {
                behaviorRef.get().onNestedFling(layoutRef.get(), appBarRef.get(), recyclerView, 0, velocity, false);
                // Cleared after the call because the nested onNestedFling stores the velocity
                // again; clearing here makes each stored fling replay at most once.
                velocity = 0;
            }
        }

        public int getTotalDy() {
            return totalDy;
        }
    }
}
