// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer, not served; shrunk member names the code calls):
// plays the movie of the SVGADrawable it shows. No renderer is rebuilt: d() (start) times the movie's loops
// (frames / fps each) on the main thread, calling the callback's b() at the end of each loop and a() once the set
// number of loops has played (0: loops until e(), stop).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mLoops;
    private int mPlayed;
    private SVGACallback mCallback;
    private boolean mRunning;

    private final Runnable mLoopEnd = new Runnable()
    {
        @Override
        public void run()
        {
            mPlayed++;
            if (mCallback != null)
            {
                mCallback.b();
            }
            if (!mRunning)
            {
                return;
            }
            if (mLoops > 0 && mPlayed >= mLoops)
            {
                mRunning = false;
                if (mCallback != null)
                {
                    mCallback.a();
                }
            } else
            {
                scheduleLoop();
            }
        }
    };

    public SVGAImageView(Context context)
    {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setLoops(int loops)
    {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback)
    {
        mCallback = callback;
    }

    public boolean isAnimating()
    {
        return mRunning;
    }

    /**
     * Starts the movie of the SVGADrawable shown; nothing without one.
     */
    public void d()
    {
        e();
        if (!(getDrawable() instanceof SVGADrawable))
        {
            return;
        }
        mPlayed = 0;
        mRunning = true;
        scheduleLoop();
    }

    /**
     * Stops the movie.
     */
    public void e()
    {
        mRunning = false;
        mHandler.removeCallbacks(mLoopEnd);
    }

    private void scheduleLoop()
    {
        final Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable)
        {
            mHandler.postDelayed(mLoopEnd, ((SVGADrawable) drawable).getVideoItem().getLoopDuration());
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        e();
    }
}
