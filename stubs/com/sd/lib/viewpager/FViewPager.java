// Stand-in for com.sd.lib.viewpager.FViewPager (com.sd.lib view pager library): a ViewPager that leaves a drag to the views its pull conditions name (addPullCondition) when it starts on one of them.
package com.sd.lib.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FViewPager extends ViewPager
{
    private boolean mDragLeft;
    private final List<com.sd.lib.viewpager.b.b_2> mPullConditions = new ArrayList<>();

    public FViewPager(Context context)
    {
        super(context);
    }

    public FViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void addPullCondition(com.sd.lib.viewpager.b.b_2 condition)
    {
        if (condition != null && !mPullConditions.contains(condition))
            mPullConditions.add(condition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            mDragLeft = false;
            for (com.sd.lib.viewpager.b.b_2 condition : mPullConditions)
                if (!condition.a(ev))
                    mDragLeft = true;
        }
        return !mDragLeft && super.onInterceptTouchEvent(ev);
    }
}
