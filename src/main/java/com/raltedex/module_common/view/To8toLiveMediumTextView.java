package com.raltedex.module_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

/**
 * The live part's medium-weight text: the UI kit's PingFang medium text.
 */
public class To8toLiveMediumTextView extends TMUIPingFangMediumTextView
{
    public To8toLiveMediumTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
