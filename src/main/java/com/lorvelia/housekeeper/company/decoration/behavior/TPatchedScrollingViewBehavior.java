/*
 * Sizes a scrolling child below an AppBarLayout and forwards dependency-change events to an
 * optional listener. For a match-parent child it finds the first AppBarLayout among its
 * dependencies. It then measures the child exactly to the parent height minus the bar's measured
 * height plus the bar's scroll range, so the child fills the space when the bar is collapsed. In
 * every other case it returns false and leaves measuring to CoordinatorLayout.
 */
package com.lorvelia.housekeeper.company.decoration.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class TPatchedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    private DependentViewListener onScrollListener;

    public TPatchedScrollingViewBehavior() {
    }

    public TPatchedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first AppBarLayout in dependency order, or null when the list has none.
     */
    private static AppBarLayout findFirstAppBarLayout(List<View> views) {
        AppBarLayout appBarLayout = null;
        for (int i = 0, z = views.size(); i < z; i++) {
            View view = views.get(i);
            if (view instanceof AppBarLayout) {
                appBarLayout = (AppBarLayout) view;
                break;
            }
        }
        return appBarLayout;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        Log.e("####", "onMeasureChild");
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT; children with any other height get the
        // default measurement.
        if (child.getLayoutParams().height == -1) {
            List<View> dependencies = parent.getDependencies(child);
            if (dependencies.isEmpty()) {
                // Returning false tells CoordinatorLayout to measure the child itself.
                return false;
            }
            AppBarLayout appBarLayout = findFirstAppBarLayout(dependencies);
            // Before the bar's first layout its measured height and scroll range are not usable,
            // so measuring falls back to the default.
            if (appBarLayout != null && ViewCompat.isLaidOut(appBarLayout)) {
                // The child takes on the bar's fitsSystemWindows so both treat window insets the
                // same way.
                if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                    ViewCompat.setFitsSystemWindows(child, true);
                }
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // Example: parent height 1920, bar measured 600, scroll range 400 gives 1720,
                // which is the height left when the bar is collapsed to its 200px minimum.
                final int height = availableHeight - appBarLayout.getMeasuredHeight() + appBarLayout.getTotalScrollRange();
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The listener is optional and is told about the change before super repositions the
        // child.
        if (onScrollListener != null) {
            onScrollListener.notifyDependentChanged(parent, child, dependency);
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public void setOnScrollListener(DependentViewListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public DependentViewListener getOnScrollListener() {
        return onScrollListener;
    }

    /**
     * Callback for whoever needs to react whenever a dependency of the child moves or resizes.
     */
    public interface DependentViewListener {

        void notifyDependentChanged(CoordinatorLayout parent, View child, View dependency);
    }
}
