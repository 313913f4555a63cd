/*
 * A LinearLayout that grows from zero to its full measured height when shown, and shrinks to zero
 * then turns GONE when hidden. show and hide only set the state and target height. onMeasure then
 * overrides the measured height while a height animation runs. The HeightAnimator listener feeds
 * each new height into currentHeight and requests layout until the animation finishes. isAnimating
 * is true from a requested expand until that finish.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * <h1>弹出缩放高度的LinearLayout</h1>
 */
public class TScaleHeightLinearLayout extends LinearLayout {
    //正在执行高度动画
    private static final int STATE_ANIMATING = 1;
    //静止状态，无动画
    private static final int STATE_FULLY = 2;
    //等待下次测量后开始展开动画
    private static final int STATE_COLLAPSEING = 0;
    //当前高度
    private int currentHeight;
    //动画起始高度
    private int targetHeight;
    //完全展开的高度
    private int fullHeight;
    //当前状态
    private int state;
    /**
     * The y reported to this listener is used directly as the layout height, so the animator's
     * start and delta values are heights in pixels.
     */
    HeightAnimator heightAnimator = new HeightAnimator(
            this, new HeightAnimator.AnimationListener() {
        //动画进行中，按当前高度重新布局
        @Override
        public void onScrollUpdate(Scroller scroller, int x, int y, int deltaX, int deltaY) {
            currentHeight = y;
            requestLayout();
        }


        //动画结束，高度为0时隐藏
        @Override
        public void onScrollFinish(Scroller scroller, int x, int y, int deltaX, int deltaY) {
            if (y == 0) {
                setVisibility(GONE);
            }
            state = STATE_FULLY;
            requestLayout();
        }
    });

    public TScaleHeightLinearLayout(Context context) {
        super(context);
        init();
    }

    public TScaleHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        state = STATE_FULLY;
    }

    /**
     * Acts only when the view is GONE and no animation runs. With true, the expand starts at the
     * next measure rather than here, because the full height is known only after measuring.
     */
    public void show(boolean changeVisibilityAfterExpand) {
        if (getVisibility() != VISIBLE
                && getVisibility() != INVISIBLE
                && state != STATE_ANIMATING) {
            if (changeVisibilityAfterExpand) {
                state = STATE_COLLAPSEING;
                targetHeight = 0;
                requestLayout();
            } else {
                state = STATE_FULLY;
            }
            setVisibility(VISIBLE);
        }
    }

    /**
     * For example, a measured height of 300 animates from 300 down to 0 over 200 ms, and the
     * finish callback then sets GONE.
     */
    public void hide(boolean animate) {
        if (getVisibility() != GONE && state != STATE_ANIMATING) {
            if (animate) {
                targetHeight = getMeasuredHeight();
                state = STATE_ANIMATING;
                heightAnimator.startScroll(
                        0, targetHeight, 0, -targetHeight, 200);
            } else {
                setVisibility(GONE);
                state = STATE_FULLY;
            }
        }
    }

    /**
     * STATE_COLLAPSEING also counts, so a call to show or hide made before the expand's first
     * measure is not ignored by this check.
     */
    public boolean isAnimating() {
        return state != STATE_FULLY;
    }


    /**
     * super.onMeasure always runs first, so the children are laid out at full size and only the
     * reported height is clipped.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (STATE_ANIMATING == state) {
            setMeasuredDimension(getMeasuredWidth(), currentHeight);
        } else if (state == STATE_COLLAPSEING) {
            // For example, a full height of 300 makes the layout measure 0 now, and animate from 0
            // up by 300.
            fullHeight = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), targetHeight);
            heightAnimator.startScroll(
                    0, targetHeight, 0, fullHeight - targetHeight, 200);
            state = STATE_ANIMATING;
        }
    }
}
