package com.lorvelia.steward.core;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a banner pager to its next page every few seconds while started; a page that the user drags holds it until
 * the drag ends.
 */
public class BannerAutoScroller implements ViewPager.OnPageChangeListener {

    private static final long INTERVAL = 4000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, INTERVAL);
        }
    };
    private boolean started;

    public BannerAutoScroller(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(next);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            handler.removeCallbacks(next);
        } else if (state == ViewPager.SCROLL_STATE_IDLE && started) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
