/*
 * Tracks how far a bound RecyclerView has scrolled and switches between two states, posting a
 * ProgressInfo event on each switch. It posts code 2 once the summed dy passes one screen height
 * while in state 2. It posts code 1 when the offset falls back under that height, or when
 * scrolling stops at the top. scrollState starts at 2; reset clears the offset but leaves the
 * state as it is.
 */
package com.lorvelia.housekeeper.index.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.ScreenUtils;

import app.lib.event.bus.EventDispatcher;

import app.model.ProgressInfo;

public class HomeScrollHelper {
    /**
     * Read once when the class loads; if it is 0 or less, the switch to state 1 never fires.
     */
    private static final int scrollThreshold = ScreenUtils.getScreenHeight();
    private int scrollOffset;
    public int scrollState = 2;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, return to state 2 if the offset is back under a screen while
            // in state 1, or if the list cannot scroll further up; in that case the offset is
            // cleared too.
            if (newState == 0 && ((scrollOffset < scrollThreshold && scrollState == 1) || !recyclerView.canScrollVertically(-1))) {
                scrollState = 2;
                scrollOffset = 0;
                EventDispatcher.getInstance().post(new ProgressInfo(1));
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Running sum of dy since the last reset; upward scrolls subtract.
            scrollOffset += dy;
            if (scrollThreshold > 0 && scrollOffset > scrollThreshold && scrollState == 2) {
                scrollState = 1;
                EventDispatcher.getInstance().post(new ProgressInfo(2));
                return;
            }
            if (scrollOffset < scrollThreshold && scrollState == 1) {
                scrollState = 2;
                EventDispatcher.getInstance().post(new ProgressInfo(1));
            }
        }
    };

    public int getScrollState() {
        return scrollState;
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
    public void reset(){
        scrollOffset=0;
    }


}
