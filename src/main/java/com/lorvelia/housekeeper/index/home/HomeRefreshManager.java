/*
 * Process-wide singleton that attaches a RecyclerRefreshHelper to the home list and fans out its
 * scroll-driven colour changes to every registered listener. attach builds a new helper for the
 * given RecyclerView, and finishRefresh resets whichever helper the last attach created. Listeners
 * live in one shared list that only grows.
 */
package com.lorvelia.housekeeper.index.home;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.util.RecyclerRefreshHelper;

import java.util.ArrayList;

import common.DensityUtil;

public class HomeRefreshManager {

    /**
     * Replaced on each attach; stays null until the first one, and finishRefresh checks for that.
     */
    private RecyclerRefreshHelper refreshHelper;
    private static HomeRefreshManager instance;
    /**
     * 170 dp converted to pixels once, when the singleton is created, and passed to the helper as
     * the item height.
     */
    private final int itemHeight = DensityUtil.dp2px(170);
    /**
     * Never cleared, so each listener added stays registered for the singleton's lifetime, and a
     * listener added twice is called twice per change.
     */
    private final ArrayList<RecyclerRefreshHelper.OnScrollAlphaListener> scrollListeners = new ArrayList<>();


    /**
     * Lazily creates the instance on first call and returns the same object afterwards.
     */
    public static HomeRefreshManager getInstance() {
        if (instance == null) {
            instance = new HomeRefreshManager();
        }
        return instance;
    }

    private HomeRefreshManager() {

    }

    /**
     * Listeners may be added before or after attach, because the dispatch loop reads the list each
     * time a colour changes.
     */
    public void addScrollListener(RecyclerRefreshHelper.OnScrollAlphaListener scrollListener) {
        this.scrollListeners.add(scrollListener);
    }

    public void attach(RecyclerView recyclerView) {
        // A later attach builds a fresh helper and drops the reference to the earlier one, so
        // finishRefresh only resets the most recent binding.
        refreshHelper = new RecyclerRefreshHelper(0xFFF9FAF9, -1)
                .bindRecyclerView(recyclerView, itemHeight, true)
                .setColorListener(new RecyclerRefreshHelper.OnScrollAlphaListener() {
                    @Override
                    public void onColorChanged(float progress, int color, int antiphaseColor) {
                        // Passes progress, colour and antiphase colour unchanged to each listener
                        // in the order they were added.
                        for (int i = 0; i < scrollListeners.size(); i++) {
                            scrollListeners.get(i).onColorChanged(progress, color, antiphaseColor);
                        }
                    }
                });
    }


    /**
     * Does nothing until attach has run at least once.
     */
    public void finishRefresh() {
        if (null != refreshHelper) {
            refreshHelper.reset();
        }
    }
}
