// Stand-in for com.sd.lib.statusbar.FStatusBarFitLayout (com.sd.lib status bar library): a FrameLayout that keeps its
// content below the status bar by padding its top by the bar's height.
package com.sd.lib.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FStatusBarFitLayout extends FrameLayout
{
    public FStatusBarFitLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setPadding(getPaddingLeft(), getPaddingTop() + b_2.b(context), getPaddingRight(), getPaddingBottom());
    }
}
