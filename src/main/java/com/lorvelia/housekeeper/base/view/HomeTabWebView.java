/*
 * Lets this WebView hold its size: in lock mode, a measure whose height spec is EXACTLY runs
 * normally and records the result, and any other measure reuses the recorded size.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HomeTabWebView extends FixResourceNotFountWebView{

    private boolean canRl = true;

    public HomeTabWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int lockedWidth, lockedHeight;
    private boolean lockReMeasure = false;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //锁定模式下，精确测量时记录宽高，其余测量沿用已记录的宽高
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Only the height spec's mode decides; until both recorded sizes are above zero, measuring
        // falls back to the normal path.
        if (lockReMeasure) {
            if (mode == MeasureSpec.EXACTLY) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                lockedWidth = getMeasuredWidth();
                lockedHeight = getMeasuredHeight();
            } else {
                if (lockedWidth > 0 && lockedHeight > 0) {
                    setMeasuredDimension(lockedWidth, lockedHeight);
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setCanRL(boolean canRl) {
        this.canRl = canRl;
    }

    /**
     * Turning the mode off keeps the recorded size, so turning it back on reuses it.
     */
    public void setLockReMeasureMode(boolean lockReDraw) {
        lockReMeasure = lockReDraw;
    }
}
