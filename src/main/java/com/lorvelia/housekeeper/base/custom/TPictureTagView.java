/*
 * Renders one picture tag as an inflated label with a pulsing dot, and reports taps on that dot.
 * The constructor that takes a TPictureTag picks one of four layouts from the tag's direction and
 * type, fills the label text, binds the dot and its two ring images, and builds a chained
 * animation. Attaching to a window starts that chain and loops it; detaching cancels and discards
 * it. The AttributeSet constructor inflates nothing, so dotView stays null and attaching starts no
 * animation.
 */
package com.lorvelia.housekeeper.base.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.housekeeper.base.R;

public class TPictureTagView extends FrameLayout implements View.OnClickListener {
    private TPictureTag tagBean;

    /**
     * 要显示的圆点，带动画
     */
    private ImageView dotView;
    /**
     * 拉伸的小圆点背景
     */
    private ImageView dotBgView1;
    private ImageView dotBgView2;

    private AnimatorSet animatorSet;

    private TagDotClickListener onTagDotClickListener;

    public TPictureTagView(Context context, TPictureTag tag) {
        super(context);
        this.tagBean = tag;
        initView();
    }

    public TPictureTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs dotView, both ring views and a non-null animatorSet, so it runs only after initView or
     * onAttachedToWindow has created the set. One cycle lasts 3500 ms: the 1500 ms dot bounce,
     * then ring 1 for 1000 ms, then ring 2 for 1000 ms.
     */
    private void createAnimations() {
        // First set up the starting animations
        ObjectAnimator dotAnim1 = ObjectAnimator.ofFloat(dotView, "scaleX", 1, 0.8f, 1.4f, 1);
        ObjectAnimator dotAnim2 = ObjectAnimator.ofFloat(dotView, "scaleY", 1, 0.8f, 1.4f, 1);

        // Each ring grows to three times its size while fading from opaque to transparent.
        ObjectAnimator circlex1 = ObjectAnimator.ofFloat(dotBgView1,
                "scaleX", 1, 3);
        ObjectAnimator circley1 = ObjectAnimator.ofFloat(dotBgView1,
                "scaleY", 1, 3);
        ObjectAnimator circlealpha1 = ObjectAnimator.ofFloat(dotBgView1,
                "alpha", 1, 0);

        ObjectAnimator circlex2 = ObjectAnimator.ofFloat(dotBgView2,
                "scaleX", 1, 3);
        ObjectAnimator circley2 = ObjectAnimator.ofFloat(dotBgView2,
                "scaleY", 1, 3);
        //伸展并隐藏
        ObjectAnimator circlealpha2 = ObjectAnimator.ofFloat(dotBgView2,
                "alpha", 1, 0);

        // Play the dot anim, then expand the circles one after another
        AnimatorSet bouncerSet = new AnimatorSet();
        bouncerSet.playTogether(dotAnim1, dotAnim2);
        bouncerSet.setDuration(1500);

        AnimatorSet circleSet1 = new AnimatorSet();
        circleSet1.playTogether(circlex1, circley1, circlealpha1);
        circleSet1.setDuration(1000);

        AnimatorSet circleSet2 = new AnimatorSet();
        circleSet2.setDuration(1000);
        circleSet2.playTogether(circlex2, circley2, circlealpha2);

        // The two play/before calls chain the three sets into one sequence: bounce, then ring 1,
        // then ring 2.
        animatorSet.play(bouncerSet).before(circleSet1);
        animatorSet.play(circleSet1).before(circleSet2);
    }

    private void initView() {
        int layoutRes;
        // 方向 2 使用右侧布局，类型 1 为活动标签
        if (tagBean.getTagDirection() == 2) {
            if (tagBean.getTagType() == 1) {
                layoutRes = R.layout.tag_activity_right;
            } else {
                layoutRes = R.layout.tag_right;
            }
        } else {
            if (tagBean.getTagType() == 1) {
                layoutRes = R.layout.tag_activity_left;
            } else {
                layoutRes = R.layout.tag_left;
            }
        }
        // Inflates into this view with attachToRoot true, so the findViewById calls below search
        // the chosen layout's children.
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        TextView tagName = (TextView) findViewById(R.id.tv_tag);
        dotView = (ImageView) findViewById(R.id.img_tag_dot);
        dotBgView1 = (ImageView) findViewById(R.id.img_dot_bg1);
        dotBgView2 = (ImageView) findViewById(R.id.img_dot_bg2);
        View dotContainer = findViewById(R.id.tag_dot_container);
        dotContainer.setOnClickListener(this);
        // Created before createAnimations, which adds its sequence to this set.
        animatorSet = new AnimatorSet();
        // Activity tags are shown wrapped in number signs, so content sale is displayed as #sale#.
        if (tagBean.getTagType() == 1) {
            tagName.setText(String.format("#%s#", tagBean.getTagContent()));
        } else {
            tagName.setText(tagBean.getTagContent());
        }

        createAnimations();
    }

    public TPictureTag getTagBean() {
        return this.tagBean;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarting from onAnimationEnd loops the sequence forever. A second attach rebuilds
        // the set, because onDetachedFromWindow nulls animatorSet.
        if (animatorSet == null && dotView != null) {
            animatorSet = new AnimatorSet();
            createAnimations();
        }
        // The isRunning check keeps a second attach from restarting a sequence already in
        // progress.
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
            // Each end restarts the set, so the sequence loops until onDetachedFromWindow removes
            // this listener.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animatorSet.start();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the dot container is given this view as its click listener in initView.
        if (v.getId() == R.id.tag_dot_container) {
            /**点击事件**/
            if (onTagDotClickListener != null) {
                onTagDotClickListener.onTagDotClick();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            // Listeners are removed first because cancelling also reports the end of the set,
            // which would otherwise restart the loop.
            animatorSet.removeAllListeners();
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (animatorSet != null) {
            // Dropping the set makes the next onAttachedToWindow build a fresh one.
            animatorSet = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops dot taps from being
     * reported.
     */
    public void setmOnTagDotClickListener(TagDotClickListener listener) {
        this.onTagDotClickListener = listener;
    }

    public interface TagDotClickListener {
        void onTagDotClick();
    }
}
