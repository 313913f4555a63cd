// Stand-in for com.sd.lib.viewpager.FViewPager (com.sd.lib view pager library): a ViewPager that can lock paging.
package com.sd.lib.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FViewPager extends ViewPager
{
    private boolean mLockPull;

    public FViewPager(Context context)
    {
        super(context);
    }

    public FViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setLockPull(boolean lockPull)
    {
        mLockPull = lockPull;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return !mLockPull && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        return !mLockPull && super.onTouchEvent(ev);
    }
}
