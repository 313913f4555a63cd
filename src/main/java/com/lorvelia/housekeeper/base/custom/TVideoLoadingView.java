/*
 * Full-size overlay that centres a container holding a logo and a background image, which an
 * ObjectAnimator slides horizontally over and over. showOpaque and showTranslucent set the
 * background colour, make the view visible and start the animation, while hide makes it invisible
 * and cancels the animation. The animator is created on the first show, its end value follows the
 * container width through onLayout, and window attach and detach restart or cancel it.
 */
package com.lorvelia.housekeeper.base.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.base.R;

public class TVideoLoadingView extends ViewGroup {

    /**
     * Added to the container after logoView, so it is drawn above it.
     */
    private final ImageView bgView;
    private final ImageView logoView;
    private final RelativeLayout container;
    private ObjectAnimator animator;
    /**
     * 22 dp in pixels. It is used as bgView's negative left margin and added to the slide
     * distance. Example: with a 200 px container and 44 px offset, the image starts with its left
     * edge at -44 and ends at 200, just past the right edge.
     */
    private final int offset;

    public TVideoLoadingView(Context context) {
        this(context, null);
    }

    public TVideoLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        container = new RelativeLayout(context);
        logoView = new ImageView(context);
        logoView.setBackgroundResource(R.drawable.video_load_logo);
        bgView = new ImageView(context);
        bgView.setBackgroundResource(R.drawable.video_loading_bg);
        container.addView(logoView);
        container.addView(bgView);
        addView(container);

        offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // Not null because container.addView has already given bgView default RelativeLayout
        // params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
        params.setMargins(-offset, topMargin, 0, 0);
        bgView.setLayoutParams(params);
    }


    private void startAnimation() {
        if (animator == null) {
            // The distance is taken from the container width when the animator is first created,
            // and each later layout of the container updates it.
            animator = ObjectAnimator.ofFloat(bgView, "translationX", 0, container.getMeasuredWidth() + offset);
            animator.setDuration(3000);
            // 5000 repeats of 3000 ms is 15,000 s, about 4 hours 10 minutes, after which the slide
            // stops.
            animator.setRepeatCount(5000);
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * 展示带不透明背景的loading
     */
    public void showOpaque() {
        setBackgroundColor(0xFF000000);
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    /**
     * 展示带半透明背景的loading
     */
    public void showTranslucent() {
        // Alpha 0x90 is 144 out of 255, about 56% black.
        setBackgroundColor(Color.parseColor("#90000000"));
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    /**
     * 隐藏loading
     */
    public void hide() {
        // INVISIBLE rather than GONE, so the view keeps its place in the parent's layout.
        setVisibility(INVISIBLE);
        cancelAnimation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Integer division sends an odd leftover pixel to the right or bottom, e.g. width 301 with
        // a 200 px container gives left 50 and a 51 px right gap.
        if (changed) {//将容器放在控件中央
            int containerWidth = container.getMeasuredWidth();
            int containerHeight = container.getMeasuredHeight();
            int containerLeft = (getMeasuredWidth() - containerWidth) / 2;
            int containerTop = (getMeasuredHeight() - containerHeight) / 2;
            container.layout(containerLeft, containerTop, containerLeft + containerWidth, containerTop + containerHeight);
            if (animator != null) {
                animator.setFloatValues(0, containerWidth + offset);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The container gets this view's own specs, so wrap_content children are limited by the
        // available size; super.onMeasure then sizes this view by View's default rules, which
        // ignore the container.
        measureChild(container, widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only an animator created by an earlier show, so a view that has never been
        // shown stays still when attached.
        if (animator != null && getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

}
