// Stand-in for com.gavin.view.flexible.FlexibleLayout (FlexibleLayout library, not served): a layout whose header
// view (a(view)) grows while the content is pulled down, when the ready condition (a(condition)) allows it, and
// springs back on release.
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.gavin.view.flexible.c.b_2;

public class FlexibleLayout extends FrameLayout
{
    private View mHeader;
    private b_2 mReady;
    private float mDownY;
    private boolean mPulling;

    public FlexibleLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FlexibleLayout a(View header)
    {
        mHeader = header;
        return this;
    }

    public FlexibleLayout a(b_2 ready)
    {
        mReady = ready;
        return this;
    }

    private boolean canPull()
    {
        return mHeader != null && (mReady == null || mReady.isReady());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            mDownY = ev.getY();
            mPulling = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && canPull() && ev.getY() - mDownY > 10)
        {
            mPulling = true;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (!mPulling)
            return super.onTouchEvent(ev);
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                final float scale = 1 + Math.max(0, ev.getY() - mDownY) / Math.max(1, 2f * getHeight());
                mHeader.setScaleX(scale);
                mHeader.setScaleY(scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                mHeader.animate().scaleX(1).scaleY(1).start();
                return true;
            default:
                return true;
        }
    }
}
