// Stand-in for com.sd.lib.pgclipper.view.FClipProgressBar (the com.sd clip progress bar library, not served): a
// recording bar over 0..max. The progress is split into parts by bounds points (a(bounds), getLastBoundsPoint();
// b(progress) takes off the points from that progress on, b() sets the progress back to the last one left, c()
// clears them); clip points mark durations (a(clip), a(duration) moves them there, d() clears them); a() redraws.
package com.sd.lib.pgclipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sd.lib.pgclipper.d.a_2;
import com.sd.lib.pgclipper.d.d_2;

import java.util.ArrayList;
import java.util.List;

public class FClipProgressBar extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<a_2> mBounds = new ArrayList<>();
    private final List<d_2> mClips = new ArrayList<>();
    private int mMax = 100;
    private int mProgress;
    private int mColorProgress = Color.parseColor("#FF4A6A");
    private int mColorNormal = Color.parseColor("#66000000");

    public FClipProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setColorProgress(int color)
    {
        mColorProgress = color;
        invalidate();
    }

    public void setMax(int max)
    {
        mMax = Math.max(1, max);
        invalidate();
    }

    public int getProgress()
    {
        return mProgress;
    }

    public void setProgress(int progress)
    {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public void a(a_2 bounds)
    {
        mBounds.add(bounds);
        invalidate();
    }

    public void a(d_2 clip)
    {
        mClips.add(clip);
        invalidate();
    }

    public void a(int duration)
    {
        for (int index = 0; index < mClips.size(); index++)
        {
            final d_2 moved = new d_2(duration);
            moved.a(mClips.get(index).isActive());
            mClips.set(index, moved);
        }
        invalidate();
    }

    public void a()
    {
        invalidate();
    }

    public a_2 getLastBoundsPoint()
    {
        return mBounds.isEmpty() ? null : mBounds.get(mBounds.size() - 1);
    }

    public void b(int progress)
    {
        for (int index = mBounds.size() - 1; index >= 0; index--)
        {
            if (mBounds.get(index).c() >= progress)
                mBounds.remove(index);
        }
        invalidate();
    }

    public void b()
    {
        final a_2 last = getLastBoundsPoint();
        setProgress(last == null ? 0 : last.c());
    }

    public void c()
    {
        mBounds.clear();
        invalidate();
    }

    public void d()
    {
        mClips.clear();
        invalidate();
    }

    private float x(int progress)
    {
        return getWidth() * (float) Math.min(progress, mMax) / mMax;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        mPaint.setColor(mColorNormal);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(mColorProgress);
        canvas.drawRect(0, 0, x(mProgress), getHeight(), mPaint);
        int start = 0;
        for (a_2 bounds : mBounds)
        {
            if (bounds.getColor() != 0)
            {
                mPaint.setColor(bounds.getColor());
                canvas.drawRect(x(start), 0, x(bounds.c()), getHeight(), mPaint);
            }
            mPaint.setColor(Color.WHITE);
            canvas.drawRect(x(bounds.c()) - 2, 0, x(bounds.c()), getHeight(), mPaint);
            start = bounds.c();
        }
        for (d_2 clip : mClips)
        {
            mPaint.setColor(clip.isActive() ? Color.WHITE : Color.GRAY);
            canvas.drawRect(x(clip.c()), 0, x(clip.c()) + 2, getHeight(), mPaint);
        }
    }
}
