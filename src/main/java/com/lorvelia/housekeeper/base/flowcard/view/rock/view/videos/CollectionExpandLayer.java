/*
 * Back image layer that grows and slides toward the front layer on each step, then returns to its
 * resting pose and loads the next image. execAnimation uses the scale and offset set by the
 * parent; until setScale and setTranslationYOffset are called they are 1.1 and 0.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos;

import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import imageload.ImageLoader;

public class CollectionExpandLayer extends AppCompatImageView {
    public CollectionExpandLayer(Context context) {
        this(context, null);
    }

    public CollectionExpandLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionExpandLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * Set for the 330 ms run and cleared in onAnimationEnd; execAnimation ignores calls while it
     * is set.
     */
    boolean isAnimating;

    private float translationYOffset;

    private float scale = 1.1f;


    public void execAnimation() {
        // A NaN scale or offset, as a zero-by-zero width measure gives, skips the step and leaves
        // isAnimating false.
        if (isAnimating || Float.isNaN(scale) || Float.isNaN(translationYOffset)) return;
        isAnimating = true;
        // Alpha rises from 0.5, where setIntoNextState leaves it, to 1, while translationY goes
        // from 0 to minus the offset and both scales go from 1 to scale; with offset 20 and scale
        // 1.11 the layer ends 20 px higher and 11% larger.
        PropertyValuesHolder alphaPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1.0f);
        Keyframe translationKeyframe1 = Keyframe.ofFloat(0.0f, 0f);
        Keyframe translationKeyframe2 = Keyframe.ofFloat(1.0f, -translationYOffset);
        PropertyValuesHolder translationPropertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", translationKeyframe1, translationKeyframe2);

        Keyframe scaleKeyframe1 = Keyframe.ofFloat(0.0f, 1f);
        Keyframe scaleKeyframe2 = Keyframe.ofFloat(1.0f, scale);
        PropertyValuesHolder scalePropertyValuesHolderX = PropertyValuesHolder.ofKeyframe("scaleX", scaleKeyframe1, scaleKeyframe2);
        PropertyValuesHolder scalePropertyValuesHolderY = PropertyValuesHolder.ofKeyframe("scaleY", scaleKeyframe1, scaleKeyframe2);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, alphaPropertyValuesHolder, translationPropertyValuesHolder, scalePropertyValuesHolderX, scalePropertyValuesHolderY);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        objectAnimator.setDuration(330);
        objectAnimator.start();
    }


    /**
     * The fade from 0 to 0.5 runs while translation and scale snap back at once, so the layer
     * reappears at its resting size, and the new image is loaded into it.
     */
    public void setIntoNextState(String url) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("alpha", 0.0f, 0.5f));
        objectAnimator.setDuration(330);
        objectAnimator.start();
        setTranslationY(0);
        setScaleX(1.0f);
        setScaleY(1.0f);
        setLoadUrl(url);
    }

    /**
     * Loads url with center cropping and no listener or animation; the parent uses it for the
     * initial state.
     */
    public void setLoadUrl(String url) {
        ImageLoader.with(this)
                .load(url)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(this);
    }



    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setTranslationYOffset(float translationYOffset) {
        this.translationYOffset = translationYOffset;
    }
}
