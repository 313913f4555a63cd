// Stand-in for com.sd.lib.circularpgb.FCircularProgressBar (com.sd.lib circular progress library): a ring whose arc
// from the top shows progress out of 100, in the progress colour.
package com.sd.lib.circularpgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FCircularProgressBar extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;
    private int mProgressColor = Color.WHITE;

    public FCircularProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress)
    {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress()
    {
        return mProgress;
    }

    public void setProgressColor(int color)
    {
        mProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        final float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        mPaint.setStrokeWidth(stroke);
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(Color.argb(0x55, Color.red(mProgressColor), Color.green(mProgressColor), Color.blue(mProgressColor)));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mPaint);
    }
}
