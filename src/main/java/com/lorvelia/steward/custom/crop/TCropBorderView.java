/*
 * Draws the crop overlay: a centered square whose side is the view width minus twice
 * horizontalPadding. The area outside the square is filled with borderBackground, and a
 * borderColor outline is drawn around it. The setters only store values; onDraw reads them on each
 * pass, so changes show on the next draw.
 */
package com.lorvelia.steward.custom.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪边框
 */
public class TCropBorderView extends View {

    /**
     * 画笔
     */
    private Paint paint = new Paint();

    /**
     * 水平padding
     */
    private int horizontalPadding;

    /**
     * 垂直padding
     */
    private int verticalOffset;

    /**
     * 裁剪区域尺寸
     */
    private int cropSize;

    /**
     * 边框色
     */
    private int borderColor;

    /**
     * 边框厚度
     */
    private int borderWidth;

    /**
     * 背景色
     */
    private int borderBackground;

    public TCropBorderView(Context context) {
        this(context, null);
    }

    public TCropBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCropBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);
    }

    /**
     * 绘画
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 计算业务
         */
        cropSize = getWidth() - horizontalPadding * 2;
        verticalOffset = (getHeight() - cropSize) / 2;
        /**
         * 绘画非裁剪区域
         */
        paint.setColor(borderBackground);
        paint.setStyle(Paint.Style.FILL);
        // Four filled strips surround the square: full-height left and right bands, then top and
        // bottom bands between them, so no area is painted twice.
        canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(),
                getHeight(), paint);
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding,
                verticalOffset, paint);
        canvas.drawRect(horizontalPadding, getHeight() - verticalOffset,
                getWidth() - horizontalPadding, getHeight(), paint);
        /**
         * 绘制裁剪区边框色
         */
        paint.setColor(borderColor);
        // The same Paint is reused, so color, width and style must all be reset here before the
        // stroke pass.
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(horizontalPadding, verticalOffset, getWidth()
                - horizontalPadding, getHeight() - verticalOffset, paint);
    }

    /**
     * 设置水平padding
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }

    /**
     * 设置边框线颜色
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * 设置边框背景色
     */
    public void setBorderBackground(int borderBackground) {
        this.borderBackground = borderBackground;
    }

    /**
     * 设置边框线宽度
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
