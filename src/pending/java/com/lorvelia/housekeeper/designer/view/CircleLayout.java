/*
 * Places a CircleImageView above the top of this layout and moves it as a pull-to-refresh
 * indicator with a MaterialProgressDrawable. While dragging, setScale shifts the circle by a share
 * of the total drag distance and grows the arrow, rotation and trim. startRefresh scales the
 * circle up and, when that ends, animates it from its current translation back to the start. Each
 * measure gives the circle an exact size and resets its offset to minus its height, and each
 * layout places it at circleLeft and that offset.
 */
package com.lorvelia.housekeeper.designer.view;

import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * 刷新布局控件
 */
public class CircleLayout extends RelativeLayout {

    /**
     * Reset to the negative circle height on each measure.
     */
    protected int originalOffsetTop;
    /**
     * Translation at which the scale-down animation begins, recorded by animateOffsetToStart.
     */
    protected float startPosition;

    private CircleImageView circleView;

    private boolean refreshing = false;

    private float totalDragDistance;
    /**
     * Last applied translation, cut to an int. onLayout uses it as the circle's top.
     */
    private int currentOffsetTop;
    private int mediumAnimationDuration;
    private int circleWidth;
    private int circleHeight;

    private Animation scaleAnimation;

    private Animation.AnimationListener scaleAnimationListener;
    private Animation scaleDownAnimation;

    private MaterialProgressDrawable progressDrawable;

    private DecelerateInterpolator decelerateInterpolator;

    private int circleLeft;


    public void setScale(float scale) {
        progressDrawable.stop();
        progressDrawable.showArrow(true);

        // For example, a scale of 1.1 gives 0.1: the offset is 0.1 of the drag distance, the arrow
        // scale is 0.5, the rotation is 0.2 and the trim end is 0.4. The trim stops at 0.8 from
        // 0.2 on, and the arrow reaches full size just above 0.2.
        float scaleValue = scale - 1;

        setTargetOffsetTopAndBottom((int) (totalDragDistance * scaleValue));
        progressDrawable.setArrowScale(Math.min(1, scaleValue * 4.999999f));
        progressDrawable.setProgressRotation(2f * scaleValue);
        progressDrawable.setStartEndTrim(0, Math.min(0.8f, scaleValue * 4));

        // Resets the view scale to 1 and clears any running animation, so a leftover scale-up does
        // not fight the drag.
        circleView.setVisibility(VISIBLE);
        ViewHelper.setScaleX(circleView, 1);
        ViewHelper.setScaleY(circleView, 1);
        circleView.clearAnimation();
    }

    /**
     * Scales the circle up and then animates it back from its current translation to the
     * start position.
     */
    public void startRefresh(float y) {
        refreshing = true;
        animateScaleUp(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the two steps: the move back starts only once the scale-up has finished,
                // starting from the translation the drag left.
                animateOffsetToStart(circleView.getTranslationY(), scaleAnimationListener);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding stops the spinner and any other value starts it, before the visibility itself
        // changes.
        if (visibility == GONE || visibility == INVISIBLE) {
            progressDrawable.stop();
        } else {
            progressDrawable.start();
        }
        super.setVisibility(visibility);
    }

    private void animateScaleUp(Animation.AnimationListener listener) {
        circleView.setVisibility(VISIBLE);
        scaleAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The circle's scale follows the interpolated time from 0 to 1.
                setAnimationProgress(interpolatedTime);
            }
        };
        if (listener != null)
            scaleAnimation.setAnimationListener(listener);

        scaleAnimation.setDuration(mediumAnimationDuration);
        // Clearing first replaces any animation still running on the circle.
        circleView.clearAnimation();
        circleView.startAnimation(scaleAnimation);
    }

    /**
     * 结束刷新动画
     */
    private void animateOffsetToStart(float position, Animation.AnimationListener listener) {
        startPosition = position;
        // The shared animation is reset so that it can replay from the start, running 200 ms with
        // a decelerating curve.
        scaleDownAnimation.reset();
        scaleDownAnimation.setDuration(200L);
        scaleDownAnimation.setInterpolator(decelerateInterpolator);
        if (listener != null)
            scaleDownAnimation.setAnimationListener(listener);
        circleView.clearAnimation();
        circleView.startAnimation(scaleDownAnimation);
    }

    private void setAnimationProgress(float progress) {
        ViewCompat.setScaleX(circleView, progress);
        ViewCompat.setScaleY(circleView, progress);
    }

    private void setTargetOffsetTopAndBottom(float from) {
        circleView.setTranslationY(from);
        currentOffsetTop = (int) circleView.getTranslationY();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getMeasuredWidth();

        int layoutcircleWidth = circleView.getMeasuredWidth();
        int layoutcircleheight = circleView.getMeasuredHeight();

        // Puts the circle at its measured size. Its top follows the drag offset, so a new layout
        // keeps the current position.
        circleView.layout(circleLeft, currentOffsetTop, layoutcircleWidth + circleLeft, layoutcircleheight + currentOffsetTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        circleView.measure(MeasureSpec.makeMeasureSpec(circleWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(circleHeight, MeasureSpec.EXACTLY));

        // With a circle height of 40, both offsets become -40, which keeps the circle just above
        // the top edge until it is dragged.
        originalOffsetTop = currentOffsetTop = -circleView.getMeasuredHeight();
    }

    protected CircleLayout() {
        super(null);
    }


}
