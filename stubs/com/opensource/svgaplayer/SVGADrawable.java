// Stand-in for com.opensource.svgaplayer.SVGADrawable (SVGAPlayer, not served): the drawable of a parsed movie. The
// SVGA renderer is not rebuilt: it has the movie's size and draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable
{
    private final SVGAVideoEntity mVideoItem;

    public SVGADrawable(SVGAVideoEntity videoItem)
    {
        mVideoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem()
    {
        return mVideoItem;
    }

    @Override
    public int getIntrinsicWidth()
    {
        return (int) mVideoItem.i().b();
    }

    @Override
    public int getIntrinsicHeight()
    {
        return (int) mVideoItem.i().a();
    }

    @Override
    public void draw(Canvas canvas)
    {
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
