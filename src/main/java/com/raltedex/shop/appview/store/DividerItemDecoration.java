/*
 * Item decoration for a vertical RecyclerView. It insets each item 30 px on the left and right,
 * reserves a 2 px gap below it, and paints that gap in a fixed light colour. Drawing happens
 * beneath the items, spans the parent's content width, and skips the last attached child.
 */
package com.raltedex.shop.appview.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Gap height in raw pixels, not dp, used for both the bottom offset and the painted strip.
     */
    private int dividerHeight;
    /**
     * Built once here and reused on every draw call.
     */
    private Paint mPaint;
    private Context mContext;

    public DividerItemDecoration(Context mContext)
    {
        this.mContext = mContext;
        //设置间隔高度
        this.dividerHeight = 2;
        //初始化画笔
        this.mPaint = new Paint();
        //设置画笔颜色
        this.mPaint.setColor(mContext.getResources().getColor(R.color.colorF5F7FA));
    }

    /**
     * 设置Item的偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and right are set, and the bottom reserves vertical space for the line drawn below
        // each child.
        super.getItemOffsets(outRect, view, parent, state);
        //outRect偏移量的四个方向

        outRect.left=30;
        outRect.right=30;
        outRect.bottom=dividerHeight;
    }

    /**
     * 绘制Item间的分割线
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        //padding
        int paddingLeft = parent.getPaddingLeft();
        // This holds the right edge's x coordinate rather than a padding: a width of 1080 with
        // right padding 20 gives 1060.
        int paddingRight = parent.getWidth() - parent.getPaddingRight();
        // Stops before the last attached child, so with 5 children only indices 0 to 3 get a line.
        for (int i = 0; i < childCount - 1; i++) {
            if (i != childCount - 1) {
                // Each strip runs from the child's bottom to its bottom plus dividerHeight, which
                // is the space reserved in getItemOffsets.
                View child = parent.getChildAt(i);
                //画笔绘制
                canvas.drawRect(paddingLeft, child.getBottom(), paddingRight, child.getBottom() + dividerHeight, mPaint);
            }
        }
    }
}
