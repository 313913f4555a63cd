// Stand-in for com.opensource.svgaplayer.entities.SVGARect (SVGAPlayer, not served; shrunk member names the code
// calls): a movie's view box, b() its width and a() its height.
package com.opensource.svgaplayer.entities;

public class SVGARect
{
    private final double mWidth;
    private final double mHeight;

    public SVGARect(double width, double height)
    {
        mWidth = width;
        mHeight = height;
    }

    public double b()
    {
        return mWidth;
    }

    public double a()
    {
        return mHeight;
    }
}
