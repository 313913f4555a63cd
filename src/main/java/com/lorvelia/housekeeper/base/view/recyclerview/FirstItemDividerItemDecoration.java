package com.lorvelia.housekeeper.base.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list along its orientation: each item after the first is set off by the
 * gap, the first one by its own gap (none unless given). Sizes are in px.
 */
public class FirstItemDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstGap;
    private final int gap;
    private final int orientation;

    public FirstItemDividerItemDecoration(int gap, int orientation) {
        this(0, gap, orientation);
    }

    public FirstItemDividerItemDecoration(int firstGap, int gap, int orientation) {
        this.firstGap = firstGap;
        this.gap = gap;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int offset = parent.getChildAdapterPosition(view) == 0 ? firstGap : gap;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, offset, 0, 0);
        } else {
            outRect.set(offset, 0, 0, 0);
        }
    }
}
