/*
 * Circular live-stream avatar that pulses: the image shrinks and recovers while a gradient ring
 * around it grows and fades. The pulse is an 800 ms animator set that its end listener starts
 * again. Ring geometry comes from the laid-out width on first play, so startAnimation defers to a
 * posted call while the width is still 0. Attaching starts a pulse if no set exists, detaching
 * stops it, and onMeasure keeps the view square.
 */
package com.lorvelia.housekeeper.community.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;

/**
 * 直播-圆头
 */
public class LiveHeadView extends FrameLayout {
    /**
     * Of these two sizes, only strokePx feeds the geometry; it pulls the inner margin in by one
     * dp.
     */
    private final int offsetPx = DensityUtil.dp2px(6), strokePx = DensityUtil.dp2px(1);
    private View containerImage, viewRing;
    private ImageView ivImage;

    /**
     * Margins and backgrounds are applied once; later plays reuse them and rebuild only the
     * animators.
     */
    private boolean ringInitialized;

    private Context context;
    private AnimatorSet animatorSet; // 动画
    private AnimatorListenerAdapter animatorListener; // 动画监听

    public LiveHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View.inflate(context, R.layout.community_layout_live_head, this);
        ivImage = findViewById(R.id.iv_image);
        containerImage = findViewById(R.id.container_image);
        viewRing = findViewById(R.id.view_ring);

        // Starts the same set again each time it ends, so the pulse loops until stopAnimation
        // clears the set.
        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animatorSet != null) animatorSet.start();
            }
        };

        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Returns without animating when the width is 0. With a width of 110 and strokePx of 3:
     * maxRadius is 55, smallRadius is 45 and smallMargin is 7. ringScale is (10 − 1) / 45 + 1 =
     * 1.2, so the ring's radius grows from 45 to 54, just inside the half-width of 55.
     */
    private void playAnimation() {
        final int maxWidth = getWidth();
        if (maxWidth == 0) return;
        int maxRadius = maxWidth / 2;
        int smallRadius = maxRadius - maxWidth / 11;
        int smallMargin = maxRadius - smallRadius - strokePx;
        float ringScale = (maxWidth / 11.0f - 1) / smallRadius + 1;
        if (!ringInitialized) {
            ((MarginLayoutParams) containerImage.getLayoutParams()).setMargins(smallMargin, smallMargin, smallMargin, smallMargin);
            ((MarginLayoutParams) viewRing.getLayoutParams()).setMargins(smallMargin, smallMargin, smallMargin, smallMargin);

            GradientCircleDrawable ringDrawable = new GradientCircleDrawable();
            ringDrawable.setRadius(smallRadius);
            ringDrawable.setStrokeWidth(1);
            ringDrawable.setGradientColors(Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48"));

            GradientCircleDrawable innerDrawable = new GradientCircleDrawable();
            innerDrawable.setRadius(smallRadius);
            innerDrawable.setStrokeWidth(DensityUtil.dp2px(1));
            innerDrawable.setGradientColors(Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48"));
            viewRing.setBackground(ringDrawable);
            containerImage.setBackground(innerDrawable);
            ringInitialized = true;
        }

        ObjectAnimator ringAnimScaleX = ObjectAnimator.ofFloat(viewRing, "scaleX", 1, ringScale);
        ObjectAnimator ringAnimScaleY = ObjectAnimator.ofFloat(viewRing, "scaleY", 1, ringScale);
        ObjectAnimator ringAnimAlpha = ObjectAnimator.ofFloat(viewRing, "alpha", 1, 0.2f);

        ObjectAnimator imgAnimScaleX = ObjectAnimator.ofFloat(ivImage, "scaleX", 1, 0.9f, 1);
        ObjectAnimator imgAnimScaleY = ObjectAnimator.ofFloat(ivImage, "scaleY", 1, 0.9f, 1);

        // A new set is built on each play and stored in animatorSet, which is the field the end
        // listener restarts.
        animatorSet = new AnimatorSet();
        animatorSet.play(imgAnimScaleX).with(imgAnimScaleY)
        .with(ringAnimScaleX).with(ringAnimScaleY).with(ringAnimAlpha);
        animatorSet.addListener(animatorListener);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    public void startAnimation() {
        if (getWidth() == 0) {
            // Width is 0 before the first layout. Posting runs playAnimation after layout, and
            // playAnimation still returns early if the width is 0 at that point.
            post(new Runnable() {
                @Override
                public void run() {
                    playAnimation();
                }
            });
        } else {
            playAnimation();
        }
    }

    public void stopAnimation() {
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise start the set again.
        if (animatorSet != null) animatorSet.removeAllListeners();
        if (animatorSet != null && animatorSet.isRunning()) animatorSet.cancel();
        // Clearing the field lets onAttachedToWindow start a fresh pulse on the next attach.
        animatorSet = null;
    }

    public ImageView getIvImage() {
        return ivImage;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animatorSet == null) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square. For a spec of 200 by 120, both sides become EXACTLY 120. If one side is
        // 0, the other side is used. If both are 0, the normal measure runs and the smaller
        // measured side is applied to both.
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);
        if (w == 0 && h == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int dim = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(dim, dim);
        } else {
            int size;
            if (w == 0 || h == 0) {
                size = Math.max(w, h);
            } else {
                size = Math.min(w, h);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
