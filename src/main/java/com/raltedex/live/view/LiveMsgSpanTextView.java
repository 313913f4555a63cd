package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.common.view.IMSpanTextView;

/**
 * Text of a live message (item_live_msg_live_msg): a message text whose spans can be tapped.
 */
public class LiveMsgSpanTextView extends IMSpanTextView
{
    public LiveMsgSpanTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
