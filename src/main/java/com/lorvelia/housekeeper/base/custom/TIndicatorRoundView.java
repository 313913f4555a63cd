/*
 * Draws a horizontal row of `dotCount` filled dots, with the dot at `selectedIndex` in white and
 * the rest in half-transparent white. onPageScrolled sets the count and the selection, and
 * recomputes the starting x from the width cached in onLayout whenever the count changes. onDraw
 * recomputes the start from the live width if it is not positive yet.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Function
 * 自定义 Tab 圆角指示器
 */
public class TIndicatorRoundView extends View {

    private Paint selectedPaint;
    private Paint normalPaint;
    /**
     * 已选中点的位置
     */
    private int selectedIndex;

    /**
     *  圆点个数
     */
    private int dotCount;

    /**
     * 起始坐标 x
     */
    private float startX;
    /**
     * 圆点半径
     */
    private int dotRadius;
    /**
     * 圆点间距
     */
    private int dotSpacing;
    /**
     * 圆点中心 y 坐标
     */
    private int dotY;

    /**
     * Holds the totalCount from the last onPageScrolled call that recomputed startX.
     */
    private int lastPosition;

    /**
     * view 总宽度
     */
    private int viewWidth;

    public TIndicatorRoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TIndicatorRoundView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        // The dot centre y equals 2.5 dp, so a 2 dp dot sits just below the top edge.
        dotY = dpToPx(context, 2.5f);
        dotRadius = dpToPx(context, 2);
        dotSpacing = dpToPx(context, 6);
        selectedPaint = new Paint();
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);

        normalPaint = new Paint();
        normalPaint.setColor(0x80ffffff);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
    }

    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * startX is recomputed only when the count changes. For example, width 300, radius 4 and
     * spacing 12 with 3 dots give 150 - 16 * 3 / 2 = 126.
     */
    public void onPageScrolled(int totalCount, int position, float positionOffset) {
        this.selectedIndex = position;
        this.dotCount = totalCount;
        if (lastPosition != totalCount) {
            lastPosition = totalCount;
            startX = viewWidth * 1f / 2 - (dotRadius + dotSpacing) * 1f * totalCount / 2;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A non-positive start occurs when onPageScrolled ran before layout, with viewWidth 0. It
        // is then redone from the current width.
        if(startX <= 0) {
		    startX = getWidth() * 1f / 2 - (dotRadius + dotSpacing) * 1f * dotCount / 2;
        }
        float baseX = startX;
        for (int i = 0; i < dotCount; i++) {
            if (i == selectedIndex) {
                canvas.drawCircle(baseX, dotY, dotRadius, selectedPaint);
            } else {
                canvas.drawCircle(baseX, dotY, dotRadius, normalPaint);
            }
            // Each dot advances the x by one diameter plus the spacing, for example 4 * 2 + 12 =
            // 20 px.
            baseX += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached so onPageScrolled can compute the start without its own width lookup.
        viewWidth = getWidth();
    }
}
