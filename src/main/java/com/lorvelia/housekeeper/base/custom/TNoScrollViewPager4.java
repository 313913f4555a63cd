/*
 * Lets a ViewPager take over a gesture early only when it is clearly a horizontal swipe. The down
 * position is recorded, and a later move intercepts once its horizontal travel passes the system
 * touch slop and exceeds its vertical travel. Every other event goes through ViewPager's own
 * intercept logic.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class TNoScrollViewPager4 extends ViewPager {


	public TNoScrollViewPager4(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public TNoScrollViewPager4(Context context) {
		super(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private float startX;
	private float startY;
	private final int mTouchSlop;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float endX = event.getX();
				float endY = event.getY();
				float distanceX = Math.abs(endX - startX);
				float distanceY = Math.abs(endY - startY);
				// With a slop of 16, a move 20 across and 10 down intercepts, while 20 across and
				// 25 down does not, so mostly vertical drags stay with the children.
				if (distanceX > mTouchSlop && distanceX > distanceY) {
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(event);
	}
}
