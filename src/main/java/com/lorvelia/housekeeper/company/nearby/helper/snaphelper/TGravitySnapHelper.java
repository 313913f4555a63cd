package com.lorvelia.housekeeper.company.nearby.helper.snaphelper;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list's items to its centre ({@link Gravity#CENTER}) or to its start ({@link Gravity#TOP}), and tells the
 * listener the position an item snapped to once the list stops.
 */
public class TGravitySnapHelper extends LinearSnapHelper {

    public interface OnSnappedListener {
        void onSnapped(int position);
    }

    private final int gravity;
    private OnSnappedListener snapListener;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener idleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || snapListener == null || view.getLayoutManager() == null) {
                return;
            }
            View snapView = findSnapView(view.getLayoutManager());
            int position = snapView == null ? RecyclerView.NO_POSITION : view.getChildAdapterPosition(snapView);
            if (position != RecyclerView.NO_POSITION) {
                snapListener.onSnapped(position);
            }
        }
    };

    public TGravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    public void setSnapListener(OnSnappedListener snapListener) {
        this.snapListener = snapListener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView view) throws IllegalStateException {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(idleListener);
        }
        super.attachToRecyclerView(view);
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(idleListener);
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (gravity == Gravity.CENTER) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity == Gravity.CENTER) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
