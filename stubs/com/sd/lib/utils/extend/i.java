// Stand-in for a shape drawable of com.sd.lib.utils.extend (com.sd.lib utils library; the name the code calls):
// b(color) fills it, a(radius) rounds its corners, d(size) gives it that intrinsic width and height (a divider's
// thickness).
package com.sd.lib.utils.extend;

import android.graphics.drawable.GradientDrawable;

public class i extends GradientDrawable
{
    public i b(int color)
    {
        setColor(color);
        return this;
    }

    public i a(float radius)
    {
        setCornerRadius(radius);
        return this;
    }

    public i d(int size)
    {
        setSize(size, size);
        return this;
    }
}
