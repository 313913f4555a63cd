package com.lorvelia.housekeeper.base.util;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.HashSet;

/**
 * 埋点工具
 */
public class ViewExposureTracker {

    /**
     * This rect is reused on every pass, so no new Rect is allocated per report.
     */
    private final Rect visibleRect = new Rect();
    private boolean started = false;
    private Handler handler;

    public interface ChildVisibleListener {
        void onChildVisible(View child, int position);
    }

    /**
     * Holds one probe x-position per child. Its length is compared with the child count to detect
     * a changed layout.
     */
    private int[] childOffsets = new int[0];
    /**
     * Child indexes are stored as strings. Clearing this set lets every child be reported again.
     */
    private final HashSet<String> reportedIndexes = new HashSet<>();

    private boolean trackOnce = true;

    /**
     * Reports children whose probe point lies strictly inside the parent's visible horizontal
     * range and which are themselves partly visible. A null group or listener is ignored.
     */
    private void reportVisibleChildren(@Nullable ViewGroup viewGroup, @Nullable ChildVisibleListener listener) {

        if (viewGroup == null || listener == null) {
            return;
        }

        int childCount = viewGroup.getChildCount();

        if (childCount > 0) {
            // Offsets are rebuilt only when the child count changes. This assumes children of
            // equal width laid out left to right. For example, width 1000 with 4 children gives
            // w=250, gap=225, and offsets 225, 475, 725, 975.
            if (childOffsets.length != childCount) {
                childOffsets = new int[childCount];
                reportedIndexes.clear();
                int width = viewGroup.getWidth();
                int w = width / childCount;
                int gap = (int) (w * 0.9F);
                for (int i = 0; i < childCount; i++) {
                    childOffsets[i] = w * i + gap;
                }
            }
        }

        // In once mode, scanning stops when every child has been reported. With zero children this
        // returns at once.
        if (trackOnce && reportedIndexes.size() == childCount) {
            return;
        }

        // Find visible view boundaries
        viewGroup.getLocalVisibleRect(visibleRect);

        for (int i = 0; i < childOffsets.length; i++) {
            if (childOffsets[i] > visibleRect.left && childOffsets[i] < visibleRect.right &&
                    !reportedIndexes.contains(String.valueOf(i)) &&
                    viewGroup.getChildAt(i).getLocalVisibleRect(new Rect())) {
                if (trackOnce) {
                    reportedIndexes.add(String.valueOf(i));
                }
                listener.onChildVisible(viewGroup.getChildAt(i), i);
            }
        }
    }

    /**
     * safe report of visible children
     *
     * @see {@link #reportVisibleChildren(ViewGroup, ChildVisibleListener)}
     */
    private void safeReport(@Nullable ViewGroup viewGroup, @Nullable ChildVisibleListener listener) {
        // Any exception from a view that is detached or out of range is swallowed, so a tracking
        // failure never reaches the caller.
        try {
            reportVisibleChildren(viewGroup, listener);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * safe invoke {@link #reportVisibleChildren(ViewGroup, ChildVisibleListener)} delay time
     */
    private void postReport(final ViewGroup viewGroup, long delay, final ChildVisibleListener listener) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                safeReport(viewGroup, listener);
            }
        }, delay);
    }

    /**
     * get handler
     */
    private Handler getHandler() {
        if (handler == null) {
            // The handler is created lazily on the thread of the first post. That thread must have
            // a Looper.
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Reporting visible child views
     *
     * @param reportImmediately true report immediately (the first call is still delayed)<br/>false delay report
     * @param viewGroup         the parent of views which need to report
     * @param delay             delay in milliseconds before a delayed report
     * @param once              report each child only once
     * @param listener          nullable, visible view listener
     */
    public void track(boolean reportImmediately, ViewGroup viewGroup, long delay, boolean once, final ChildVisibleListener listener) {
        // The once flag applies to every later report made by this instance, not only to this
        // call.
        trackOnce = once;
        if (reportImmediately) {
            // Only the first immediate request is delayed, which lets layout finish first. Later
            // immediate requests report in the same call.
            if (started) {
                safeReport(viewGroup, listener);
            } else {
                started = true;
                postReport(viewGroup, delay, listener);
            }
        } else {
            postReport(viewGroup, delay, listener);
        }
    }
}
