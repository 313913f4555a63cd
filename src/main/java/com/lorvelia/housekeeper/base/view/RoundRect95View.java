/*
 * Draws a white rounded rectangle filling the view, with a one-pixel light grey border on top of
 * it and 8dp corners. The rectangles are built on the first onDraw, when the size is known, and
 * reset whenever the width or height differs from the last drawn values. setColors changes only
 * the fill colour.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆角绘制控件
 */
public class RoundRect95View extends View {
    private Paint fillPaint;       // 填充颜色画笔
    private Paint strokePaint;     // 边框画笔
    private RectF outerRect;  // 外层矩形 (填充区域)
    private RectF innerRect;  // 内部矩形 (边框绘制区域)
    private int cornerRadius = 0; // 圆角半径
    /**
     * Starts at -1 so no real width matches it; the null check on outerRect handles the first draw
     * anyway.
     */
    private int lastWidth = -1; // 用于检测宽度变化

    public RoundRect95View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRect95View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0xFFFFFFFF); // 默认白色

        // 初始化边框画笔
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#ECEEEC"));
        strokePaint.setStyle(Paint.Style.STROKE);
        // A 1px stroke is centred on its path, so drawing it on the rectangle inset by 1px keeps
        // the border about 0.5 to 1.5px inside the edge instead of half outside the bounds.
        strokePaint.setStrokeWidth(1f);

        // 计算圆角
        cornerRadius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int currentWidth = getWidth();

        // 初始化或尺寸变化时重新计算区域
        if (outerRect == null) {
            // Created lazily because the view has no size yet when init runs in the constructor.
            lastWidth = currentWidth;
            outerRect = new RectF(0, 0, currentWidth, getHeight());
            // 边框区域向内偏移1像素
            innerRect = new RectF(1, 1, currentWidth - 1, getHeight() - 1);
        } else if (currentWidth != lastWidth || getHeight() != outerRect.bottom) { // 检测到宽度或高度变化
            lastWidth = currentWidth;
            outerRect.set(0, 0, currentWidth, getHeight());
            innerRect.set(1, 1, currentWidth - 1, getHeight() - 1);
        }

        // 绘制外层填充区域
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, fillPaint);

        // 绘制内部边框区域
        canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, strokePaint);
    }

    // 设置填充颜色
    public void setColors(int fillColor) {
        // Only the fill changes; the border keeps its grey colour.
        fillPaint.setColor(fillColor);
        invalidate();
    }
}
