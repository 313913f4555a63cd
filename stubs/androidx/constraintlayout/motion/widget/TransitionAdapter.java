// Stands in for ConstraintLayout 2.x's TransitionAdapter: a MotionLayout listener that does nothing
// unless overridden.
package androidx.constraintlayout.motion.widget;

public abstract class TransitionAdapter implements MotionLayout.TransitionListener {
    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }
}
