// Stand-in for com.zhy.android.percent.support.PercentFrameLayout (percent-support-extends, not on Maven Central):
// a FrameLayout whose children may be sized in percent of it; no layout here sets percent sizes, so it lays out
// as a plain FrameLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout
{
    public PercentFrameLayout(Context context)
    {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
