/*
 * Animates only a view's background drawable when a view appears or disappears, and leaves the
 * view itself untouched. On appear, the background's alpha is forced to 0 and then animated up to
 * 255. On disappear, the alpha animates from its current value down to 0, and a listener puts the
 * original alpha back when the animation ends. Both animators drive the drawable through the
 * alphaProperty field, which createProperty builds by wrapping an AlphaAccessor in an IntProperty.
 */
package com.lorvelia.housekeeper.welnovik.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.util.IntProperty;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

public class BackgroundFade extends Visibility {
    public BackgroundFade() {
    }

    @Keep
    public BackgroundFade(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pairs a property name with an int getter and setter, and createProperty adapts it to an
     * animator Property.
     */
    public abstract static class AlphaAccessor<T> {
        public final String name;
        public abstract int getValue(T object);
        public abstract void setValue2(T object, int value);
        public AlphaAccessor(String name) { this.name = name; }
    }

    /**
     * Returns an IntProperty, so ObjectAnimator.ofInt writes through setValue(T, int) with a
     * primitive int, while get still boxes the value it reads.
     */
    public <T> Property<T, Integer> createProperty(final AlphaAccessor<T> accessor) {
        return new IntProperty<T>(accessor.name) {
            @Override
            public Integer get(T object) { return accessor.getValue(object); }
            @Override
            public void setValue(T object, int value) { accessor.setValue2(object, value); }
        };
    }

    /**
     * Built once per transition instance and shared by both animators, and it reads and writes
     * Drawable alpha in the 0–255 range.
     */
    public Property<Drawable, Integer> alphaProperty = createProperty(new AlphaAccessor<Drawable>("alpha") {
        @Override
        public int getValue(Drawable object) {
            return object.getAlpha();
        }
        @Override
        public void setValue2(Drawable object, int value) {
            object.setAlpha(value);
        }
    });

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view,
                             TransitionValues startValues, TransitionValues endValues) {

        // Fade the view's background in from fully transparent
        if (view != null && view.getBackground()!=null) {
            Drawable drawable = view.getBackground();
            // Zeroing the alpha before returning the animator keeps the background from showing at
            // full opacity before the first animation frame.
            drawable.setAlpha(0);
            return ObjectAnimator.ofInt(drawable, alphaProperty, new int[]{0, 255});
        }

        // No view or no background means there is nothing to fade, so this view gets no animator.
        return null;
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues,
                                TransitionValues endValues) {

        // Fade the view's background out
        if (view != null && view.getBackground() != null) {
            final Drawable drawable = view.getBackground();
            final int startAlpha = drawable.getAlpha();
            // With a single target value, ObjectAnimator takes its start from alphaProperty's
            // getter when it starts, so an alpha of 200 animates 200 to 0.
            ObjectAnimator animator = ObjectAnimator.ofInt(drawable, alphaProperty, new int[]{0});
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restores the captured alpha, for example 200, so the background is not left
                    // at 0 if the view is shown again later.
                    drawable.setAlpha(startAlpha);
                }
            });
            return animator;
        }
        return null;

    }
}
