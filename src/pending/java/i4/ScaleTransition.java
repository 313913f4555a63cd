package i4;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales the shared video from its size before the change to its size after it.
 */
public class ScaleTransition extends Transition {

    private static final String SCALE_X = "i4:scale:x";
    private static final String SCALE_Y = "i4:scale:y";

    private void capture(TransitionValues values) {
        values.values.put(SCALE_X, values.view.getScaleX());
        values.values.put(SCALE_Y, values.view.getScaleY());
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        capture(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        capture(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        View view = endValues.view;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, (float) startValues.values.get(SCALE_X), (float) endValues.values.get(SCALE_X)),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, (float) startValues.values.get(SCALE_Y), (float) endValues.values.get(SCALE_Y)));
        return set;
    }
}
