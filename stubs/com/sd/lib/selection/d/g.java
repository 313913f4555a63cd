// Stand-in for the view look of com.sd.lib.selection (com.sd.lib selection library; the name the code calls): the
// background, size, top margin, visibility and padding that a view takes in one selection state. Only what was set
// is applied. Obfuscated names the code calls: o width, j height, p top margin, h visibility, n/b/r/q padding
// top/bottom/left/right.
package com.sd.lib.selection.d;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class g
{
    private Drawable mBackground;
    private Integer mWidth;
    private Integer mHeight;
    private Integer mMarginTop;
    private Integer mVisibility;
    private Integer mPaddingTop;
    private Integer mPaddingBottom;
    private Integer mPaddingLeft;
    private Integer mPaddingRight;

    public g setBackgroundColor(int color)
    {
        mBackground = new ColorDrawable(color);
        return this;
    }

    public g setBackgroundDrawable(Drawable drawable)
    {
        mBackground = drawable;
        return this;
    }

    public g o(int width)
    {
        mWidth = width;
        return this;
    }

    public g j(int height)
    {
        mHeight = height;
        return this;
    }

    public g p(int marginTop)
    {
        mMarginTop = marginTop;
        return this;
    }

    public g h(int visibility)
    {
        mVisibility = visibility;
        return this;
    }

    public g n(int paddingTop)
    {
        mPaddingTop = paddingTop;
        return this;
    }

    public g b(int paddingBottom)
    {
        mPaddingBottom = paddingBottom;
        return this;
    }

    public g r(int paddingLeft)
    {
        mPaddingLeft = paddingLeft;
        return this;
    }

    public g q(int paddingRight)
    {
        mPaddingRight = paddingRight;
        return this;
    }

    public void apply(View view)
    {
        if (mBackground != null)
            view.setBackground(mBackground);
        if (mVisibility != null)
            view.setVisibility(mVisibility);
        if (mPaddingTop != null || mPaddingBottom != null || mPaddingLeft != null || mPaddingRight != null)
        {
            view.setPadding(mPaddingLeft != null ? mPaddingLeft : view.getPaddingLeft(),
                    mPaddingTop != null ? mPaddingTop : view.getPaddingTop(),
                    mPaddingRight != null ? mPaddingRight : view.getPaddingRight(),
                    mPaddingBottom != null ? mPaddingBottom : view.getPaddingBottom());
        }
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && (mWidth != null || mHeight != null || mMarginTop != null))
        {
            if (mWidth != null)
                params.width = mWidth;
            if (mHeight != null)
                params.height = mHeight;
            if (mMarginTop != null && params instanceof ViewGroup.MarginLayoutParams)
                ((ViewGroup.MarginLayoutParams) params).topMargin = mMarginTop;
            view.setLayoutParams(params);
        }
    }
}
