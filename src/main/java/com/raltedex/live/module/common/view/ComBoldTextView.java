package com.raltedex.live.module.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in bold.
 */
public class ComBoldTextView extends AppCompatTextView
{
    public ComBoldTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
