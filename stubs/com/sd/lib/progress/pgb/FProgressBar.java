// Stand-in for com.sd.lib.progress.pgb.FProgressBar (com.sd.lib progress library): a horizontal bar over min..max whose
// first (progress - min) part of the width is drawn in the progress colour and the rest in the normal colour; with a start value set
// (a(start)), the progress colour runs from the start to the progress instead (a range crossing zero).
package com.sd.lib.progress.pgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class FProgressBar extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMin;
    private int mMax = 100;
    private int mProgress;
    private Integer mStart;
    private int mColorProgress = Color.parseColor("#FF4A6A");
    private int mColorNormal = Color.parseColor("#4A8CFF");
    private Drawable mProgressImage;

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
     * The range's low end (0 by default); a seek layout sets it.
     */
    public void setMin(int min)
    {
        mMin = min;
        setProgress(mProgress);
    }

    /**
     * Values not above min are taken as min + 1.
     */
    public void setMax(int max)
    {
        mMax = Math.max(mMin + 1, max);
        if (mProgress > mMax)
            mProgress = mMax;
        invalidate();
    }

    public int getProgress()
    {
        return mProgress;
    }

    /**
     * Kept within min and max.
     */
    public void setProgress(int progress)
    {
        mProgress = Math.max(mMin, Math.min(mMax, progress));
        invalidate();
    }

    /**
     * The value the progress is drawn from, null for the bar's start.
     */
    public void a(Integer start)
    {
        mStart = start;
        invalidate();
    }

    public void setColorProgress(int color)
    {
        mColorProgress = color;
        invalidate();
    }

    /**
     * The progress part is drawn in this colour (no longer with an image).
     */
    public void setProgressColor(int color)
    {
        mProgressImage = null;
        setColorProgress(color);
    }

    public void setColorNormal(int color)
    {
        mColorNormal = color;
        invalidate();
    }

    /**
     * The progress part is drawn with this image instead of the progress colour, over the view's background.
     */
    public void setProgressImage(int resId)
    {
        mProgressImage = getResources().getDrawable(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        final float split = getWidth() * (float) (mProgress - mMin) / (mMax - mMin);
        final float from = mStart == null ? 0 : getWidth() * (float) (mStart - mMin) / (mMax - mMin);
        if (mProgressImage != null)
        {
            mProgressImage.setBounds((int) Math.min(from, split), 0, (int) Math.max(from, split), getHeight());
            mProgressImage.draw(canvas);
            return;
        }
        mPaint.setColor(mColorNormal);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(mColorProgress);
        canvas.drawRect(Math.min(from, split), 0, Math.max(from, split), getHeight(), mPaint);
    }
}
