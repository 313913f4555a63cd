/*
 * Draws a single filled rounded rectangle covering the whole view, white by default, with 8dp
 * corners. The rectangle is created on the first onDraw and reset when the width or height
 * changes, and setColors repaints it in a new colour.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆角绘制控件
 */
public class RoundRectView extends View {
    private Paint paint;
    private RectF rect;
    private int cornerRadius = 0;
    /**
     * Compared with getWidth on each draw; the height is compared against rect.bottom instead.
     */
    private int lastWidth = -1; // 记录上一次的宽度

    public RoundRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF); // 默认白色

        // 计算圆角（8dp转换为像素）
        cornerRadius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A change of width or height triggers a rebuild.
        int currentWidth = getWidth();

        // 初始化或宽高变化时重新创建RectF
        if (rect == null) {
            // Built here rather than in init because the size is only known once layout has run.
            lastWidth = currentWidth;
            rect = new RectF(0, 0, currentWidth, getHeight());
        } else if (currentWidth != lastWidth || rect.bottom != getHeight()) {
            lastWidth = currentWidth;
            rect.set(0, 0, currentWidth, getHeight());
        }

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    // 设置颜色
    public void setColors(int nightCoverColor) {
        // invalidate schedules a redraw, so this must be called on the UI thread.
        paint.setColor(nightCoverColor);
        invalidate();
    }
}
