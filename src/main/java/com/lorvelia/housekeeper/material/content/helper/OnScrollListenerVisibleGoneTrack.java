/*
 * Scroll listener that, once the list is idle, checks each laid-out visible item and reports it to
 * subclasses: onTrack when more than half of it is visible along the scroll axis, onGone when 10
 * percent or less is. Calls that arrive within 100 ms of the previous one are not run at once;
 * they are deferred to a posted retry. After the first scroll callback it registers an adapter
 * observer so that data changes start a new pass. onVisibleToUserChanged schedules a pass 300 ms
 * after the list is shown. Only linear and staggered grid layout managers supply positions; with
 * other managers a pass checks nothing.
 */
package com.lorvelia.housekeeper.material.content.helper;

import app.util.toast.TsdkLogger;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.tianeye.util.PageUtils;

/**
 * Description: 列表滚动监听器，2个事件，一个是显示事件，一个是隐藏事件
 */
public abstract class OnScrollListenerVisibleGoneTrack extends RecyclerView.OnScrollListener {

    /**
     * Shared scratch rect: each pass fills it with the list's hit rect, and getLocalVisibleRect
     * overwrites it for every item checked.
     */
    private final Rect recycleBounds = new Rect();

    /**
     * Time in ms of the last completed pass, or of the last deferred call.
     */
    private long lastScrollTime = 0;
    /**
     * The pending deferred pass; it is removed before a new one is posted, so this path keeps at
     * most one queued.
     */
    private Runnable mRetryPass;
    private static final long SCROLL_INTERVAL = 100;
    /**
     * An item is tracked only when it shows strictly more than this percent.
     */
    private static final long VISIBILITY_PERCENT = 50;//滑动显示50%

    /**
     * Registered on the first onScrolled that finds an adapter, and exposed through
     * getAdapterDataObserver.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    /**
     * Static, so it turns the data-change log line on or off for every instance at once.
     */
    public static boolean isDebug = false;

    /**
     * 实现该方法去处理视图可见时事件
     *
     * @param itemView view
     * @param position 列表位置
     */
    public abstract void onTrack(View itemView, int position);

    /**
     * 实现该方法去处理视图不可见时事件
     *
     * @param itemView view
     * @param position 列表位置
     */
    public abstract void onGone(View itemView, int position);

    /**
     * Every state change requests a pass, but the pass only proceeds while the list is idle.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScroll(recyclerView);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onScroll(recyclerView);
        // Registered once: later calls find the field already set, and if the adapter is still
        // null the next scroll tries again.
        if (mAdapterDataObserver == null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // Any insert, removal or change runs a full visibility pass, which still
                        // goes through the idle and throttle checks.
                        scrollTrack(OnScrollListenerVisibleGoneTrack.this, recyclerView);
                        if (isDebug) {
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

    /**
     * Lets the owner unregister the observer from the adapter; it is null until the first scroll
     * that finds an adapter.
     */
    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return mAdapterDataObserver;
    }

    /**
     * Returns early when there is no layout manager or the list is still scrolling; any exception
     * is swallowed, so a failed pass is just skipped.
     */
    private void onScroll(RecyclerView recyclerView) {
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            long now = System.currentTimeMillis();
            // A call inside the interval is deferred and retried once the interval has passed, and
            // it still moves lastScrollTime, so rapid calls keep pushing the next pass back. For
            // example, calls at 0, 60 and 120 ms all skip when the last pass was at -50 ms.
            if (now - lastScrollTime < SCROLL_INTERVAL) {
                lastScrollTime = now;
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

            // Refreshes the scratch rect before items are checked.
            recyclerView.getHitRect(recycleBounds);

            // These defaults leave the linear loop empty for managers that are not linear.
            int start = 0;
            int end = -1;
            if (layoutManager instanceof LinearLayoutManager) {
                start = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                end = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            int[] staggeredRange = null;
            // Staggered grids report a first and last position per span; the range runs from the
            // smallest first to the largest last, so spans showing 3..7 and 4..9 give 3..9.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                staggeredRange = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            for (int i = start; i <= end; i++) {
                getVisibilityView(layoutManager, i);
            }

            if (staggeredRange != null) {
                for (int i = staggeredRange[0]; i <= staggeredRange[1]; i++) {
                    getVisibilityView(layoutManager, i);
                }
            }

            // Only a completed pass stamps the time here; deferred calls stamp it earlier in the
            // method.
            lastScrollTime = now;

        } catch (Exception e) {
        }
    }

    //去校验可见
    private void getVisibilityView(RecyclerView.LayoutManager layoutManager, int i) {
        TsdkLogger.debugTagged("OnScrollListenerVisibleGoneTrack", "getVisibilityView: , recycleBounds = " + recycleBounds + " , index = " + i);
        // Positions with no laid-out view are skipped, and getLocalVisibleRect returns false when
        // no part of the item is on screen.
        View itemView = layoutManager.findViewByPosition(i);
        if (itemView != null && itemView.getLocalVisibleRect(recycleBounds)) {
            int visibilityPercent;
            // Other managers are treated as vertical; linear and staggered grid managers report
            // their own orientation.
            int orientation = RecyclerView.VERTICAL;
            if (layoutManager instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }
            if (orientation == RecyclerView.VERTICAL) {
                visibilityPercent = PageUtils.getVisibleHeightPercent(itemView);
            } else {
                visibilityPercent = PageUtils.getVisibleWidthPercent(itemView);
            }
            // Values from 11 to 50 fire neither callback: 30 reports nothing, 60 tracks, 5 reports
            // gone. Items that stay visible are tracked again on every pass.
            if (visibilityPercent > VISIBILITY_PERCENT) {
                onTrack(itemView, i);
            }
            if(visibilityPercent <= 10){
                onGone(itemView, i);
            }
            TsdkLogger.debugTagged("OnScrollListenerVisibleGoneTrack", "visibilityPercent:" + visibilityPercent + " , position:" + i);
        }
    }

    /**
     * Only the shown case acts; becoming hidden and isHintChanged are ignored.
     */
    public void onVisibleToUserChanged(RecyclerView recyclerView, boolean isVisibleToUser, boolean isHintChanged) {
        if (isVisibleToUser) {
            onVisibleToUserChanged(recyclerView);
        }
    }

    /**
     * recyclerView 显示出来 时曝光
     */
    public void onVisibleToUserChanged(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        // The pass runs 300 ms later and still goes through the idle and throttle checks.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollTrack(OnScrollListenerVisibleGoneTrack.this, recyclerView);
            }
        }, 300);
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        // Each array is sized to the span count, so the manager can fill in one position per span.
        int[] firstPositions = new int[layoutManager.getSpanCount()];
        int[] lastPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstPositions);
        layoutManager.findLastVisibleItemPositions(lastPositions);
        return findRange(firstPositions, lastPositions);
    }

    /**
     * Returns the minimum of the starts and the maximum of the ends; both arrays must hold at
     * least one element.
     */
    private int[] findRange(int[] startPositions, int[] endPositions) {
        int low = startPositions[0];
        for (int i = 1; i < startPositions.length; i++) {
            int pos = startPositions[i];
            if (low > pos) {
                low = pos;
            }
        }

        int high = endPositions[0];
        for (int j = 1; j < endPositions.length; j++) {
            int pos = endPositions[j];
            if (high < pos) {
                high = pos;
            }
        }

        return new int[]{low, high};
    }

    /**
     * Entry point the observer and the delayed runnable use to start a pass on the given listener.
     */
    static void scrollTrack(OnScrollListenerVisibleGoneTrack track, RecyclerView recyclerView){
        track.onScroll(recyclerView);
    }

}
