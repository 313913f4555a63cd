/*
 * Lays out a RecyclerView as a GridLayoutManager that stops an IndexOutOfBoundsException in its
 * layout pass from propagating.
 */
package com.lorvelia.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerWrap extends GridLayoutManager {

    public GridLayoutManagerWrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GridLayoutManagerWrap(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutManagerWrap(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The layout pass for that call ends early instead of throwing; any other exception still
     * propagates.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
