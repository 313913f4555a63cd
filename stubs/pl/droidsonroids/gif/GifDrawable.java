// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable, whose native decoder does not load under
// Robolectric): an animated GIF resource, drawn frame by frame with the platform's Movie decoder; its loops are timed
// on the main thread for the AnimationListeners, setLoopCount(n) setting how many loops play (0: until stop).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable
{
    private Movie mMovie;
    private boolean mRunning;
    private long mStart;
    private int mLoopCount;
    private int mLoop;
    private final List<AnimationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopEnd = new Runnable()
    {
        @Override
        public void run()
        {
            final int loop = mLoop++;
            if (mLoopCount > 0 && mLoop >= mLoopCount)
            {
                mRunning = false;
            } else if (mRunning)
            {
                scheduleLoop();
            }
            for (AnimationListener listener : new ArrayList<>(mListeners))
            {
                listener.onAnimationCompleted(loop);
            }
        }
    };

    public GifDrawable(File file) throws IOException
    {
        mMovie = Movie.decodeFile(file.getPath());
        if (mMovie == null)
        {
            throw new IOException("not a gif: " + file);
        }
    }

    public GifDrawable(Resources res, int id) throws IOException
    {
        try (InputStream in = res.openRawResource(id))
        {
            mMovie = Movie.decodeStream(in);
        }
        if (mMovie == null)
        {
            throw new IOException("not a gif: " + id);
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (mMovie == null)
        {
            return;
        }
        final int duration = mMovie.duration();
        mMovie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - mStart) % duration) : 0);
        mMovie.draw(canvas, getBounds().left, getBounds().top);
        if (mRunning)
        {
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth()
    {
        return mMovie == null ? -1 : mMovie.width();
    }

    @Override
    public int getIntrinsicHeight()
    {
        return mMovie == null ? -1 : mMovie.height();
    }

    @Override
    public void start()
    {
        mStart = SystemClock.uptimeMillis();
        mRunning = true;
        mLoop = 0;
        mHandler.removeCallbacks(mLoopEnd);
        scheduleLoop();
        invalidateSelf();
    }

    private void scheduleLoop()
    {
        if (mMovie != null)
        {
            mHandler.postDelayed(mLoopEnd, Math.max(mMovie.duration(), 1));
        }
    }

    public void addAnimationListener(AnimationListener listener)
    {
        mListeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener)
    {
        return mListeners.remove(listener);
    }

    /**
     * Sets how many loops play (0: until stop).
     */
    public void setLoopCount(int loopCount)
    {
        mLoopCount = loopCount;
    }

    @Override
    public void stop()
    {
        mRunning = false;
        mHandler.removeCallbacks(mLoopEnd);
    }

    @Override
    public boolean isRunning()
    {
        return mRunning;
    }

    /**
     * Frees the decoded frames.
     */
    public void recycle()
    {
        mRunning = false;
        mMovie = null;
    }

    @Override
    public void setAlpha(int alpha)
    {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
}
