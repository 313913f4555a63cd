/*
 * Makes a ViewPager's touch paging switchable through isSlide: when it is false, both touch
 * callbacks return false without running the pager's own handling.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TIsSlideViewPager extends ViewPager {
	
	/**
	 * Package-private, so code in this package can also toggle it directly.
	 */
	boolean isSlide = true;//判断viewpager是否滑动，如果滑动设置true，否则false

	public TIsSlideViewPager(Context context) {
		super(context);
	}

	public TIsSlideViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// When disabled, touches are not intercepted and stay with the children.
		if (isSlide) {
			return super.onInterceptTouchEvent(event);
		}else {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isSlide) {
			return super.onTouchEvent(event);
		}else {
			return false;
		}
	}
	
	
	public void setSlide(boolean isSlide) {
		this.isSlide = isSlide;
	}

}
