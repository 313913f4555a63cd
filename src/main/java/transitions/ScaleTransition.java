package transitions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's scaleX and scaleY from their start to their end values.
 */
public class ScaleTransition extends Transition {
    private static final String SCALE_X = "transitions:ScaleTransition:scaleX";
    private static final String SCALE_Y = "transitions:ScaleTransition:scaleY";

    private void capture(TransitionValues values) {
        values.values.put(SCALE_X, values.view.getScaleX());
        values.values.put(SCALE_Y, values.view.getScaleY());
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        capture(values);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        capture(values);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        float startX = (float) startValues.values.get(SCALE_X);
        float startY = (float) startValues.values.get(SCALE_Y);
        float endX = (float) endValues.values.get(SCALE_X);
        float endY = (float) endValues.values.get(SCALE_Y);
        if (startX == endX && startY == endY) {
            return null;
        }
        View view = endValues.view;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, startX, endX),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, startY, endY));
        return set;
    }
}
