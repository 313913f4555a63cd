package com.raltedex.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a dark edge around its letters, readable over the video (the gift count).
 */
public class SDOutLineTextView extends AppCompatTextView
{
    public SDOutLineTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setShadowLayer(3f, 0f, 0f, Color.BLACK);
    }
}
