/*
 * Front image layer that, on each step, fades out while rising, then loads the new image and
 * reports through OnReadyCallback once the load finishes or fails. The rise distance is computed
 * from the screen density in onAttachedToWindow, so before attach it is 0.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos;

import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import imageload.ImageLoader;

import image.callback.BitmapLoadListener;

public class CollectionFadeUpLayer extends AppCompatImageView {

    private float translationYOffset;

    public CollectionFadeUpLayer(Context context) {
        super(context, null);
    }

    public CollectionFadeUpLayer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CollectionFadeUpLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initLayer();
    }
    private void initLayer() {
        float density = getResources().getDisplayMetrics().density;
        // Rise distance of 25 dp truncated to whole pixels: density 2.75 gives 68.75, stored as
        // 68.
        translationYOffset = (int) (density * 25);
    }

    private boolean isAnimating;

    /**
     * Success and error take the same path: the layer is put back at rest and fully opaque, then
     * readyCallback fires, so a failed image still ends the step.
     */
    private void setIntoNextState(String url, OnReadyCallback readyCallback) {
        ImageLoader.with(this)
                .load(url)
                .requestListener(new BitmapLoadListener() {
                    @Override
                    public void onReady(final Bitmap bitmap) {
                        setTranslationY(0.0f);
                        setAlpha(1.0f);
                        if (readyCallback != null) {
                            readyCallback.onReady();
                        }
                    }

                    @Override
                    public void onError(final String message) {
                        setTranslationY(0.0f);
                        setAlpha(1.0f);
                        if (readyCallback != null) {
                            readyCallback.onReady();
                        }
                    }

                    @Override
                    public void onLoading(final int progress) {

                    }
                })
                .scaleType(TSDKScaleType.CenterCrop)
                .into(this);

    }

    /**
     * Calls made while a run is in progress are ignored, along with their url and callback.
     */
    public void execAnimation(String url, OnReadyCallback readyCallback) {
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        // Alpha is 1 at the start, 0 at 76% of the animated fraction and stays 0 to the end, while
        // translationY moves from 0 to minus the offset, so the layer is already invisible for the
        // last part of the rise.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofKeyframe("alpha", Keyframe.ofFloat(0f, 1), Keyframe.ofFloat(0.76f, 0), Keyframe.ofFloat(1, 0)),
                PropertyValuesHolder.ofKeyframe("translationY", Keyframe.ofFloat(0, 0), Keyframe.ofFloat(1, -translationYOffset)));
        objectAnimator.setDuration(330);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                setIntoNextState(url, readyCallback);
            }
        });
        objectAnimator.start();
    }

    /**
     * Loads url with center cropping and no listener; the parent uses it for the initial state.
     */
    public void setLoadUrl(String url) {
        ImageLoader.with(this)
                .load(url)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(this);
    }
    /**
     * Called from both onReady and onError of the load that follows execAnimation; a null callback
     * is skipped.
     */
    public interface OnReadyCallback {
        void onReady();
    }
}
