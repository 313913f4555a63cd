/*
 * Reserves a thin gap above every row of a RecyclerView and paints a light-grey line just below
 * each visible row, inset on both sides by a dimension value, leaving the final row undrawn only
 * when the list starts at position 0.
 */
package com.lorvelia.housekeeper.newask.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

public class TAskOtherCategoryItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerHeight;
    private final Paint mPaint = new Paint();
    private final int mDividerOffset;

    public TAskOtherCategoryItemDecoration(Context mContext) {
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        // 0.7dp is converted to pixels and truncated: density 3 gives 2.1, so 2 px, and density 1
        // gives 0 px.
        mDividerHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.7f, mContext.getResources().getDisplayMetrics()));
        mDividerOffset = (int) mContext.getResources().getDimension(R.dimen.padding_15dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        outRect.top = mDividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        // With zero or one visible child, nothing is drawn.
        if (childCount <= 1) return;

        Rect rect = new Rect();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(view);
            // The last visible child is skipped only when its layout position equals childCount -
            // 1. For example, five children at positions 0–4 leave the last one undrawn, while
            // children at positions 3–7 all get a line.
            if (i == childCount - 1 && position == childCount - 1) continue;
            rect.left = view.getLeft() + mDividerOffset;
            rect.right = view.getRight() - mDividerOffset;

            rect.top = view.getBottom();
            rect.bottom = rect.top + mDividerHeight;
            c.drawRect(rect, mPaint);
        }
    }
}
