package com.raltedex.module_common.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FControlView;

/**
 * Base of the live part's app views (panels, lists and controls placed in screens).
 */
public class BaseAppView extends FControlView
{
    public BaseAppView(Context context)
    {
        super(context);
    }

    public BaseAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BaseAppView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
