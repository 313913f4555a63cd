/*
 * Draws a row of evenly spaced filled dots and highlights one at a time, so the highlight steps
 * along the row as a loading indicator. Each onDraw paints the dot at currentIndex with
 * selectedPaint and the rest with normalPaint, then schedules switchDotTask one second later. That
 * task advances the index and invalidates, which triggers the next draw and so keeps the cycle
 * going. The pending task is removed when the view is detached, which stops the cycle.
 */
package com.raltedex.module_live_pk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;

/** 加载动画点线条 */
public class LoadingDotView extends View
{

    private Paint normalPaint;
    private Paint selectedPaint;

    private int colorNormal;
    private int colorSelected;
    private int dotSize;
    private int dotCount;
    private int currentIndex;

    public LoadingDotView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        removeCallbacks(switchDotTask);
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Gap between dots and the edges, shared equally across dotCount + 1 gaps; e.g. width 100,
        // dotSize 10, 4 dots gives (100 - 40) / 5 = 12.
        int sizeOffset = (width - dotSize * dotCount) / (dotCount + 1);
        int y = height / 2;
        for (int i = 0; i < dotCount; i++)
        {
            Paint paint = currentIndex == i ? selectedPaint : normalPaint;
            // Centre x of dot i after i + 1 gaps and i dots; with the numbers above, dot 0 sits at
            // 12 + 0 + 5 = 17 and dot 3 at 48 + 30 + 5 = 83.
            int x = (i + 1) * sizeOffset + i * dotSize + dotSize / 2;
            canvas.drawCircle(x, y, dotSize / 2, paint);
        }
        // Clearing first keeps a single pending task when draws come from other invalidations, so
        // the one-second delay restarts rather than stacking.
        removeCallbacks(switchDotTask);
        postDelayed(switchDotTask, 1000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = measureSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The requested height is at least one dot diameter, so a wrap-content height still fits
        // the circles.
        int height = measureSize(Math.max(getSuggestedMinimumHeight(), dotSize), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }



    /**
     * 设置默认状态颜色
     *
     * @param colorNormal
     */
    public void setColorNormal(int colorNormal)
    {
        // An unchanged colour causes no redraw.
        if (this.colorNormal != colorNormal)
        {
            this.colorNormal = colorNormal;
            normalPaint.setColor(colorNormal);
            invalidate();
        }
    }

    /**
     * 设置选中状态颜色
     *
     * @param colorSelected
     */
    public void setColorSelected(int colorSelected)
    {
        if (this.colorSelected != colorSelected)
        {
            this.colorSelected = colorSelected;
            selectedPaint.setColor(colorSelected);
            invalidate();
        }
    }

    private void init()
    {
        colorNormal = getResources().getColor(R.color.res_gray_press);
        colorSelected = getResources().getColor(R.color.live_main_red_color);
        // The dot diameter is 5 dp converted to pixels, with any fraction truncated.
        dotSize = (int) (getContext().getResources().getDisplayMetrics().density * 5);
        dotCount = 4;
        currentIndex = 0;

        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(colorNormal);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(colorSelected);
    }


    /**
     * EXACTLY takes the spec size, AT_MOST caps the desired size at it, and any other mode keeps
     * the desired size.
     */
    private static int measureSize(int size, int measureSpec)
    {
        int result = size;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode)
        {
            case View.MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case View.MeasureSpec.AT_MOST:
                result = Math.min(specSize, size);
                break;
        }
        return result;
    }

    private final Runnable switchDotTask = new Runnable()
    {
        @Override
        public void run()
        {
            // The index wraps around, so with 4 dots it goes 3 then back to 0.
            int nextIndex = currentIndex + 1;
            if (nextIndex >= dotCount)
            {
                nextIndex = 0;
            }
            currentIndex = nextIndex;
            invalidate();
        }
    };
}
