/*
 * A like button built from three stacked children inflated from a layout: a default icon, a
 * selected icon and a Lottie animation. Attributes can replace both icons and set square pixel
 * sizes for the icons and for the animation. setSelected(boolean, boolean) moves the children
 * between states: an animated select plays the Lottie, an animated unselect fades out the selected
 * icon, and a non-animated call sets the final state directly.
 */
package com.lorvelia.interaction.like;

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
import com.lorvelia.interaction.R;

public class TAnimateLikeView extends ConstraintLayout {

  public ImageView mDefaultLikeIv, mSelectLikeIv;
  private LottieAnimationView mLikeAniLv;
  /**
   * Pixel sizes from attributes, or -1 when absent; only positive values override the layout's
   * width and height.
   */
  private int src_size, anim_size;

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

    // Inflated with attachToRoot true, so the layout's views become children of this
    // ConstraintLayout and view is this root.
    View view = LayoutInflater.from(context).inflate(R.layout.interaction_like_view, this, true);

    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    TypedArray attributes = null;
    attributes = context.obtainStyledAttributes(attrs, R.styleable.TAnimateLikeViewNew,
        defStyleAttr, 0);

    Drawable defaultLikeSrc = attributes.getDrawable(R.styleable.TAnimateLikeViewNew_like_view_default_src);
    Drawable selectLikeSrc = attributes.getDrawable(R.styleable.TAnimateLikeViewNew_like_view_select_src);
    // getDimension returns pixels as a float, which is truncated to int here.
    src_size = (int) attributes.getDimension(R.styleable.TAnimateLikeViewNew_like_view_src_size, -1);
    anim_size = (int) attributes.getDimension(R.styleable.TAnimateLikeViewNew_like_view_anim_size, -1);

    mDefaultLikeIv = view.findViewById(R.id.iv_default_like);
    if (defaultLikeSrc != null) {
      mDefaultLikeIv.setImageDrawable(defaultLikeSrc);
    }

    mSelectLikeIv = view.findViewById(R.id.iv_select_like);
    if (selectLikeSrc != null) {
      mSelectLikeIv.setImageDrawable(selectLikeSrc);
    }

    mLikeAniLv = view.findViewById(R.id.lv_like_like_view);
    mLikeAniLv.getDuration();
    // At animation start the selected icon is made fully transparent, so only the Lottie shows
    // during playback.
    mLikeAniLv.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        mSelectLikeIv.setAlpha(0f);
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

    attributes.recycle();

    if (src_size > 0) {
      if (mDefaultLikeIv != null) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDefaultLikeIv.getLayoutParams();
        if (layoutParams != null) {
          // The icon is made square by writing src_size to both height and width.
          layoutParams.height = layoutParams.width = src_size;
          mDefaultLikeIv.setLayoutParams(layoutParams);
        }
      }

      if (mSelectLikeIv != null) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSelectLikeIv.getLayoutParams();
        if (layoutParams != null) {
          layoutParams.height = layoutParams.width = src_size;
          mSelectLikeIv.setLayoutParams(layoutParams);
        }
      }
    }

    if (anim_size > 0) {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLikeAniLv.getLayoutParams();
      if (layoutParams != null) {
        // Uses the same square sizing with anim_size for the animation view.
        layoutParams.height = layoutParams.width = anim_size;
        mLikeAniLv.setLayoutParams(layoutParams);
      }
    }
  }

  /**
   * Null or empty strings are ignored; otherwise the string goes to Lottie's setAnimation(String),
   * which loads an animation by asset name.
   */
  public void setLikeAinimation(String url) {
    if (TextUtils.isEmpty(url)) return;
    mLikeAniLv.setAnimation(url);
  }

  /**
   * isSelected picks the end state and isAnim picks whether to get there with an animation. The
   * default icon is hidden whenever the view is selected.
   */
  public void setSelected(boolean isSelected, boolean isAnim) {

    if (isSelected) {
      mDefaultLikeIv.setVisibility(View.GONE);
    } else {
      mDefaultLikeIv.setVisibility(View.VISIBLE);
    }

    // Calls the one-argument View.setSelected, which also passes the selected state to the child
    // views.
    this.setSelected(isSelected);

    if (isAnim) {
      if (isSelected) {

        // After playback the Lottie view stays visible and the selected icon keeps alpha 0 from
        // the start listener, until a later call resets them.
        mLikeAniLv.setVisibility(View.VISIBLE);
        mLikeAniLv.playAnimation();

      } else {
        mLikeAniLv.setVisibility(View.GONE);

        // Alpha is reset to 1 first so the fade starts from fully visible, even after an animated
        // select left it at 0.
        mSelectLikeIv.setAlpha(1f);
        // 选中图标渐隐
        final AlphaAnimation temp = new AlphaAnimation(1, 0);
        temp.setDuration(500);
        temp.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {

          }

          @Override
          public void onAnimationEnd(Animation animation) {
            // The AlphaAnimation changes only how the view is drawn, so the alpha property is set
            // to 0 here to keep the icon hidden after the fade.
            mSelectLikeIv.setAlpha(0f);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {

          }
        });
        mSelectLikeIv.startAnimation(temp);

      }
    } else {

      // A running fade is stopped first, so the alpha set below is the one that stays.
      mSelectLikeIv.clearAnimation();
      mLikeAniLv.setVisibility(View.GONE);
      if (isSelected) {
        mSelectLikeIv.setAlpha(1f);
        mDefaultLikeIv.setVisibility(View.GONE);
      } else {
        mSelectLikeIv.setAlpha(0f);
        mDefaultLikeIv.setVisibility(View.VISIBLE);
      }
    }

  }
}
