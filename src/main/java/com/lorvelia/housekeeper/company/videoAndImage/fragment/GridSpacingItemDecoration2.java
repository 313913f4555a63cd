/*
 * Sets per-item offsets for a grid RecyclerView so that neighbouring columns are split by a gap
 * and every row after the first gets a top gap. getItemOffsets works out each item's column from
 * its adapter position and the span count. The outer left and right edges of the grid get no
 * offset. The constructors only store the spacing and colour and set up the paint; onDraw just
 * hands off to the superclass.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距 ItemDecoration
 */
class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels. Rows after the first get the full value as a top gap, and neighbouring
     * columns get half of it on each facing side.
     */
    private final int spacing;
    private       Paint paint;
    private final int color;

    public GridSpacingItemDecoration2() {
        // Default spacing of 2 gives each facing side 1 pixel, so the gap between two columns is
        // 2.
        this(2);
    }

    public GridSpacingItemDecoration2(int spacing) {
        this(spacing, 0);
    }

    /**
     * @param color 传0 透明
     */
    public GridSpacingItemDecoration2(int spacing, int color) {
        super();
        this.spacing = spacing;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a GridLayoutManager; any other layout manager fails this cast with a
        // ClassCastException.
        GridLayoutManager layoutManager   = (GridLayoutManager) parent.getLayoutManager();
        int               childrenCount   = parent.getChildCount();
        int               spanCount       = layoutManager.getSpanCount();
        // Integer division: a spacing of 5 gives 2 per side, so the gap between columns is 4 while
        // the gap between rows stays 5.
        int               vSpace          = spacing / 2;
        int               childAdapterPos = parent.getChildAdapterPosition(view);
        // Items in the first row get no top offset, so the grid starts flush with the top of the
        // list.
        if (childAdapterPos < spanCount) {
            // With spanCount 3, position 0 gets only a right offset, position 2 only a left one,
            // and position 1 both.
            int pos = childAdapterPos % spanCount;
            if (pos == 0) {
                // 行首
                outRect.set(0, 0, vSpace, 0);
            } else if (pos == spanCount - 1) {
                // 行尾
                outRect.set(vSpace, 0, 0, 0);
            } else {
                outRect.set(vSpace, 0, vSpace, 0);
            }
        } else {
            // For example, position 4 with 3 columns is column 1, so it gets the full top spacing
            // plus half spacing on both sides.
            int pos = childAdapterPos % spanCount;
            if (pos == 0) {
                // 行首
                outRect.set(0, spacing, vSpace, 0);
            } else if (pos == spanCount - 1) {
                // 行尾
                outRect.set(vSpace, spacing, 0, 0);
            } else {
                outRect.set(vSpace, spacing, vSpace, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
