/*
 * A WebView that records whether a touch tried to scroll past the top of its content;
 * TRefreshView.canPullDown reads this before it takes a downward pull. The flag is cleared at the
 * start of each touch event whose action index is 0. overScrollBy sets it when scrollY is at most
 * 0 and deltaY is negative.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.tencent.smtt.sdk.WebView;

public class TScrollSensitiveWebView extends WebView {

	public TScrollSensitiveWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TScrollSensitiveWebView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private boolean isOverScrolled;

	public boolean isOverScrolled() {
		return isOverScrolled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Clearing before super.onTouchEvent lets the flag reflect only the current event.
		if (MotionEventCompat.getActionIndex(ev) == 0) {
			isOverScrolled = false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
			int scrollY, int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		if (scrollY <= 0 && deltaY < 0) {
			// Over scrolled up!
			isOverScrolled = true;
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
				scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
				isTouchEvent);
	}

}
