/*
 * Gives each list item a thin top gap and draws a light divider under every visible child. The
 * divider is inset on both sides by the padding_15dp dimension. Nothing is drawn when one or no
 * child is shown.
 */
package com.lorvelia.housekeeper.index.helper;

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
 * 首页分类文章需要添加分割线
 */

public class TIndexCategoryItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerHeight;
    private final int mDividerOffset;
    private final Paint mPaint;


    public TIndexCategoryItemDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#E3E3E3"));
        // 0.7dp converted to pixels and truncated by the int cast, e.g. 2.1px at a scale of 3
        // becomes 2.
        mDividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.7f, context.getResources().getDisplayMetrics());
        mDividerOffset = (int) context.getResources().getDimension(R.dimen.padding_15dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Space is reserved above each item while the line is drawn at its bottom, so one item's
        // line falls into the gap reserved above the next.
        outRect.top = mDividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();

        if (childCount <= 1) {
            return;
        }

        // One Rect is reused for every child instead of allocating one per child.
        Rect rect = new Rect();

        for (int i = 0; i < childCount; i++) {

            View childAt = parent.getChildAt(i);

            rect.left = childAt.getLeft() + mDividerOffset;
            rect.right = childAt.getRight() - mDividerOffset;
            rect.top = childAt.getBottom();
            rect.bottom = rect.top + mDividerHeight;

            c.drawRect(rect, mPaint);
        }
    }
}
