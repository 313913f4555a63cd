/*
 * Draws a fixed-width vertical marker: a small downward-pointing filled triangle at the top, with
 * a line running from the triangle's center down to the bottom. init converts the dp sizes to
 * pixels and builds the triangle path once. onMeasure pins the width to the triangle width, and
 * onDraw paints both the path and the line with the same paint.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class HomeHeadView extends View {

    private Path path;

    private Paint paint;

    private int arrowWidth;
    private int arrowHeight;
    private int strokeWidth;

    public HomeHeadView(Context context) {
        super(context);
        init(context);
    }

    public HomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Casting truncates, so at density 1.5 the 9dp width becomes 13px (13.5 truncated).
        arrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, metrics);
        arrowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics);
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, metrics);

        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(arrowWidth, 0);
        // The apex sits at half the width by integer shift, so a 13px width puts it at x = 6.
        path.lineTo(arrowWidth >> 1, arrowHeight);
        path.close();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffeaeaea);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is the spec size whatever its mode, so an UNSPECIFIED spec with size 0 gives zero
        // height.
        setMeasuredDimension(arrowWidth, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
        int hw = arrowWidth >> 1;
        // drawLine ignores the paint's FILL style and strokes the line at the 2dp stroke width, so
        // the line still shows.
        canvas.drawLine(hw, 0, hw, getMeasuredHeight(), paint);
    }
}
