/*
 * A ViewPager whose swipe gestures can be switched off. While noScroll is true, both touch hooks
 * return false. The pager then neither takes touches from its children nor handles them itself, so
 * pages change only through setCurrentItem. The other overrides just call the superclass.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的ViewPager
 */
public class TMainViewPager extends ViewPager {

    /**
     * Starts true, so swiping is off until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public TMainViewPager(Context context) {
        super(context);
    }

    public TMainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //重写   onTouchEvent() 方法就可以    拦截当前控件的触摸事件
        if (noScroll) { // 不能触摸
            // Returning false consumes nothing, so a drag cannot move the page.
            return false;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //重写 onInterceptTouchEvent() 方法, 就可以拦截点击事件，ViewPager就将事件交给子控件处理

        if (noScroll) { // 不能触摸
            // Returning false never steals the gesture, so child views still get every touch while
            // swiping is off.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }



    // 设置当前条目,设置当前条目可控制是否显示动画效果
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
