package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker's gif page: the picker names no gif tab, so it holds nothing.
 */
public class SmvSelectUpGifAppView extends SmvSelectUpContentAppView
{
    public SmvSelectUpGifAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
