// Stands in for ConstraintLayout 2.x's MotionLayout (2.x's resources don't pass aapt 1; the build keeps
// 1.1.3): a layout with a progress between its start (0) and end (1) states; a transition moves there at
// once and tells the listeners it completed.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class MotionLayout extends ConstraintLayout {
    private final List<TransitionListener> listeners = new ArrayList<>();
    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void transitionToEnd() {
        moveTo(1f);
    }

    public void transitionToStart() {
        moveTo(0f);
    }

    private void moveTo(float target) {
        progress = target;
        for (TransitionListener l : new ArrayList<>(listeners)) {
            l.onTransitionStarted(this, getId(), getId());
            l.onTransitionChange(this, getId(), getId(), target);
            l.onTransitionCompleted(this, getId());
        }
    }

    public void addTransitionListener(TransitionListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public interface TransitionListener {
        void onTransitionStarted(MotionLayout motionLayout, int startId, int endId);

        void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress);

        void onTransitionCompleted(MotionLayout motionLayout, int currentId);

        void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress);
    }
}
