/*
 * Calls a listener the first time each adapter position is reported visible while a RecyclerView
 * scrolls. Positions are remembered until clearVisibleItems is called.
 */
package com.lorvelia.housekeeper.base.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.HashSet;

/**
 * 可见item跟踪器
 *
 */
public class VisibleItemTracker {

    /**
     * Holds positions as strings and is shared by every RecyclerView tracked through the same
     * instance, so a given position fires only once across all of them.
     */
    private final HashSet<String> visibleItemKeys = new HashSet<>();

    public interface OnItemVisibleListener {
        void onItemVisible(View view, int position);
    }

    /**
     * 跟踪可见item，每个位置只回调一次
     */
    public void trackVisibleItems(RecyclerView recyclerView, OnItemVisibleListener listener) {
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if (!visibleItemKeys.contains(String.valueOf(position))) {
                    visibleItemKeys.add(String.valueOf(position));
                    listener.onItemVisible(view, position);
                }
            }
        });
    }

    /**
     * 清空可见item,重新跟踪
     */
    public void clearVisibleItems() {
        // After this, every position fires again the next time it is tracked.
        visibleItemKeys.clear();
    }
}
