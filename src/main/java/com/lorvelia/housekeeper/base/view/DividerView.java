/*
 * Draws a dashed line, horizontal by default or vertical when the orientation attribute is 1. Each
 * dash is lineWidth long and lineHeight thick, with gaps of dashWidth. onMeasure stores the length
 * left after padding, and the draw loops repeat a dash until that length is passed.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

public class DividerView extends View {

    private int measuredWidth, measuredHeight;
    private int lineColor;
    private float dashWidth, lineWidth, lineHeight;
    private Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 0: 水平, 1: 竖直
    private int dashOrientation;


    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DividerView);
        // getDimension returns pixels, so these defaults are a 100px gap, 10px thickness and 100px
        // dash length.
        dashWidth = typedArray.getDimension(R.styleable.DividerView_dashWidth, 100);
        lineHeight = typedArray.getDimension(R.styleable.DividerView_lineHeight, 10);
        lineWidth = typedArray.getDimension(R.styleable.DividerView_lineWidth, 100);
        // This default is an opaque grey, so without a lineColor attribute the line is still
        // visible.
        lineColor = typedArray.getColor(R.styleable.DividerView_lineColor, 0xFF9E9E9E);
        dashOrientation = typedArray.getInteger(R.styleable.DividerView_dashOrientation, 0);
        dashPaint.setColor(lineColor);
        dashPaint.setStrokeWidth(lineHeight);
        typedArray.recycle();
    }

    // 绘制水平破折线
    public void drawHorizontalDashes(Canvas canvas) {
        canvas.save();
        float[] pts = new float[]{0, 0, lineWidth, 0};
        float curWidth = 0;
        // Shifting by half the thickness centres the stroke in a view lineHeight tall, so it is
        // not half cut off at the top edge.
        canvas.translate(0, lineHeight / 2);
        // A dash is started while its start lies within the width. With width 350, dash 100 and
        // gap 100, dashes begin at 0 and 200, and the loop stops at 400; the last dash may run
        // past the width.
        while (curWidth <= measuredWidth) {
            canvas.drawLines(pts, dashPaint);
            canvas.translate(lineWidth + dashWidth, 0);
            curWidth += lineWidth + dashWidth;
        }
        canvas.restore();
    }

    // 绘制竖直破折线
    public void drawVerticalDashes(Canvas canvas) {
        canvas.save();
        float[] pts = new float[]{0, 0, 0, lineWidth};
        float curHeight = 0;
        // Shifting by half the thickness centres the vertical stroke in a view lineHeight wide.
        canvas.translate(lineHeight / 2, 0);
        while (curHeight <= measuredHeight) {
            canvas.drawLines(pts, dashPaint);
            canvas.translate(0, lineWidth + dashWidth);
            curHeight += lineWidth + dashWidth;
        }
        canvas.restore();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dashOrientation != 1) {
            drawHorizontalDashes(canvas);
        } else {
            drawVerticalDashes(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //  获取控件尺寸
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec) - (getPaddingLeft() +
                getPaddingRight());
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() +
                getPaddingBottom());
        // The cross size is lineHeight cut to an int, so a 10.6px thickness measures 10px. The
        // length is the spec size minus padding, whatever the spec mode.
        if (dashOrientation == 0) {
            setMeasuredDimension(measuredWidth, (int) lineHeight);
        } else {
            setMeasuredDimension((int) lineHeight, measuredHeight);
        }
    }
}
