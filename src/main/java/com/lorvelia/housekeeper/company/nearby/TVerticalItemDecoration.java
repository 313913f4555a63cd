/*
 * Puts a thin line under every RecyclerView row except the last. getItemOffsets reserves 1 dp
 * below each row and 40 dp below the last. onDraw fills that gap with a line inset 15 dp from the
 * row's left edge and skips the last adapter item.
 */
package com.lorvelia.housekeeper.company.nearby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import common.DensityUtil;

public class TVerticalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Coloured from R.color.line_color in the constructor and reused for every divider.
     */
    private final Paint mPaint;

    public TVerticalItemDecoration(Context context) {
        super();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.line_color));
    }

    private void drawDivider(Canvas canvas, View view) {
        int dividerLeft = view.getLeft() + DensityUtil.dp2px(15);
        int dividerTop = view.getBottom();
        int dividerRight = view.getRight();
        // The line is exactly one pixel tall, while the reserved gap is dp2px(1) and can be taller
        // on denser screens.
        int dividerBottom = view.getBottom() + 1;
        canvas.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
    }

    //用于撑开间隔
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //为RecyclerView的Item撑开存放分割线的位置
        int position = parent.getChildAdapterPosition(view);
        // Assumes an adapter is attached; getChildAdapterPosition can return -1 for a removed
        // view, which then gets the 1 dp gap.
        int itemCount = parent.getAdapter().getItemCount();
        if (position == itemCount - 1) {
            outRect.set(0, 0, 0, DensityUtil.dp2px(40));
        } else {
            outRect.set(0, 0, 0, DensityUtil.dp2px(1));
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int itemCount = parent.getAdapter().getItemCount();
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            // The last item gets only empty space, with no line.
            if(childAdapterPosition == itemCount - 1)
                continue;
            drawDivider(c, child);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

    }
}
