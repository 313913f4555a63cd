/*
 * Shows a like toggle made of an unselected icon, a selected icon and a Lottie animation, all
 * inflated into this ConstraintLayout. Construction reads optional XML attributes for both icons
 * and their sizes, then resizes the inflated children to match. Callers switch state through
 * setSelected(boolean, boolean). The selected icon is shown or hidden by its alpha, while the
 * unselected icon and the animation use visibility. A listener on the animation clears the
 * selected icon's alpha whenever playback starts, so the static icon never sits under the
 * animation.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;

public class TAnimateLikeView extends ConstraintLayout {

    public ImageView mDefaultLikeIv;

    public ImageView mSelectLikeIv;

    private LottieAnimationView mLikeAniLv;

    /**
     * Pixel sizes from XML, or -1 when the attribute is absent; -1 fails the above-zero checks, so
     * the layout's own sizes stay.
     */
    private int src_size;
    private int anim_size;

    public TAnimateLikeView(@NonNull Context context) {
        this(context, null);
    }

    public TAnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TAnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // With attachToRoot true, the returned view is this layout itself, so the lookups below
        // search its newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.interaction_like_view, this, true);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // attrs is null for views built in code; the array then yields only defaults, so both
        // drawables come back null and both sizes -1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TAnimateLikeView,
                defStyleAttr, 0);

        Drawable default_src = typedArray.getDrawable(R.styleable.TAnimateLikeView_like_view_default_src);
        Drawable select_src = typedArray.getDrawable(R.styleable.TAnimateLikeView_like_view_select_src);

        // getDimension returns pixels as a float and the cast truncates, so 24.75 px becomes 24.
        src_size = (int) typedArray.getDimension(R.styleable.TAnimateLikeView_like_view_src_size, -1);
        anim_size = (int) typedArray.getDimension(R.styleable.TAnimateLikeView_like_view_anim_size, -1);

        mDefaultLikeIv = view.findViewById(R.id.iv_default_like);
        if (null != default_src) {
            mDefaultLikeIv.setImageDrawable(default_src);
        }

        mSelectLikeIv = view.findViewById(R.id.iv_select_like);
        if (null != select_src) {
            mSelectLikeIv.setImageDrawable(select_src);
        }

        mLikeAniLv = view.findViewById(R.id.lv_like_like_view);
        mLikeAniLv.getDuration();

        // Hides the selected icon each time the Lottie animation starts, so its frames play
        // without the static icon showing through; setSelected is what makes the icon opaque
        // again.
        mLikeAniLv.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mSelectLikeIv.setAlpha(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Recycling is fine at this point because every attribute has been read; the resizing
        // below uses only the copied fields.
        typedArray.recycle();

        // Both icons get the same square size, applied only when the attribute was given.
        if (src_size > 0) {
            if (null != mDefaultLikeIv) {
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mDefaultLikeIv.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.width = src_size;
                    layoutParams.height = src_size;
                    // Setting the params back requests a new layout; changing width and height on
                    // the object alone would not.
                    mDefaultLikeIv.setLayoutParams(layoutParams);
                }
            }
            if (null != mSelectLikeIv) {
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mSelectLikeIv.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.width = src_size;
                    layoutParams.height = src_size;
                    mSelectLikeIv.setLayoutParams(layoutParams);
                }
            }
        }

        if (anim_size > 0) {
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mLikeAniLv.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.width = anim_size;
                layoutParams.height = anim_size;
                mLikeAniLv.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Loads a Lottie animation by asset name; a null or empty name is ignored and the current
     * animation stays.
     */
    public void setLikeAinimation (String animationPath) {
        if (!TextUtils.isEmpty(animationPath)) {
            mLikeAniLv.setAnimation(animationPath);
        }
    }

    /**
     * isAnimated chooses between a transition (the Lottie animation when liking, a 500 ms fade of
     * the selected icon when unliking) and a jump straight to the end state.
     */
    public void setSelected(boolean isSelect, boolean isAnimated) {
        if(isSelect){
            mDefaultLikeIv.setVisibility(View.GONE);
        }else {
            mDefaultLikeIv.setVisibility(View.VISIBLE);
        }
        // Also updates View's own selected state, which a ViewGroup passes on to its children, so
        // selector drawables follow it.
        setSelected(isSelect);
        if (true == isAnimated) {
            if (true == isSelect) {
                mLikeAniLv.setVisibility(View.VISIBLE);
                mLikeAniLv.playAnimation();
            } else {
                mLikeAniLv.setVisibility(View.GONE);
                // Starts opaque so the fade from 1 to 0 can be seen, even if the Lottie start
                // listener had made the icon transparent.
                mSelectLikeIv.setAlpha(1.00f);
                Animation animation = new AlphaAnimation(1, 0);
                animation.setDuration(500);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // An AlphaAnimation only changes how the view is drawn, not its alpha
                        // property, so without this the icon would show fully opaque again after
                        // 500 ms.
                        mSelectLikeIv.setAlpha(0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mSelectLikeIv.startAnimation(animation);

            }
        } else {
            // Without a transition the Lottie view is always hidden, and the selected icon's alpha
            // alone shows the state.
            mLikeAniLv.setVisibility(View.GONE);
            if (true == isSelect) {
                mSelectLikeIv.setAlpha(1.00f);
                mDefaultLikeIv.setVisibility(View.GONE);
            } else {
                mSelectLikeIv.setAlpha(0);
                mDefaultLikeIv.setVisibility(View.VISIBLE);
            }
        }
    }
}
