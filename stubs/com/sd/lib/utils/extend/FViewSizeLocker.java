// Stand-in for com.sd.lib.utils.extend.FViewSizeLocker (com.sd.lib utils library): holds one side (Boundary) of a
// view (a(view)) at a size in pixels (a(size); a() is that size, 0 before one is set).
package com.sd.lib.utils.extend;

import android.view.View;
import android.view.ViewGroup;

public class FViewSizeLocker
{
    public enum Boundary
    {
        Width,
        Height
    }

    private final Boundary mBoundary;
    private View mView;
    private int mSize;

    public FViewSizeLocker(Boundary boundary)
    {
        mBoundary = boundary;
    }

    public void a(View view)
    {
        mView = view;
        apply();
    }

    public int a()
    {
        return mSize;
    }

    public void a(int size)
    {
        mSize = size;
        apply();
    }

    private void apply()
    {
        if (mView == null || mSize <= 0)
            return;
        final ViewGroup.LayoutParams params = mView.getLayoutParams();
        if (params == null)
            return;
        if (mBoundary == Boundary.Height)
            params.height = mSize;
        else
            params.width = mSize;
        mView.setLayoutParams(params);
    }
}
