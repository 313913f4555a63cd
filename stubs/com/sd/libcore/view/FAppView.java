// Stand-in for com.sd.libcore.view.FAppView (com.sd.libcore library): an app view that can sit in any container and
// leave it again; its content layout (onCreateContentView) is shown as it is built, then onBaseInit runs.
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
        baseInit();
    }

    public FAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        baseInit();
    }

    public FAppView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        baseInit();
    }

    private void baseInit()
    {
        final int layoutId = onCreateContentView();
        if (layoutId != 0)
            setContentView(layoutId);
        onBaseInit();
    }

    /**
     * The content layout shown from construction on; 0 for none.
     */
    protected int onCreateContentView()
    {
        return 0;
    }

    /**
     * Runs once the content layout is shown, while the view is built.
     */
    protected void onBaseInit()
    {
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

    private View mContainer;

    /**
     * The container that attach(true) shows this view in.
     */
    public void setContainer(View container)
    {
        mContainer = container;
    }

    /**
     * attach(true) makes this view the container's only child; attach(false) takes it out.
     */
    public void attach(boolean attach)
    {
        if (!attach)
        {
            detach();
        } else if (mContainer instanceof ViewGroup && getParent() != mContainer)
        {
            ((ViewGroup) mContainer).removeAllViews();
            attach((ViewGroup) mContainer);
        }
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
