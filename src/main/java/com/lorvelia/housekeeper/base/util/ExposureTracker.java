/*
 * Reports each child of a horizontally laid-out ViewGroup once, when a probe point for that child
 * enters the group's visible area. trackExposure either runs a check now or posts one through a
 * Handler. checkVisibility wraps the check so that exceptions are swallowed, and
 * checkVisibleChildren computes the probe offsets and calls the listener. The offsets and the set
 * of reported indices persist between checks until the child count changes or reset is called.
 */
package com.lorvelia.housekeeper.base.util;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;

public class ExposureTracker {
    /**
     * Holds one probe X coordinate per child, in the group's local coordinates; the array is empty
     * until the first check that finds children.
     */
    private int[] itemOffsets = new int[0]; // 子项的 X 偏移量
    private final Rect visibleRect = new Rect(); // 可见区域
    /**
     * Indices are stored as strings; a set whose size equals the child count means every child has
     * been reported.
     */
    private final HashSet<String> reportedIndices = new HashSet<>(); // 已上报的曝光索引
    private Handler handler;
    private boolean initialized = false;

    private void checkVisibleChildren(ViewGroup viewGroup, ExposureListener listener) {
        if (viewGroup == null || listener == null) return;

        int childCount = viewGroup.getChildCount();

        // 重置偏移量（当子项数量改变时）
        if (childCount > 0 && itemOffsets.length != childCount) {
            // The offsets assume equal-width children spread across the group's width. With a
            // width of 1000 and 4 children, the spacing is 250 and the probes sit at 225, 475, 725
            // and 975. A change in count also clears the reported set, so every child can be
            // reported again.
            itemOffsets = new int[childCount];
            reportedIndices.clear();
            int spacing = viewGroup.getWidth() / childCount;
            int centerOffset = (int) (spacing * 0.9F); // 取子项宽度的 90% 处
            for (int i = 0; i < childCount; i++) {
                itemOffsets[i] = centerOffset + i * spacing;
            }
        }

        // 曝光已上报的子项数等于总数时不再检查
        if (reportedIndices.size() == childCount) {
            return;
        }


        // getLocalVisibleRect fills visibleRect with the part of the group not clipped by its
        // parents, in the group's own coordinates.
        viewGroup.getLocalVisibleRect(visibleRect);
        for (int i = 0; i < itemOffsets.length; i++) {
            int offsetX = itemOffsets[i];
            // The inequalities are strict, so a probe lying exactly on either edge is not in view.
            boolean inView = (offsetX > visibleRect.left) && (offsetX < visibleRect.right);
            String indexStr = String.valueOf(i);

            if (inView && !reportedIndices.contains(indexStr)) {
                Rect childRect = new Rect();
                View child = viewGroup.getChildAt(i);
                // The child must also have some visible area of its own; if it has none, it stays
                // unreported and is tried again on the next check.
                if (!child.getLocalVisibleRect(childRect)) continue;

                reportedIndices.add(indexStr);
                listener.onItemExposed(viewGroup.getChildAt(i), i);
            }
        }
    }


    public void checkVisibility(ViewGroup viewGroup, ExposureListener listener) {
        try {
            this.checkVisibleChildren(viewGroup, listener);
        } catch (Exception ignored) {
        }
    }

    /**
     * With executeFirst set, the first call is delayed and later calls check at once; without it,
     * every call is delayed by delayMillis.
     */
    public void trackExposure(boolean executeFirst, ViewGroup viewGroup, long delayMillis, ExposureListener listener) {
        if (executeFirst) {
            if (this.initialized) {
                this.checkVisibility(viewGroup, listener);
            } else {
                this.initialized = true;
                this.postCheck(viewGroup, delayMillis, listener);
            }
        } else {
            this.postCheck(viewGroup, delayMillis, listener);
        }

    }

    private void postCheck(final ViewGroup viewGroup, final long millis, final ExposureListener listener) {
        this.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExposureTracker.this.checkVisibility(viewGroup, listener);
            }
        }, millis);
    }

    /**
     * 曝光回调接口
     */
    public interface ExposureListener {
        void onItemExposed(View child, int index);
    }

    /**
     * The Handler is created on first use, so it binds to the Looper of the thread that first
     * posts a delayed check.
     */
    private Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        return handler;
    }

    /**
     * 重置曝光记录
     */
    public void reset() {
        // An empty offset array makes the next check that finds children rebuild the probes from
        // the group's current width.
        itemOffsets = new int[0];
        reportedIndices.clear();
    }
}
