// Stand-in for com.sd.lib.blur.view.FBlurLayout (com.sd.lib blur library): the layouts only place it as a backdrop,
// so it is a plain FrameLayout.
package com.sd.lib.blur.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FBlurLayout extends FrameLayout
{
    public FBlurLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
