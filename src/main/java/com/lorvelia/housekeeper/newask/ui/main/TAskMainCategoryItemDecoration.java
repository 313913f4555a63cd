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

/**
 *  列表分割线，第一项和最后一项下方不绘制
 */
public class TAskMainCategoryItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height of each divider and of the top gap reserved above every item: 0.7dp rounded down to
     * whole pixels, e.g. 0.7 × 3.0 density = 2.1, so 2px.
     */
    private final int mDividerHeight;
    private final Paint mPaint = new Paint();
    private final int mDividerOffset;

    public TAskMainCategoryItemDecoration(Context mContext) {
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        mDividerHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.7f, mContext.getResources().getDisplayMetrics()));
        // Horizontal inset applied on both sides, so the line stops short of the item edges.
        mDividerOffset = (int) mContext.getResources().getDimension(R.dimen.padding_15dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        // Space is reserved above every item, including the first, while the line itself is drawn
        // below an item's bottom edge.
        outRect.top = mDividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        // With zero or one attached child, no divider is drawn at all.
        if (childCount <= 1) return;

        Rect rect = new Rect();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(view);
            // Skips the line only when the first attached child is adapter position 0. After
            // scrolling, the top child's line is drawn.
            if (i == 0 && position == 0) continue;
            // Matches the last item only when every item is attached from position 0. In a longer
            // list that has scrolled, the last visible child still gets a line.
            if (i == childCount - 1 && position == childCount - 1) continue;
            rect.left = view.getLeft() + mDividerOffset;
            rect.right = view.getRight() - mDividerOffset;

            rect.top = view.getBottom();
            rect.bottom = rect.top + mDividerHeight;
            c.drawRect(rect, mPaint);
        }
    }
}
