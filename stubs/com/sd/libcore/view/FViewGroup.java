// Stand-in for com.sd.libcore.view.FViewGroup (com.sd.libcore library): a FrameLayout that shows a content layout and
// knows its Activity.
package com.sd.libcore.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FViewGroup extends FrameLayout implements View.OnClickListener
{
    public FViewGroup(Context context)
    {
        super(context);
    }

    public FViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FViewGroup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The Activity this view's context wraps, null outside one.
     */
    /**
     * Shows the progress of its activity (a ProgressCallback) with the message.
     */
    public void a(String msg)
    {
        if (getActivity() instanceof com.sd.lib.develop.callback.ProgressCallback)
            ((com.sd.lib.develop.callback.ProgressCallback) getActivity()).bsShowProgress(msg);
    }

    /**
     * Hides the progress of its activity (a ProgressCallback).
     */
    public void o()
    {
        if (getActivity() instanceof com.sd.lib.develop.callback.ProgressCallback)
            ((com.sd.lib.develop.callback.ProgressCallback) getActivity()).bsHideProgress();
    }

    public Activity getActivity()
    {
        Context context = getContext();
        while (context instanceof ContextWrapper)
        {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Replaces the view's children with the layout.
     */
    public void setContentView(int layoutId)
    {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        onContentChanged();
    }

    public void setContentView(View view)
    {
        removeAllViews();
        if (view != null)
            addView(view);
        onContentChanged();
    }

    protected void onContentChanged()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

    /** Puts this view in the parent (once). */
    public void attachTo(ViewGroup parent)
    {
        if (getParent() != parent)
        {
            n();
            parent.addView(this);
        }
    }

    /** Takes this view out of its parent. */
    public void n()
    {
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
    }

    private boolean consumeTouchEvent;

    /**
     * Whether touches on this view stop here rather than reach the views below it.
     */
    public void setConsumeTouchEvent(boolean consumeTouchEvent)
    {
        this.consumeTouchEvent = consumeTouchEvent;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event)
    {
        return super.onTouchEvent(event) || consumeTouchEvent;
    }
}
