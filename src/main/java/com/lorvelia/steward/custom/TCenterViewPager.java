/*
 * Makes a ViewPager show pages narrower than itself with their neighbours in view: onMeasure
 * measures the first child, turns the margin set by callers into a negative page margin from that
 * child's width, and fits the pager's height to the child.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 居中显示的imageViewPager
 * 
 */
public class TCenterViewPager extends ViewPager {
	
	/**
	 * The margin callers asked for; the margin ViewPager actually gets is derived from it in
	 * onMeasure.
	 */
	private int pageMargin;

	public TCenterViewPager(Context context) {
		super(context);
	}
	
	public TCenterViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void setPageMargin(int marginPixels) {
		// Only stores the value and does not call super, so it takes effect at the next measure
		// pass.
		pageMargin = marginPixels;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(getChildCount() > 0) {
			final int width = MeasureSpec.getSize(widthMeasureSpec);
	        final int height = MeasureSpec.getSize(heightMeasureSpec);
	        
	        View v = getChildAt(0);
	        v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
	        		MeasureSpec.makeMeasureSpec(height,MeasureSpec.AT_MOST));
	        
	        final int measureWidth = v.getMeasuredWidth();
	        final int measureHeight = v.getMeasuredHeight();
	        
	        // Example: pager width 1080, child width 800, pageMargin 20 gives -280 + 20 = -260,
	        // pulling each neighbouring page 260 px closer.
	        int offset = (measureWidth - width) + pageMargin;
	        super.setPageMargin(offset);
	        
	        // The child's height plus vertical padding, capped at the offered height and passed on
	        // as EXACTLY.
	        final int realHeight = getPaddingBottom() + measureHeight + getPaddingTop();
	        
	        super.onMeasure(
	                widthMeasureSpec,
	                MeasureSpec.makeMeasureSpec(Math.min(realHeight, height), MeasureSpec.EXACTLY));
		}else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
