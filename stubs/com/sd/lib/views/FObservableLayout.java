// Stand-in for com.sd.lib.views.FObservableLayout (com.sd.lib views library): the live room's bottom extension slot;
// the code only places views in it, so it is a plain FrameLayout.
package com.sd.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FObservableLayout extends FrameLayout
{
    public FObservableLayout(Context context)
    {
        super(context);
    }

    public FObservableLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
