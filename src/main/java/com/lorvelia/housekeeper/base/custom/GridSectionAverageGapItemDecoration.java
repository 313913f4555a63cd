package com.lorvelia.housekeeper.base.custom;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid whose full-width items (section headers) split it into sections: within a
 * section the columns keep equal widths with gapHorizontal between them and sectionEdgeHPadding at
 * both sides, rows are gapVertical apart, and the section gets sectionEdgeVPadding above its first
 * row and below its last. Sizes are in dp; header items get no offsets.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if (position < 0 || lookup.getSpanSize(position) >= spanCount) {
            return;
        }
        int start = position;
        while (start > 0 && lookup.getSpanSize(start - 1) < spanCount) {
            start--;
        }
        int end = position;
        while (end < itemCount - 1 && lookup.getSpanSize(end + 1) < spanCount) {
            end++;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        float gapH = gapHorizontalDp * density;
        float edgeH = sectionEdgeHPaddingDp * density;
        float edgeV = sectionEdgeVPaddingDp * density;
        // Each item's share of the row's gaps, so that all columns keep the same width.
        float share = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        int column = lookup.getSpanIndex(position, spanCount);
        float left = edgeH + column * (gapH - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        int row = lookup.getSpanGroupIndex(position, spanCount) - lookup.getSpanGroupIndex(start, spanCount);
        int lastRow = lookup.getSpanGroupIndex(end, spanCount) - lookup.getSpanGroupIndex(start, spanCount);
        outRect.top = Math.round(row == 0 ? edgeV : gapVerticalDp * density);
        outRect.bottom = row == lastRow ? Math.round(edgeV) : 0;
    }
}
