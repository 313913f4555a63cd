/*
 * Draws a single round-capped horizontal line, whose width, thickness and color come from XML
 * attributes with 8 dp, 2 dp and a resource-color fallback. The line's left edge sits at `offset`.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

/**
 * Function
 * 自定义线型 Tab 指示器
 */
public class TIndicatorLineView extends View {

    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int indicatorColor;

    private Paint paint;

    /**
     * 滑动距离
     */
    private int offset;

    public TIndicatorLineView(Context context,@Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TIndicatorLineView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The defaults are 8 dp wide and 2 dp thick when the attributes are absent.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TIndicatorLineView, defStyle, 0);
        indicatorWidth = t.getDimensionPixelSize(R.styleable.TIndicatorLineView_indicator_width, dpToPx(context, 8));
        indicatorHeight = t.getDimensionPixelSize(R.styleable.TIndicatorLineView_indicator_height, dpToPx(context, 2));
        indicatorColor = t.getColor(R.styleable.TIndicatorLineView_indicator_color, context.getResources().getColor(R.color.main_green_new));
        t.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(indicatorColor);
        // The stroke width is the indicator height. Round caps extend half a stroke past each end
        // of the line.
        paint.setStrokeWidth(indicatorHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }

    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both ends are inset by half the height so that the caps keep the total length at
        // indicatorWidth. For example, width 16 and height 4 draw from offset + 2 to offset + 14,
        // and the caps reach offset to offset + 16. y is half the height, so the stroke touches
        // the top.
        canvas.drawLine(offset + indicatorHeight / 2, indicatorHeight / 2, offset + indicatorWidth - indicatorHeight / 2, indicatorHeight / 2, paint);
    }

    /**
     * Only the paint changes; the indicatorColor field keeps the XML value.
     */
    public void setIndicatorColor(int indicatorColor) {
        paint.setColor(indicatorColor);
        invalidate();
    }
}
