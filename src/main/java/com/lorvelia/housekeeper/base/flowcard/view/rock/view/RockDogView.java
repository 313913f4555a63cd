/*
 * Shows a row of up to five overlapping circular avatars and, when enabled, slides them left one
 * slot per animation cycle, fading the leftmost out and a hidden rightmost one in with the next
 * image. setImages resets the view, keeps at most four URLs and builds the children. With
 * puppyEnabled it creates a ProgressListener2 whose onProgress starts the slide; that listener
 * goes to ExposureTracker.dispatchData on attach, otherwise to updatePuppy, and to updatePuppy on
 * detach and reset. Each child's tag holds a float base translationX, where 0 means it rests in
 * its laid-out slot.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.animation.ProgressListener2;
import app.imageloader.ImageRequestBuilder;
import app.poppy.ExposureTracker;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.view.rock.puppy.RockPoppyEnum;

import imageload.ImageLoader;

import java.util.List;

public class RockDogView extends ViewGroup {
  private int                  margin;
  private int                  overlap;
  private List<String>         imageUrls;
  private int                  imageIndex;
  private ProgressListener2    puppyListener;
  private boolean              animating;
  private boolean              puppyEnabled;
  private boolean              imageLoading;
  private ValueAnimator        slideAnimator;

  // One more child than urls, at most 5; the first added child starts hidden
  private void addChildren(int count) {
    // Children are added from i = max down to 1, so child 0 is the hidden one on the right and the
    // last child shows the first URL. With three URLs, count is 4: child 0 is hidden, and children
    // 1 to 3 show URLs 2, 1 and 0.
    final int max = Math.min(count, 5);
    for (int i = max; i > 0; --i) {
      DogView child = createDogView(String.valueOf(i));
      if (i == max) {
        child.setAlpha(0.0f);
      } else {
        imageIndex = i - 1;
        loadImage(child, getImageUrl());
        imageIndex = 0;
      }
      addView(child);
    }
  }

  private boolean isPuppyEnabled() {
    return puppyEnabled;
  }

  private DogView createDogView(String scene) {
    DogView dog = new DogView(getContext());
    // The tag must hold a Float before layout or animation, since both cast and unbox it.
    dog.setTag(0.0f);
    return dog;
  }

  private String getImageUrl() {
    // Returns URLs in turn, wrapping to the first past the end, so with three URLs an index of 3
    // yields URL 0. Gives an empty string when there are none.
    String url = "";
    if (imageUrls != null && !imageUrls.isEmpty()) {
      if (imageIndex >= imageUrls.size() || imageIndex < 0) imageIndex = 0;
      url = imageUrls.get(imageIndex);
      ++imageIndex;
    }
    return url;
  }

  private void loadImage(ImageView imageView, String imagePath) {
    ImageRequestBuilder builder = ImageLoader.with(imageView).uri(imagePath).skipMemoryCache();
    builder.placeholder(R.drawable.flow_card_def_head).error(R.drawable.flow_card_def_head).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).into(imageView);
  }

  private void setupImages() {
    if (imageUrls != null) {
      addChildren(imageUrls.size() + 1);
      if (isPuppyEnabled()) {
        puppyListener = new ProgressListener2() {
          @Override public void onProgress(int delay, int total) {
            super.onProgress(delay, total);
            startAnimation(delay, total);
          }
        };
      }
    }
  }

  private void initDimensions() {
    final float density = getResources().getDisplayMetrics().density;
    overlap = (int) (8 * density);
    margin  = (int) (4 * density);
  }

  /**
   * Cancels a running slide before removing the children it moves, and clears the flags so a new
   * image set starts a fresh cycle.
   */
  private void reset() {
    if (slideAnimator != null) {
      slideAnimator.cancel();
      slideAnimator = null;
    }
    imageLoading = false;
    removeAllViews();
    ExposureTracker.getInstance().updatePuppy(RockPoppyEnum.ASK, puppyListener);
    animating = false;
    imageUrls = null;
    imageIndex = 0;
  }

  private void startAnimation(int delay, long duration) {
    // Progress callbacks that arrive mid-slide are ignored; the flag clears when the animator
    // ends, which also happens after a cancel.
    if (animating) return;
    animating = true;
    // Animates up to delay over duration. updateChildren reads the value on a 0 to 500 scale and
    // runs its end-of-cycle step only when the value is exactly 500.
    ValueAnimator animator = ValueAnimator.ofInt(delay);
    slideAnimator = animator;
    animator.setDuration(duration);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animating = false;
      }
    });
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        updateChildren(value);
      }
    });
    animator.start();
  }

  // Slides all children by one slot over 500 steps; the first child fades in only after step 330
  private void updateChildren(int value) {
    // fraction1 is the overall progress; fraction2 stays 0 until 330 and reaches 1 at 500, so a
    // value of 415 gives 0.83 and 0.5.
    float fraction1 = value / 500.0f;
    float fraction2 = value > 330 ? (value - 330) / 170.0f : 0.0f;
    int   count     = getChildCount();
    for (int i = 0; i < count; ++i) {
      ImageView image    = (ImageView) getChildAt(i);
      float     fraction = i == 0 ? fraction2 : fraction1;
      image.setTranslationX((float) image.getTag() + (-image.getMeasuredWidth() + overlap) * fraction);
      if (i == count - 1) image.setAlpha(1 - fraction1);
      if (i == 0) {
        image.setAlpha(fraction2);
        // Loads the next URL into the incoming child once per cycle; the flag is cleared when
        // fraction2 reaches 1.
        if (!imageLoading) {
          imageLoading = true;
          loadImage(image, getImageUrl());
        }
      }
      // At the end of a cycle the reached offset becomes the new base, so the next cycle continues
      // from there and onLayout leaves this child in place.
      if (fraction1 == 1) image.setTag(image.getTranslationX());
    }
    if (fraction1 == 1) {
      if (getChildCount() > 0) {
        int     last  = getChildCount() - 1;
        // The faded-out leftmost child is reused as the new hidden child 0, with base 0 and zero
        // alpha, so the next layout puts it in the rightmost slot.
        DogView child = (DogView) getChildAt(last);
        removeViewAt(last);
        child.setTag(0.0f);
        child.setAlpha(0.0f);
        addView(child, 0);
      }
    }
    if (fraction2 == 1) imageLoading = false;
  }

  public void setImages(List<String> images, boolean dispatchData) {
    reset();
    if (images != null) {
      if (images.size() > 4) imageUrls = images.subList(0, 4);
      else imageUrls = images;
    }
    puppyEnabled = dispatchData;
    setupImages();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isPuppyEnabled()) {
      ExposureTracker.getInstance().dispatchData(RockPoppyEnum.ASK, puppyListener);
    } else {
      ExposureTracker.getInstance().updatePuppy(RockPoppyEnum.ASK, puppyListener);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ExposureTracker.getInstance().updatePuppy(RockPoppyEnum.ASK, puppyListener);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int index = getChildCount() - 1;
    // Slots run from the right: the last child sits at margin and each earlier child one slot
    // further right. With 40px children, 16px overlap and 8px margin, children 0 to 3 get lefts of
    // 80, 56, 32 and 8. Children with a non-zero base are not laid out again.
    for (int i = index; i >= 0; --i) {
      View  child     = getChildAt(i);
      float translate = (float) child.getTag();
      if (translate == 0.0f) child.layout(margin + (-overlap) * (index - i) + child.getMeasuredWidth() * (index - i), 0, margin + (-overlap) * (index - i) + child.getMeasuredWidth() * (index - i + 1), child.getMeasuredHeight());
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int count = getChildCount();
    for (int i = 0; i < count; ++i) {
      View child = getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
    }
  }

  public RockDogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDimensions();
  }

  public RockDogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDimensions();
  }
}
