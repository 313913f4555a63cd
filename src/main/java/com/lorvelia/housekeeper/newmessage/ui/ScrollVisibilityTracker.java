/*
 * Scroll listener for an AbsListView that, while scrolling is idle, measures how much of each
 * on-screen child is visible and passes each child more than half visible to the subclass through
 * onItemTracked. Both scroll callbacks run the same pass, and the recorded scroll state decides
 * whether it reports anything.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

public abstract class ScrollVisibilityTracker implements AbsListView.OnScrollListener {

    private final String tag = "OnScrollVisibleTrack";
    private int lastScrollState = 0;

    private final Rect visibleRect = new Rect();
    public static boolean debugEnabled = false;// for debug


    /**
     * Reuses the shared visibleRect. For example, height 200 clipped to top 50 gives
     * 100*(200-50)/200 = 75, and bottom 80 gives 40; a fully shown view, or any other clipping,
     * stays at 100.
     */
    private int getVisibilityPercent(View v) {

        int percent = 100;

        v.getLocalVisibleRect(visibleRect);
        int height = v.getHeight();
        if (visibleRect.top != 0 || visibleRect.bottom != height) {
            if (visibleRect.top > 0) {
                percent = 100 * (height - visibleRect.top) / height;
            } else if (visibleRect.bottom > 0 && visibleRect.bottom < height) {
                percent = 100 * visibleRect.bottom / height;
            }
        }
        return percent;
    }

    private void trackVisibleItems(AbsListView view) {

        try {
            // Reports only once the list has settled. Child index j runs alongside adapter
            // position i, and a missing child ends the pass.
            if (lastScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                for (int i = view.getFirstVisiblePosition(), j = 0;
                     i <= view.getLastVisiblePosition();
                     i++, j++) {

                    View child = view.getChildAt(j);
                    if (child == null) {
                        break;
                    }

                    int vi = getVisibilityPercent(child);
                    if (vi > Long.valueOf(50)) {
                        onItemTracked(child, i);
                    }

                    if (debugEnabled) {
                        Log.d(tag, "visibilityPercent:" + vi + "position:" + i);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        trackVisibleItems(view);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The state is stored before tracking so the pass sees the new state, such as the switch
        // to idle.
        lastScrollState = scrollState;
        trackVisibleItems(view);
    }

    public abstract void onItemTracked(View view, int position);
}
