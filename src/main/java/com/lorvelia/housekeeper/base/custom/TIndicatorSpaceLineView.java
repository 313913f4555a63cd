/*
 * Draws a row of `count` round-capped dashes starting at `startX`, separated by `gap`. The slot at
 * `selectedIndex` gets a normal dash plus a longer white segment whose ends move with `offset`,
 * the scroll fraction of the current page. Past 0.8 the offset grows twice as fast, so the
 * selected segment stretches and then shrinks toward the next slot. The selected slot takes
 * `selectedLength` of room, and every other slot takes `normalLength`.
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
 * 自定义Tab 带空格的线型指示器，并类似 lottie 动画
 */
public class TIndicatorSpaceLineView extends View {

    private Paint selectedPaint;
    private Paint normalPaint;

    private int selectedIndex;
    private float offset;
    private int count;
    private int strokeWidth;
    private int normalLength;
    private int selectedLength;
    private int gap;
    private int viewWidth;
    private float startX;
    private int centerY;

    public TIndicatorSpaceLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TIndicatorSpaceLineView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        // The stroke is 2 dp and the centre line sits at half of it, so the stroke's top touches
        // the view's top.
        strokeWidth = dpToPx(context, 2);
        centerY = strokeWidth / 2;

        normalLength = dpToPx(context, 4);
        selectedLength = dpToPx(context, 8);

        gap = dpToPx(context, 6);

        selectedPaint = new Paint();
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setStrokeWidth(strokeWidth);
        selectedPaint.setStrokeCap(Paint.Cap.ROUND);
        selectedPaint.setAntiAlias(true);

        normalPaint = new Paint();
        normalPaint.setColor(0x80ffffff);
        normalPaint.setStrokeWidth(strokeWidth);
        normalPaint.setStrokeCap(Paint.Cap.ROUND);
        normalPaint.setAntiAlias(true);
    }

    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 粗略实现一下 lottie 动画效果
         * 滑动至80%（offset > 0.8）加速一把
         */
        float start = startX;
        float end;
        // Above 0.8 the excess is added again. For example, 0.9 becomes 1.0, so the segment moves
        // faster at the end of a swipe. The adjusted value is written back into the field.
        if (offset > 0.8f) {
            offset = offset + (offset - 0.8f);
        }
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                // The translucent normal dash is drawn first, so it shows beneath the selected
                // segment.
                canvas.drawLine(start, centerY, start + normalLength, centerY, normalPaint);
                if (offset > 0.5f) {
                    // Above 0.5 the left end also moves right. For example, selectedLength 16 and
                    // offset 0.75 draw from start + 7.2 to start + 28.
                    canvas.drawLine(start + selectedLength * (offset - 0.5f) * 1.8f, centerY, start + selectedLength * (offset + 1), centerY, selectedPaint);
                } else {
                    // At 0.5 or below only the right end moves. For example, offset 0.25 draws
                    // from start to start + 20.
                    canvas.drawLine(start, centerY, start + selectedLength * (offset + 1), centerY, selectedPaint);
                }
                // The selected slot advances by selectedLength plus gap, and the others by
                // normalLength plus gap.
                start = start + (selectedLength + gap);
            } else {
                end = start + normalLength;
                canvas.drawLine(start, centerY, end, centerY, normalPaint);
                start = end + gap;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width is cached after each layout pass.
        viewWidth = getWidth();
    }
}
