// Stand-in for com.sd.libcore.customview.SDGridLinearLayout (com.sd.libcore library): the layouts only place it and
// add views to it, so it is a plain LinearLayout.
package com.sd.libcore.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SDGridLinearLayout extends LinearLayout
{
    public SDGridLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
