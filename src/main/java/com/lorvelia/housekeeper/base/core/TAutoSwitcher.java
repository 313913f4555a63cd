/*
 * While started, moves a ViewPager forward one page every 7 seconds and wraps from the last page
 * back to the first. The runnable does not post itself again, so repeating depends on this object
 * being the pager's page-change listener. Every scroll-state change cancels the pending step, and
 * when the pager settles to idle while switching is on, the next step is posted. As a result, a
 * user drag also restarts the 7-second wait.
 */
package com.lorvelia.housekeeper.base.core;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

/**
 * 自动切换组件，包含开始和结束切换
 */
public class TAutoSwitcher implements ViewPager.OnPageChangeListener {

    /**
     * 延时时间
     */
    private static final int DELAYED_TIME = 7000;

    /**
     * 关联的ViewPager
     */
    private final ViewPager viewPager;

    private boolean isSwitching = false;
    /**
     * 切换到下一页，最后一页之后回到第一页
     */
    private final Runnable switcherRunnable = new Runnable() {
        @Override
        public void run() {
            // getAdapter must be non-null by this point. For example, with 3 pages the pager goes
            // 0, 1, 2 and then back to 0.
            if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                viewPager.setCurrentItem(0, true);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        }
    };

    private final Handler handler = new Handler();

    public TAutoSwitcher(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public boolean isSwitching() {
        return isSwitching;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging and settling cancel the pending step; only a return to idle posts a new one.
        // After stopSwitcher, idle no longer posts anything.
        if (state == ViewPager.SCROLL_STATE_IDLE && isSwitching) {
            handler.postDelayed(switcherRunnable, DELAYED_TIME);
        } else {
            handler.removeCallbacks(switcherRunnable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }


    /**
     * 开始切换
     */
    public void startSwitcher() {
        isSwitching = true;
        handler.postDelayed(switcherRunnable, DELAYED_TIME);
    }

    /**
     * 结束切换
     */
    public void stopSwitcher() {
        isSwitching = false;
        // removeCallbacks drops every pending post of this runnable.
        handler.removeCallbacks(switcherRunnable);
    }

}
