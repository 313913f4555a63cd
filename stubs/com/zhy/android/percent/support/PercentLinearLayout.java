// Stand-in for com.zhy.android.percent.support.PercentLinearLayout (percent-support-extends, not on Maven Central):
// a LinearLayout whose children may be sized in percent of it; no layout here sets percent sizes, so it lays out
// as a plain LinearLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout
{
    public PercentLinearLayout(Context context)
    {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
