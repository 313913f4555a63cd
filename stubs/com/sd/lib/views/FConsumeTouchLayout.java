// Stand-in for com.sd.lib.views.FConsumeTouchLayout (com.sd.lib views library): a FrameLayout that takes every touch
// that reaches it, so the views under it (the room under its loading cover) get none.
package com.sd.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FConsumeTouchLayout extends FrameLayout
{
    public FConsumeTouchLayout(Context context)
    {
        super(context);
    }

    public FConsumeTouchLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);
        return true;
    }
}
