// Stand-in for com.sd.lib.sclayout.FScrollCenterLayout (com.sd.lib scroll-center layout, not served): a horizontal
// row of children that scrolls so that the child given to a(child) stands in its middle.
package com.sd.lib.sclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FScrollCenterLayout extends LinearLayout
{
    private View mCenterChild;

    public FScrollCenterLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Scrolls the row so that the child's centre is the layout's centre (now, or once laid out). */
    public void a(View child)
    {
        mCenterChild = child;
        scrollToCenter();
    }

    private void scrollToCenter()
    {
        final View child = mCenterChild;
        if (child == null || child.getParent() != this)
            return;
        scrollTo(child.getLeft() + child.getWidth() / 2 - getWidth() / 2, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        scrollToCenter();
    }
}
