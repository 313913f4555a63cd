/*
 * Reports RecyclerView items that are mostly on screen by calling the abstract onTrack once the
 * list is idle. Scroll callbacks, adapter data changes and a delayed visibility hook all lead into
 * onScroll. onScroll returns unless the list is idle, collects the visible position range from a
 * linear or staggered-grid manager, and measures each item's visible share along the list's
 * orientation. Items above the threshold go to onTrack with no de-duplication, so the same
 * position can be reported on every pass.
 */
package com.lorvelia.housekeeper.community.util;

import app.util.toast.TsdkLogger;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.tianeye.util.PageUtils;

/**
 * 监听 RecyclerView 中 item 被展示出来
 */
public abstract class OnScrollListenerVisibleTrack extends RecyclerView.OnScrollListener {

    /**
     * Threshold in percent, compared with strictly-greater: at the default 50, an item exactly
     * half visible is not tracked but one at 51 is.
     */
    private long VISIBILITY_PERCENT = 50L;
    /**
     * Created lazily on the first onScrolled that finds an adapter, registered on that adapter
     * once, and not unregistered in this class.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    /**
     * Static, so turning on debug logging affects every instance.
     */
    public static boolean isDebug;

    private final Rect recycleBounds = new Rect();

    /**
     * Static bridge that lets the anonymous observer and the posted runnable reach the private
     * onScroll.
     */
    static void triggerScroll(OnScrollListenerVisibleTrack listener, RecyclerView recyclerView) {
        listener.onScroll(recyclerView);
    }

    /**
     * Merges per-span results into one range made of the smallest first position and the largest
     * last position; firsts [3,4] and lasts [7,8] give [3,8]. Both arrays must be non-empty.
     */
    private int[] findRange(int rangeLeft[], int rangeRight[]) {
        int min = rangeLeft[0], max = rangeRight[0];
        for (int i = 1; i < rangeLeft.length; i++) {
            if (min > rangeLeft[i]) {
                min = rangeLeft[i];
            }
        }
        for (int i = 1; i < rangeRight.length; i++) {
            if (max < rangeRight[i]) {
                max = rangeRight[i];
            }
        }
        return new int[]{min, max};
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager lm) {
        int[] rangeLeft = new int[lm.getSpanCount()];
        int[] rangeRight = new int[lm.getSpanCount()];
        lm.findFirstVisibleItemPositions(rangeLeft);
        lm.findLastVisibleItemPositions(rangeRight);
        return findRange(rangeLeft, rangeRight);
    }

    /**
     * Skips positions with no attached view or with no part on screen; otherwise the visible
     * percentage comes from PageUtils along the layout orientation and is compared with the
     * threshold.
     */
    private void getVisibilityView(RecyclerView.LayoutManager layoutManager, int position) {
        View childAt = layoutManager.findViewByPosition(position);
        if (childAt != null) {
            boolean localVisibleRect = childAt.getLocalVisibleRect(recycleBounds);
            if (!localVisibleRect) {
                return;
            }

            int visibilityPercent;
            // Other managers are measured by visible height; linear and staggered grid managers
            // by their own orientation.
            int orientation = RecyclerView.VERTICAL;
            if (layoutManager instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }

            if (orientation == RecyclerView.VERTICAL) {
                visibilityPercent = PageUtils.getVisibleHeightPercent(childAt);
            } else {
                visibilityPercent = PageUtils.getVisibleWidthPercent(childAt);
            }

            // Fires on every pass while the item stays above the threshold, so a subclass must
            // de-duplicate if it needs one report per item.
            if (visibilityPercent > VISIBILITY_PERCENT) {
                onTrack(childAt, position);
            }
            if (isDebug) {
                Log.i("OnScroll", "visibilityPercent:" + visibilityPercent + "position:" + position);
            }
        }
    }

    private void onScroll(RecyclerView recyclerView) {
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // Nothing is tracked while dragging or settling; the change to idle, delivered through
            // onScrollStateChanged, runs the real pass.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            recyclerView.getHitRect(recycleBounds);

            int[] visibleItem = null;
            // When the manager is not linear, these defaults make the linear loop run zero times
            // (0 to -1). GridLayoutManager extends LinearLayoutManager, so it takes the linear
            // branch.
            int firstPosition = 0, lastPosition = -1;

            if (layoutManager instanceof LinearLayoutManager) {
                firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                visibleItem = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            for (int i = firstPosition; i <= lastPosition; i++) {
                getVisibilityView(layoutManager, i);
            }

            if (visibleItem != null) {
                for (int i = visibleItem[0]; i <= visibleItem[1]; i++) {
                    getVisibilityView(layoutManager, i);
                }
            }

        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onScroll(recyclerView);

        // The observer is attached only once per listener, to the adapter present at the first
        // scroll callback; a later adapter swap is not observed.
        if (mAdapterDataObserver == null) {
            if (recyclerView.getAdapter() != null) {
                mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // Every content change reruns the visibility pass at once; onScroll still
                        // exits early if the list is not idle.
                        triggerScroll(OnScrollListenerVisibleTrack.this, recyclerView);
                        if (isDebug) {
                            TsdkLogger.debugTagged("OnScroll", "OnScroll onDataChanged visibilityPercent");
                        }
                    }

                    // Range changes, inserts and removes all reuse onChanged; moves are not
                    // overridden and so trigger nothing.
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
                recyclerView.getAdapter().registerAdapterDataObserver(mAdapterDataObserver);
            }
        }
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return mAdapterDataObserver;
    }

    public void setVISIBILITY_PERCENT(long VISIBILITY_PERCENT) {
        this.VISIBILITY_PERCENT = VISIBILITY_PERCENT;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every state change, but only the change to idle gets past onScroll's state
        // check.
        onScroll(recyclerView);
    }

    /**
     * Defers the pass by 300 ms on the view's message queue instead of checking straight away; a
     * null view does nothing.
     */
    public void onVisibleToUserChanged(@Nullable RecyclerView view) {
        if (view == null) {
            return;
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                triggerScroll(OnScrollListenerVisibleTrack.this, view);
            }
        }, 300);
    }

    /**
     * Only hasActivity decides whether the delayed pass is scheduled.
     */
    public void onVisibleToUserChanged(@Nullable RecyclerView view, boolean hasActivity, boolean hasFragment) {
        if (hasActivity) {
            onVisibleToUserChanged(view);
        }
    }

    /**
     * Receives the item view and its adapter position for each item above the threshold, called
     * from the scroll callbacks, the adapter observer or the delayed runnable.
     */
    public abstract void onTrack(View view, int position);
}
