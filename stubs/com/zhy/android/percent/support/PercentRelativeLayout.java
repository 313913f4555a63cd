// Stand-in for com.zhy.android.percent.support.PercentRelativeLayout (percent-support-extends, not on Maven Central):
// a RelativeLayout whose children may be sized in percent of it; no layout here sets percent sizes, so it lays out
// as a plain RelativeLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout
{
    public PercentRelativeLayout(Context context)
    {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
