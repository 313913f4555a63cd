// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable; the code calls it under its shrunk member
// names, q() being its recycle, and its native decoder does not load under Robolectric): an animated GIF resource,
// drawn frame by frame with the platform's Movie decoder.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable
{
    private Movie mMovie;
    private boolean mRunning;
    private long mStart;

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
        invalidateSelf();
    }

    @Override
    public void stop()
    {
        mRunning = false;
    }

    @Override
    public boolean isRunning()
    {
        return mRunning;
    }

    /**
     * Recycle: frees the decoded frames.
     */
    public void q()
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
