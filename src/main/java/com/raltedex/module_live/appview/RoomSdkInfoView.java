package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The room info bar's line of stream details (view_room_info).
 */
public class RoomSdkInfoView extends TextView
{
    public RoomSdkInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
