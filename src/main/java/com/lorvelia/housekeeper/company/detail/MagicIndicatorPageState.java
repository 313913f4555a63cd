/*
 * A MagicIndicator that runs its own handling of each ViewPager page callback, then forwards the
 * same call to one optional external listener. Only one listener is held at a time: setting
 * another replaces it, and setting null stops the forwarding.
 */
package com.lorvelia.housekeeper.company.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 自定义 magicindicate
 * 用来向外转发 Indicator 的页面状态回调
 */
public class MagicIndicatorPageState extends MagicIndicator {

    private ViewPager.OnPageChangeListener onPageChangeListener;

    public MagicIndicatorPageState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Page滚动状态改变时回调，有三个值：SCROLL_STATE_IDLE（闲置，初始状态）、SCROLL_STATE_DRAGGING（拖拽中），SCROLL_STATE_SETTLING（拖拽结束）
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // super runs first, so the indicator has updated before the external listener sees the
        // event.
        super.onPageScrollStateChanged(state);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 滑动时回调, position: 当前页, positionOffset: 页面偏移百分比, positionOffsetPixels: 页面偏移像素
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * 页面切换时回调
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

}
