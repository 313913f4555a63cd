/*
 * Full-area loading overlay that centers a container holding a logo image and a background image,
 * and slides the background image sideways in a repeating animation while shown. The constructor
 * builds the container and offsets the background, and onMeasure and onLayout center the
 * container. show, showTranslucent and hide switch visibility and start or cancel the shared
 * animator, whose travel distance onLayout keeps in step with the container width.
 */
package com.lorvelia.steward.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.R;

public class LoadingView extends ViewGroup {
    private RelativeLayout container;
    private ImageView logoView;
    private ImageView backgroundView;
    private int logoOffset;
    private ObjectAnimator animator;

    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new RelativeLayout(context);
        logoView = new ImageView(context);
        logoView.setBackgroundResource(R.drawable.video_load_logo);
        backgroundView = new ImageView(context);
        backgroundView.setBackgroundResource(R.drawable.video_loading_bg);
        container.addView(logoView);
        // Added after the logo, the background image is drawn above it.
        container.addView(backgroundView);
        addView(container);

        logoOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics());
        // The cast works because addView gave the child default RelativeLayout params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundView.getLayoutParams();
        // The negative left margin starts the image logoOffset to the left of the container edge.
        // Combined with the animation's end value of width + logoOffset, the image ends with its
        // left edge at the container's width.
        params.setMargins(-logoOffset, margin, 0, 0);
        backgroundView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(container, widthMeasureSpec, heightMeasureSpec);
        // super measures this view from its own specs; the container's size does not affect it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            int width = container.getMeasuredWidth();
            int height = container.getMeasuredHeight();
            // Centering example: a 300px view with a 100px container puts the container at left
            // 100.
            l = (getMeasuredWidth() - width) / 2;
            t = (getMeasuredHeight() - height) / 2;
            container.layout(l, t, width + l, height + t);
            if (animator != null) {
                animator.setFloatValues(0, width + logoOffset);
            }
        }
    }

    public void show() {
        setBackgroundColor(Color.BLACK);
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    public void showTranslucent() {
        setBackgroundColor(Color.parseColor("#90000000"));
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    public void hide() {
        // INVISIBLE keeps the view's space in the layout while hiding it.
        setVisibility(View.INVISIBLE);
        stopAnimation();
    }

    private void startAnimation() {
        if (animator == null) {
            // The animator is made once, on the first show, from the container width at that
            // moment; each later layout of the container updates the travel distance.
            animator = ObjectAnimator.ofFloat(backgroundView, "translationX", 0, container.getMeasuredWidth() + logoOffset);
            animator.setDuration(3000);
            animator.setRepeatCount(5000);
        }

        if (!animator.isRunning())
            animator.start();
    }

    private void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
