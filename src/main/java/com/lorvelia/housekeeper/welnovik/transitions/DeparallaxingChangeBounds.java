/*
 * Extends the stock bounds change so that a ParallaxScrimageView with a nonzero parallax offset
 * ends without that offset. captureEndValues shifts the captured end bounds vertically by the
 * view's current offset. createAnimator then plays the normal bounds animation together with an
 * animator that drives the view's OFFSET property to 0. Views of other types, or views with an
 * offset of 0, get plain ChangeBounds behaviour.
 */
package com.lorvelia.housekeeper.welnovik.transitions;

import app.util.toast.TsdkLogger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.housekeeper.welnovik.View.ParallaxScrimageView;

public class DeparallaxingChangeBounds extends ChangeBounds {
    
    /**
     * Only the XML-inflation constructor exists, so instances come from a transition resource or
     * from an explicit Context and AttributeSet.
     */
    public DeparallaxingChangeBounds(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues1) {
        super.captureEndValues(transitionValues1);
        // Shift the end bounds by the image offset if it's a parallaxing ParallaxScrimageView
        if (!(transitionValues1.view instanceof ParallaxScrimageView)) {
            return;
        }
        ParallaxScrimageView psiv = (ParallaxScrimageView) transitionValues1.view;
        // A zero offset needs no compensation, so the captured bounds stay as ChangeBounds
        // recorded them.
        if (psiv.getOffset() == 0) {
            return;
        }
        // This is the key ChangeBounds stores its end rectangle under, and offset moves it down by
        // the offset: bounds (0,100,500,400) with offset 30 become (0,130,500,430).
        Rect rect = (Rect) transitionValues1.values.get("android:changeBounds:bounds");
        // Logs the bounds before the shift is applied.
        TsdkLogger.errorTagged("dev_user", "captureEndValues() bank>>  with: bounds.left = [" + rect.left + "],bounds.right = [" + rect.right + "], bounds.top = [" + rect.top + "], bounds.bottom = [" + rect.bottom + "]");
        rect.offset(0, psiv.getOffset());
        transitionValues1.values.put("android:changeBounds:bounds", rect);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);

    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator superAnimator = super.createAnimator(sceneRoot, startValues, endValues);

        // If either side is missing, this returns the plain ChangeBounds result unchanged, which
        // may be null.
        if (startValues == null || endValues == null) {
            return superAnimator;
        }
        // Add a parallax offset animator if the view was a parallaxing Scrimage view
        if (!(endValues.view instanceof ParallaxScrimageView)) {
            return superAnimator;
        }
        ParallaxScrimageView psiv = (ParallaxScrimageView) endValues.view;
        if (psiv.getOffset() == 0 ) {
            return superAnimator;
        }

        // Animates the offset from its current value to 0 while the bounds move, so the image
        // settles with no parallax shift.
        Animator parallaxFixAnimator = ObjectAnimator.ofInt(psiv, ParallaxScrimageView.OFFSET, 0);
        AnimatorSet absorbingSet = new AnimatorSet();
        // Both animators run at once inside one set, which the transition framework then treats as
        // the single animator for this view.
        absorbingSet.playTogether(superAnimator,parallaxFixAnimator);
        return absorbingSet;
    }
}
