/*
 * Plays floating icon flights from a start point to an end point over this layout. init adds a
 * fixed pool of invisible icons anchored to the bottom-end corner. Each startAnim call takes the
 * next icon in round-robin order and passes it, with the measured size, to a new
 * RandomFlyAnimator. The listener is told when a flight nears its end and when it finishes, and
 * isAllGone reports whether every icon has faded out.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UrgeUpdateLayout extends ConstraintLayout {

    /**
     * Index of the next pooled icon to fly. It wraps at VIEW_COUNT-1, which is the pool size.
     */
    private int showIndex = 0;
    private static final int VIEW_COUNT = 10;

    /**
     * These defaults apply only if the icon drawable fails to load; otherwise init replaces them.
     */
    private int iconWidth = DensityUtil.dp2px(40);
    private int iconHeight = DensityUtil.dp2px(40);
    /**
     * Captured in onMeasure and used as the random range for the path control points. Both must be
     * non-zero before startAnim, or the random bound fails.
     */
    private int mWidth, mHeight;
    private List<View> viewList;
    private AnimationListener animationListener;

    public UrgeUpdateLayout(Context context) {
        this(context, null);
    }

    public UrgeUpdateLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrgeUpdateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UrgeUpdateLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Drawable hDrawable = ContextCompat.getDrawable(getContext(), R.drawable.love_icon1);
        if (hDrawable != null) {
            //图标按原图的1/6大小显示
            iconWidth = hDrawable.getIntrinsicWidth() / 6;
            iconHeight = hDrawable.getIntrinsicHeight() / 6;
        }
        LayoutParams layoutParams = new LayoutParams(iconWidth, iconHeight);
        // 0 is ConstraintLayout's parent id, which pins each icon to the parent's bottom-end
        // corner. All icons share this one params object.
        layoutParams.endToEnd = 0;
        layoutParams.bottomToBottom = 0;

        viewList = new ArrayList<>();
        // The pool holds VIEW_COUNT-1 icons, that is, 9.
        for (int i = 0; i < VIEW_COUNT-1; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(hDrawable);
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
            // Starting transparent keeps idle icons hidden and makes isAllGone return true before
            // any flight.
            imageView.setAlpha(0);
            viewList.add(imageView);
        }


    }


    private void start(View view, int[] start, int[] end) {
        RandomFlyAnimator flyAnimator = new RandomFlyAnimator(mWidth, mHeight, start, end, view);
        AnimatorSet animatorSet = new AnimatorSet();
        // The pulse and the path both run for two seconds together, so the end callback fires once
        // per flight.
        animatorSet.playTogether(flyAnimator.createRandomAnimation(), flyAnimator.createPathAnimation(view));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }
        });
        ValueAnimator frameAnimator = flyAnimator.getFrameAnimator();
        if (frameAnimator != null) {
            // Each flight has its own animator, so this listener is attached fresh every time
            // instead of piling onto earlier flights.
            frameAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                // Frame 18 of the 1-to-20 count marks the flight as nearly done.
                if (value == 18f) {
                    if (animationListener != null) {
                        animationListener.onAlmostFinished();
                    }
                }
            });
        }

        animatorSet.start();
    }

    public boolean isAllGone() {
        for (View view : viewList) {
            // Any icon that is still visible means a flight is still showing.
            if (view.getAlpha() > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }


    public void startAnim(int[] start, int[] end) {

        View view = viewList.get(showIndex);
        if (view == null) {
            return;
        }


        start(view, start, end);

        showIndex += 1;
        // After index 8 the counter reaches 9 and resets to 0, which keeps indices inside the
        // pool.
        if (showIndex == VIEW_COUNT-1 || showIndex < 0) {
            showIndex = 0;
        }
    }


    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public interface AnimationListener {
        /**
         * 动画结束
         */
        default void onAnimationEnd() {}

        /**
         * 差不多快结束了
         */
        default void onAlmostFinished() {}

    }
}
