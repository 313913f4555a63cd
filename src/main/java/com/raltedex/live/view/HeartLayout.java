package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The room's heart area (view_room_heart), over which the hearts that viewers send rise.
 */
public class HeartLayout extends RelativeLayout
{
    public HeartLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
