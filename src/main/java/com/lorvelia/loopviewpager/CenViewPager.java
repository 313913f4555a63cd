/*
 * Sizes its pages so that neighbouring pages show beside the middle one. setPageMargin only
 * records the value the caller asks for. Each onMeasure then measures the first child and works
 * out the margin that is actually passed to the parent pager. Because of this, a margin set
 * between measure passes takes effect on the next measure.
 */
package com.lorvelia.loopviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CenViewPager extends MAnimViewPager {


    /**
     * Extra spacing asked for by the caller, added on top of the margin worked out in onMeasure.
     */
    private int pageMargin;//ViewPager中的View外的margin


    public CenViewPager(Context context) {
        super(context);
    }

    public CenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /***
     * 不能设置 CenterViewPager中pageMargin 需要重写一个方法setMargin 让业务满足自己的
     */
    @Override
    public void setPageMargin(int margin) {
        // Only stored here; onMeasure applies it through super.setPageMargin.
        pageMargin = margin;
    }
    /**
     * 溢出mCenterView的2部分设置一个 toPadding
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With no child there is nothing to size from, so the parent measures normally and the
        // margin is left unchanged.
        if (getChildCount() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        View mCenterView;
        mCenterView = getChildAt(0);
        // The first child is measured with AT_MOST limits so that its own width, not the full
        // pager width, decides the margin.
        mCenterView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        // 0.5f * 1.7f is 0.85 of the child width. Example: width 1080, child 800 and pageMargin 20
        // give toPadding 680 and a margin of 680 - 1080 + 20 = -380.
        int toPadding = (int) (mCenterView.getMeasuredWidth() * 0.5f * 1.7f);
        int bPadding = mCenterView.getMeasuredHeight();
        super.setPageMargin(toPadding - width + pageMargin);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
