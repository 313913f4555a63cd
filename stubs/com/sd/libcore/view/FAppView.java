// Stand-in for com.sd.libcore.view.FAppView (com.sd.libcore library): an app view that can sit in any container and
// leave it again.
package com.sd.libcore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FAppView extends FViewGroup
{
    public FAppView(Context context)
    {
        super(context);
    }

    public FAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FAppView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds this view to the container, leaving any parent it had.
     */
    public void attach(ViewGroup container)
    {
        if (getParent() == container)
            return;
        detach();
        container.addView(this);
    }

    public void detach()
    {
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isAttached()
    {
        return getParent() != null;
    }

    public void setVisible(boolean visible)
    {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
