/*
 * Starts one-off property animations on views: fades, horizontal and vertical slides paired with a
 * fade to full opacity, and an integer count reported through AnimationCallback. Each call builds
 * fresh animators and keeps no reference to them, so they cannot be cancelled through this class.
 */
package com.lorvelia.housekeeper.ingress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class IngressAnimator {

    public interface AnimationCallback {
        void onValueChanged(int value, boolean complete);
    }

    /**
     * Fades every view from its current alpha to the given alpha over 300 ms. The listener is
     * attached only to the first view's animator, so it fires once per call, not once per view.
     */
    public void animateAlpha(float alpha, AnimatorListenerAdapter l, View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        for (int i = 0; i < views.length; i++) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(views[i], "Alpha", alpha);
            objectAnimator.setDuration(300);
            if (i == 0 && l != null) {
                objectAnimator.addListener(l);
            }
            objectAnimator.start();
        }
    }

    /**
     * Reports each animated integer with complete false, then the target value with complete true
     * at the end. The duration in milliseconds equals the target, so 500 runs for 500 ms.
     */
    public void animateValue(AnimationCallback callback, int value) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(value);
        valueAnimator.setDuration(value);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (int) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onValueChanged(curValue, false);
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.onValueChanged(value, true);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Moves the view to an absolute translationX over 300 ms; distence is the end value, not an
     * offset added to the current one.
     */
    public void animateTranslationX(View target, int distence) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "TranslationX", distence);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Slides to translationX distance while fading to full opacity, both over 500 ms on a
     * decelerating curve, and the listener sees the set as one animation.
     */
    public void animateSlideIn(View target, int distance, AnimatorListenerAdapter l) {
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(target, "TranslationX", distance);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, "Alpha", 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationAnim, alphaAnim);
        if (l != null) {
            set.addListener(l);
        }
        set.setInterpolator(new DecelerateInterpolator(0.8f));
        set.setDuration(500);
        set.start();
    }

    /**
     * Gives each view its own 400 ms set that moves it to translationY distence and fades it in;
     * all the sets start together.
     */
    public void animateTranslationY(int distence, View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        for (View view : views) {
            ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "TranslationY", distence);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "Alpha", 1f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(translationAnim, alphaAnim);
            set.setInterpolator(new DecelerateInterpolator(0.8f));
            set.setDuration(400);
            set.start();
        }
    }
}
