// Stand-in for com.sd.lib.progress.pgb.FProgressBar (com.sd.lib progress library): a horizontal bar whose first
// progress/max of the width is drawn in the progress colour and the rest in the normal colour.
package com.sd.lib.progress.pgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FProgressBar extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMax = 100;
    private int mProgress;
    private int mColorProgress = Color.parseColor("#FF4A6A");
    private int mColorNormal = Color.parseColor("#4A8CFF");

    public FProgressBar(Context context)
    {
        this(context, null);
    }

    public FProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public int getMax()
    {
        return mMax;
    }

    /**
     * Values below 1 are taken as 1.
     */
    public void setMax(int max)
    {
        mMax = Math.max(1, max);
        if (mProgress > mMax)
            mProgress = mMax;
        invalidate();
    }

    public int getProgress()
    {
        return mProgress;
    }

    /**
     * Kept within 0 and max.
     */
    public void setProgress(int progress)
    {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public void setColorProgress(int color)
    {
        mColorProgress = color;
        invalidate();
    }

    public void setColorNormal(int color)
    {
        mColorNormal = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        final float split = getWidth() * (float) mProgress / mMax;
        mPaint.setColor(mColorProgress);
        canvas.drawRect(0, 0, split, getHeight(), mPaint);
        mPaint.setColor(mColorNormal);
        canvas.drawRect(split, 0, getWidth(), getHeight(), mPaint);
    }
}
