/*
 * RelativeLayout holding a round progress spinner: a CircleImageView showing a
 * CircularProgressDrawable, placed circleLeft from the left and parked above the top edge by its
 * own height after each measure. setScale turns a pull amount into the spinner's vertical offset,
 * arrow size, rotation and arc length. setTargetOffsetTopAndBottom moves the circle through
 * translationY and keeps currentOffset, which onLayout uses as the top, in step. When an animation
 * ends, the listener keeps the spinner running or hides it depending on refreshing, and
 * setVisibility starts or stops the drawable along with the layout.
 */
package com.lorvelia.housekeeper.base.custom.pullzoomlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class CircleLayout extends RelativeLayout {
    private CircleImageView circleView;
    private CircularProgressDrawable progressDrawable;

    private int circleWidth;
    private int circleHeight;
    private int currentOffset;

    protected int originalOffsetTop;

    private int mediumAnimationDuration;

    protected float startOffset;

    private DecelerateInterpolator decelerateInterpolator;

    private final float startScale = 1.2f;
    private final float trimScale = 4.999999f;
    private float offsetScale = 319.99994f;
    private int circleLeft;
    private float dragDistance = -1;

    private boolean refreshing = false;
    private final boolean lowerOnly = false;

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spinner view is built before the sizes are read, so progressDrawable exists by the
        // time setVisibility or setScale touch it.
        initDimensions(getContext());
    }

    public CircleLayout(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initDimensions(getContext());
    }


    private void initCircleView() {
        circleView = new CircleImageView(getContext(), 0xfffafafa, 20f);
        progressDrawable = new CircularProgressDrawable(getContext());
        progressDrawable.setBackgroundColor(-328966);

        circleView.setImageDrawable(progressDrawable);
        circleView.setVisibility(View.VISIBLE);
        progressDrawable.setAlpha(255);
        progressDrawable.setColorSchemeColors(0xff9b2d2d, 0xe80c8574);
        addView(circleView);
    }

    private void initDimensions(Context context) {
        initCircleView();
        float density = getResources().getDisplayMetrics().density;
        // At density 2, the circle is 80 px square and sits 50 px from the left, and the full drag
        // distance is 128 px.
        circleWidth = circleHeight = (int) (40f * density);
        circleLeft = (int) (25f * density);

        dragDistance = 64f * density;
        // Dividing by about 0.2 makes a pull of 0.2 reach the full drag distance: 128 / 0.2 is
        // about 640, and 640 * 0.2 = 128.
        offsetScale = (1f * dragDistance / 0.20000005f);
        mediumAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        decelerateInterpolator = new DecelerateInterpolator(2f);
    }

    private final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The spinner keeps turning while refreshing; otherwise the drawable stops and the
            // circle is hidden and scaled to zero until setScale restores scale 1.
            if (refreshing) {
                progressDrawable.start();
            } else {
                progressDrawable.stop();
                circleView.setVisibility(View.GONE);
                ViewCompat.setScaleX(circleView, 0);
                ViewCompat.setScaleY(circleView, 0);
            }
            // Re-reads translationY so currentOffset matches where the animation left the circle.
            currentOffset = (int)circleView.getTranslationY();
        }
    };

    private final Animation offsetAnimation = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            int targetTop = (int) dragDistance;
            // Moves the circle linearly in interpolated time from startOffset to the drag
            // distance; halfway through, it sits at startOffset plus half the gap.
            setTargetOffsetTopAndBottom(startOffset + (int) ((targetTop - startOffset) * interpolatedTime));
        }
    };

    private void setAnimationProgress(float progress) {
        ViewCompat.setScaleX(circleView, progress);
        ViewCompat.setScaleY(circleView, progress);
    }

    private void setTargetOffsetTopAndBottom(float offset) {
        circleView.setTranslationY(offset);
        currentOffset = (int)circleView.getTranslationY();
    }



    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int width = getMeasuredWidth();
        int childWidth = circleView.getMeasuredWidth();
        int childHeight = circleView.getMeasuredHeight();

        circleView.layout(circleLeft, currentOffset,
                circleLeft + childWidth, currentOffset + childHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        circleView.measure(MeasureSpec.makeMeasureSpec(circleWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleHeight, MeasureSpec.EXACTLY));
        // Every measure pass parks the circle its own height above the top and resets
        // currentOffset, so an offset set earlier lasts only until the next measure.
        currentOffset = originalOffsetTop = -circleView.getMeasuredHeight();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    public void setScale(float progress) {
        progressDrawable.stop();
        progressDrawable.setArrowEnabled(true);
        // A scale of 1 means no pull, so subtracting 1 leaves the pull amount. At 1.1 and density
        // 2, the circle moves about 64 px, the arrow is at half size (5 * 0.1), the rotation is
        // 0.2 and the arc ends at 0.4. The arrow and the arc stop growing, at 1 and 0.8, from a
        // pull of 0.2 up.
        progress--;
        setTargetOffsetTopAndBottom((int) (offsetScale * progress));
        progressDrawable.setArrowScale(Math.min(1f, trimScale * progress));
        progressDrawable.setProgressRotation(2f * progress);
        progressDrawable.setStartEndTrim(0, Math.min(0.8f, progress * 4f));

        // Undoes the hidden, zero-scaled state the animation listener may have left, and drops any
        // running animation.
        circleView.setVisibility(View.VISIBLE);
        circleView.setScaleX(1f);
        circleView.setScaleY(1f);
        circleView.clearAnimation();
    }


    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE runs the spinner; the drawable is started or stopped before the layout's
        // own visibility changes.
        if (visibility != View.GONE && visibility != View.INVISIBLE) {
            progressDrawable.start();
        } else {
            progressDrawable.stop();
        }
        super.setVisibility(visibility);
    }

}
