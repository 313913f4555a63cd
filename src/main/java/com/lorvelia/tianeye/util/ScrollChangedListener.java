/*
 * Reports views inside a HorizontalScrollView that are more than half visible, so subclasses can
 * act on them through onChildVisible. On a scroll callback, at most once per 500 ms, it walks each
 * visible child ViewGroup of the scroll view. For each non-GONE grandchild it measures how much of
 * its width is showing.
 */
package com.lorvelia.tianeye.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.lorvelia.tianeye.Tianeye;

public abstract class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private HorizontalScrollView scrollView;
    /**
     * A view's visible percentage must be above this value, which the constructor sets to 50.
     */
    private long visibleThreshold;
    private long lastCheckTime = 0;

    public ScrollChangedListener(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
        this.visibleThreshold = 50;
    }

    private int getVisibilityPercent(View v) {
        Rect r = new Rect();
        v.getLocalVisibleRect(r);
        int width = v.getWidth();
        int percent;
        // Gives the percent of width showing. Clipped on the left it is (width - left)/width,
        // clipped on the right it is right/width: width 200 with left 50 gives 75, and right 60
        // gives 30. Every other case counts as 100.
        if (r.left == 0 && r.right == width) {
            percent = 100;
        } else if (r.left > 0) {
            percent = 100 * (width - r.left) / width;
        } else if (r.right > 0 && r.right < width) {
            percent = 100 * r.right / width;
        } else {
            percent = 100;
        }
        return percent;
    }

    @Override
    public void onScrollChanged() {
        if (scrollView == null) return;
        long currentTime = System.currentTimeMillis();
        // Throttle: scrolls within 500 ms of the last full pass are ignored, and lastCheckTime
        // moves only after a pass completes.
        if (currentTime - lastCheckTime < 500) {
            return;
        }
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        int count = scrollView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = scrollView.getChildAt(i);
            if (child.getLocalVisibleRect(scrollBounds)) {
                if (child instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) child;
                    // Only grandchildren are examined, and position j is the index within that
                    // container, not within the scroll view.
                    for (int j = 0; j < container.getChildCount(); j++) {
                        View childView = container.getChildAt(j);
                        if (null != childView && childView.getLocalVisibleRect(scrollBounds)) {
                            if (childView.getVisibility() != View.GONE) {
                                int visibilityPercents = getVisibilityPercent(childView);
                                // The test is strictly greater, so exactly 50 percent does not
                                // count. A view is reported again on every pass while it stays
                                // visible, not only once.
                                if (visibilityPercents > visibleThreshold) {
                                    onChildVisible(childView, j);
                                }
                                if (Tianeye.isLoggingEnabled()) {
                                    Log.i("HorizontalScrollView", j + "childView getVisibilityPercents" + childView + "visibilityPercents:" + visibilityPercents);
                                }
                            }
                        }
                    }
                }
            }
        }
        lastCheckTime = currentTime;
    }

    /**
     * Can be called many times for the same view across passes, once per qualifying view per pass.
     */
    public abstract void onChildVisible(View childView, int position);
}
