package com.lorvelia.tianeye.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.tianeye.Tianeye;

/**
 * Calls onTrack for RecyclerView items that are more than mVisibilityPercent percent visible along
 * the scroll axis, checking only while the list is idle.
 */
public abstract class OnScrollListenerVisibleTrack extends RecyclerView.OnScrollListener {
    private static long SCROLL_INTERVAL = 100L;
    private long mVisibilityPercent;
    private long lastScrollTime = 0;
    private Runnable mRetryPass;
    private Rect recycleBounds = new Rect();
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    /**
     * visibilityPercent is compared with a strict greater-than, so 100 can never fire.
     */
    public OnScrollListenerVisibleTrack(long visibilityPercent) {
        this.mVisibilityPercent = visibilityPercent;
    }

    public OnScrollListenerVisibleTrack() {
        // Default threshold: an item has to be more than half visible.
        this.mVisibilityPercent = 50;
    }

    /**
     * May be called again for the same item on every idle check; callers handle duplicates.
     */
    public abstract void onTrack(View view, int position);

    /**
     * Combines per-span positions into one range, e.g. starts {3,5} and ends {8,10} give {3,10}.
     * An unfilled span reports -1 (NO_POSITION), which can drag start down to -1;
     * findViewByPosition returns null for it, so it is skipped.
     */
    private int[] findRange(int[] startPositions, int[] endPositions) {
        int start = startPositions[0];
        for (int i : startPositions) start = Math.min(start, i);

        int end = endPositions[0];
        for (int i : endPositions) end = Math.max(end, i);

        return new int[]{start, end};
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        int[] startPositions = new int[layoutManager.getSpanCount()];
        int[] endPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(startPositions);
        layoutManager.findLastVisibleItemPositions(endPositions);
        return findRange(startPositions, endPositions);
    }

    private void getVisibilityView(RecyclerView.LayoutManager layoutManager, int i) {
        View view = layoutManager.findViewByPosition(i);
        if (view != null && view.getLocalVisibleRect(recycleBounds)) {
            // Other managers default to 1 (VERTICAL); linear and staggered grid managers report
            // their own orientation.
            int or = 1;
            if (layoutManager instanceof LinearLayoutManager) {
                or = ((LinearLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                or = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }
            int visibilityPercent = or == LinearLayoutManager.VERTICAL ? PageUtils.getVisibleHeightPercent(view) : PageUtils.getVisibleWidthPercent(view);
            if (visibilityPercent > mVisibilityPercent) {
                onTrack(view, i);
            }
            if (Tianeye.isLoggingEnabled()) {
                Log.i("OnScroll", "visibilityPercent:" + visibilityPercent + "position:" + i);
            }
        }
    }

    private void onScroll(RecyclerView recyclerView) {
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) return;

            // Items are counted only once scrolling has stopped, so views seen in mid-fling are
            // ignored.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
            long time = System.currentTimeMillis();
            // Calls closer than 100 ms apart are deferred and retried once the interval has passed,
            // and also reset the timer, so a steady burst of calls keeps putting the check off.
            if (time - lastScrollTime < SCROLL_INTERVAL) {
                lastScrollTime = time;
                recyclerView.removeCallbacks(mRetryPass);
                mRetryPass = new Runnable() {
                    @Override
                    public void run() {
                        onScroll(recyclerView);
                    }
                };
                recyclerView.postDelayed(mRetryPass, SCROLL_INTERVAL);
                return;
            }
            // Fills recycleBounds here, but getVisibilityView overwrites it through
            // getLocalVisibleRect before reading it.
            recyclerView.getHitRect(recycleBounds);

            // With 0 and -1 as defaults the loop below runs no times for managers that are not
            // linear.
            int firstVisibleItemPosition = 0, lastVisibleItemPosition = -1;
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            int[] staggeredRange = null;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                staggeredRange = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                getVisibilityView(layoutManager, i);
            }

            if (staggeredRange != null) {
                for (int i = staggeredRange[0]; i <= staggeredRange[1]; i++) {
                    getVisibilityView(layoutManager, i);
                }
            }

            lastScrollTime = time;
        } catch (Exception e) {
            // does nothing
        }
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return mAdapterDataObserver;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScroll(recyclerView);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onScroll(recyclerView);
        // The data observer is registered lazily on the first scroll, once per listener, so data
        // changes before any scroll go unchecked. If the adapter is later replaced, the new
        // adapter is not observed.
        if (mAdapterDataObserver == null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        onScroll(recyclerView);
                        if (Tianeye.isLoggingEnabled()) {
                            Log.i("OnScroll", "OnScroll onDataChanged visibilityPercent");
                        }
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        onChanged();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        onChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        onChanged();
                    }
                };
                adapter.registerAdapterDataObserver(mAdapterDataObserver);
            }
        }
    }

    public void onVisibleToUserChanged(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        // Waits 300 ms so the list can lay out after becoming visible before items are measured.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onScroll(recyclerView);
            }
        }, 300);
    }

    /**
     * Only isReferVisible matters; isFirstVisible is ignored.
     */
    public void onVisibleToUserChanged(RecyclerView recyclerView, boolean isReferVisible, boolean isFirstVisible) {
        if (isReferVisible) {
            onVisibleToUserChanged(recyclerView);
        }
    }
}
