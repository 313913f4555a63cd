// Stand-in for a pager player of com.sd.lib.viewpager (com.sd.lib view pager library; the name the code calls): turns
// its pager (a(pager)) to the next page every 3 seconds, back to the first after the last, from g() until h().
package com.sd.lib.viewpager.helper;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class d_2
{
    private static final long INTERVAL = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewPager mPager;
    private boolean mPlaying;

    private final Runnable mNext = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mPlaying || mPager == null)
                return;
            final PagerAdapter adapter = mPager.getAdapter();
            final int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1)
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public void a(ViewPager pager)
    {
        mPager = pager;
    }

    public void g()
    {
        h();
        mPlaying = true;
        mHandler.postDelayed(mNext, INTERVAL);
    }

    public void h()
    {
        mPlaying = false;
        mHandler.removeCallbacks(mNext);
    }
}
