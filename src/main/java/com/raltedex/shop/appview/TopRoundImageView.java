/*
 * Image view that clips its drawing to a rounded rectangle filling the whole view.
 * Path.addRoundRect reads the eight radius values as x/y pairs, starting at top-left and going
 * clockwise. Every value defaults to 4 dp, so all four corners are rounded. setPoints swaps in a
 * new array and redraws.
 */
package com.raltedex.shop.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TopRoundImageView extends AppCompatImageView {

    // 裁剪路径
    private Path mPath;
    // 声明一个空间
    private RectF mRect;

    /**
     * Field initializers run after the super constructor, so getContext() is already set when
     * dp2px is called. At density 3.0 each entry is (int)(4 * 3.0 + 0.5) = 12 px.
     */
    private float[] points = new float[]{dp2px(4), dp2px(4), dp2px(4), dp2px(4), dp2px(4), dp2px(4), dp2px(4), dp2px(4)};


    public TopRoundImageView(Context context) {
        this(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        mPath = new Path();
        mRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Rebuilt from the current size on every draw, so the clip follows any resize.
        mRect.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRect, points, Path.Direction.CW);
        // The clip is applied before super.onDraw so the image itself is cut to the rounded shape.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }

    /**
     * addRoundRect needs at least eight values. For example, nonzero top radii with zero bottom
     * radii round only the top corners.
     */
    public void setPoints(float[] points) {
        this.points = points;
        invalidate();
    }

    private int dp2px(float dp) {
        //根据屏幕的密度   求出一个dp对应像素数
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 4 dp at density 2.625 is
        // 10.5, plus 0.5 gives 11.
        return (int) (dp * density + 0.5f);
    }
}
