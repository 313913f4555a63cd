/*
 * Draws a white filled rounded rectangle with a small triangular arrow on its top edge, sized from
 * the view's measured bounds. Every constructor calls initSizes, which sets all sizes from screen
 * density and then creates the paint and path. onDraw traces one closed outline clockwise from the
 * arrow and fills it.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * des 顶部带箭头的白色圆角背景View
 */
public class DogPigView extends View {

    private float topOffset; //顶部偏移量
    /**
     * Side length of the square that each corner arc is drawn in, 4dp.
     */
    private float radius;
    private Paint paint;
    private Path path;
    private float arrowWidth;
    /**
     * x where the arrow's base begins; it equals arrowWidth, so the arrow sits one arrow-width in
     * from the left edge.
     */
    private float arrowLeft;


    public DogPigView(Context context) {
        super(context);
        initSizes();
    }

    private void initSizes() {
        float density = getResources().getDisplayMetrics().density;
        radius = density * 4;
        topOffset = density * 5;
        arrowWidth = density * 10;
        arrowLeft = arrowWidth;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();
        // The outline starts at the arrow's left base, rises to the tip at y = 0 and drops back to
        // the body's top edge at topOffset. For example, at density 2 the base runs from x 20 to
        // 40, the tip is at (30, 0) and the body starts at y 10.
        path.moveTo(arrowLeft, topOffset);
        path.lineTo(arrowLeft + arrowWidth / 2, 0);
        path.lineTo(arrowLeft + arrowWidth, topOffset);

        path.lineTo(measuredWidth - radius, topOffset);
        //绘制右上角
        path.arcTo(measuredWidth - radius, topOffset, measuredWidth, topOffset
                + radius, 270f, 90f, false);
        path.lineTo(measuredWidth, measuredHeight - radius);
        //绘制右下角
        path.arcTo(measuredWidth - radius, measuredHeight - radius, measuredWidth, measuredHeight, 0f, 90f, false);
        path.lineTo(0 + radius, measuredHeight);
        //绘制左下角
        path.arcTo(0, measuredHeight - radius, radius, measuredHeight, 90f, 90f, false);
        path.lineTo(0, topOffset + radius);
        //绘制左上角
        path.arcTo(0, topOffset, radius, topOffset + radius, 180f, 90f, false);

        // Closing joins the last arc back to the arrow's left base, so the fill covers the body
        // and the arrow as one shape.
        path.close();

        canvas.drawPath(path, paint);


    }

    public DogPigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    public DogPigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }
}
