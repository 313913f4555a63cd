// Stand-in for com.sd.lib.progress.seek.FSeekLayout (com.sd.lib progress library): a seek layout; a touch moves the
// progress to the touched point of its width and calls back (while the touch moves, or only when it ends once
// setSynchronizeProgress(false)). Its FProgressBar child, if any, shows the range and
// progress; its other child, if any, is the thumb, placed at the progress.
package com.sd.lib.progress.seek;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sd.lib.progress.b.c.c_2;
import com.sd.lib.progress.pgb.FProgressBar;

public class FSeekLayout extends FrameLayout implements SeekLayout
{
    private int mMin;
    private int mMax = 100;
    private int mProgress;
    private boolean mTouchable = true;
    private boolean mSynchronize = true;
    private c_2 mInterceptor;
    private a_2 mChangeCallback;
    private OnProgressChangeCallback mOnProgressChangeCallback;
    private b_2 mTrackingCallback;

    public FSeekLayout(Context context)
    {
        this(context, null);
    }

    public FSeekLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int getProgress()
    {
        return mProgress;
    }

    @Override
    public int getMax()
    {
        return mMax;
    }

    @Override
    public void setMax(int max)
    {
        mMax = Math.max(mMin, max);
        setProgress(mProgress, false);
    }

    @Override
    public void a(int min)
    {
        mMin = Math.min(min, mMax);
        setProgress(mProgress, false);
    }

    @Override
    public void setProgress(int progress)
    {
        setProgress(progress, false);
    }

    public void setOnProgressChangeCallback(a_2 callback)
    {
        mChangeCallback = callback;
    }

    public void setOnProgressChangeCallback(OnProgressChangeCallback callback)
    {
        mOnProgressChangeCallback = callback;
    }

    public void setOnTrackingTouchCallback(b_2 callback)
    {
        mTrackingCallback = callback;
    }

    public void setTouchable(boolean touchable)
    {
        mTouchable = touchable;
    }

    public void setSynchronizeProgress(boolean synchronize)
    {
        mSynchronize = synchronize;
    }

    public void setProgressInterceptor(c_2 interceptor)
    {
        mInterceptor = interceptor;
    }

    private void setProgress(int progress, boolean fromUser)
    {
        if (mInterceptor != null)
            progress = mInterceptor.a(progress);
        progress = Math.max(mMin, Math.min(mMax, progress));
        final boolean changed = progress != mProgress;
        mProgress = progress;
        final FProgressBar track = findTrack();
        if (track != null)
        {
            track.setMin(mMin);
            track.setMax(mMax);
            track.setProgress(mProgress);
        }
        requestLayout();
        if (!changed)
            return;
        if (mChangeCallback != null)
            mChangeCallback.a(this, mProgress, fromUser);
        if (mOnProgressChangeCallback != null)
            mOnProgressChangeCallback.onProgressChanged(this, mProgress, fromUser);
    }

    private FProgressBar findTrack()
    {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof FProgressBar)
                return (FProgressBar) getChildAt(i);
        return null;
    }

    private View findThumb()
    {
        for (int i = 0; i < getChildCount(); i++)
            if (!(getChildAt(i) instanceof FProgressBar))
                return getChildAt(i);
        return null;
    }

    private float fraction()
    {
        return mMax == mMin ? 0 : (float) (mProgress - mMin) / (mMax - mMin);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        final View thumb = findThumb();
        if (thumb == null)
            return;
        final int room = getWidth() - getPaddingLeft() - getPaddingRight() - thumb.getWidth();
        final int x = getPaddingLeft() + Math.round(room * fraction());
        thumb.offsetLeftAndRight(x - thumb.getLeft());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!mTouchable || !isEnabled())
            return false;
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mTrackingCallback != null)
                    mTrackingCallback.a(this);
                if (mSynchronize)
                    seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSynchronize)
                    seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                if (!mSynchronize)
                    seekTo(event.getX());
                // fall through
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mTrackingCallback != null)
                    mTrackingCallback.a(this, event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x)
    {
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0)
            return;
        final float f = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        setProgress(mMin + Math.round(f * (mMax - mMin)), true);
    }
}
