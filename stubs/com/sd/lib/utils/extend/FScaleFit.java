// Stand-in for com.sd.lib.utils.extend.FScaleFit (com.sd.lib utils library): scales a source size (a(w, h)) to fit a
// container (b(w, h)) keeping its ratio; b() and a() are the fitted width and height. FitMax (the default) makes it
// as large as fits inside.
package com.sd.lib.utils.extend;

public class FScaleFit
{
    public enum Type
    {
        FitMax
    }

    private int mContainerWidth;
    private int mContainerHeight;
    private int mWidth;
    private int mHeight;

    public FScaleFit()
    {
        this(Type.FitMax);
    }

    public FScaleFit(Type type)
    {
    }

    public void b(int containerWidth, int containerHeight)
    {
        mContainerWidth = containerWidth;
        mContainerHeight = containerHeight;
    }

    public void a(int sourceWidth, int sourceHeight)
    {
        if (sourceWidth <= 0 || sourceHeight <= 0 || mContainerWidth <= 0 || mContainerHeight <= 0)
        {
            mWidth = 0;
            mHeight = 0;
            return;
        }
        final double scale = Math.min((double) mContainerWidth / sourceWidth, (double) mContainerHeight / sourceHeight);
        mWidth = (int) Math.round(sourceWidth * scale);
        mHeight = (int) Math.round(sourceHeight * scale);
    }

    public int b()
    {
        return mWidth;
    }

    public int a()
    {
        return mHeight;
    }
}
