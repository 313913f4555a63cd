/*
 * A HorizontalScrollView that still runs its normal touch handling, so it scrolls as usual, but
 * tells its caller that no touch event was consumed.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView
{

    public CustomHorizontalScrollView(Context context)
    {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs,
                                      int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // The superclass call is kept so scrolling still happens; only its return value is thrown
        // away.
        super.onTouchEvent(ev);
        // 返回false，不消费触摸事件
        return false;
    }
}
