package com.raltedex.live.module.common.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a message whose spans (links, names) can be tapped.
 */
public class IMSpanTextView extends AppCompatTextView
{
    public IMSpanTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
