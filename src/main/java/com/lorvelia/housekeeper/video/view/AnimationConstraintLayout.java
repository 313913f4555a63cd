/*
 * A ConstraintLayout that checks vertical finger movement while deciding whether to intercept
 * touches, and calls a MoveListener once a single move step goes downward by more than 60 pixels.
 */
package com.lorvelia.housekeeper.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AnimationConstraintLayout extends ConstraintLayout {
    private float moveY = 0;
    private float startY;
    private MoveListener mMoveListener;

    public AnimationConstraintLayout(Context context) {
        super(context);
    }


    public AnimationConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, not from the down event, because
                // startY is moved forward on every move; a slow downward drag made of small steps
                // may therefore never reach 60.
                moveY = ev.getY() - startY;
                startY = ev.getY();
                if (mMoveListener != null) {
                    if (moveY > 60) {
                        mMoveListener.onMove();
                        // Returning true takes the rest of the gesture away from child views.
                        // Without a listener nothing is intercepted.
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setMoveListener(MoveListener moveListener) {
        this.mMoveListener = moveListener;
    }

    public interface MoveListener {
        void onMove();
    }
}
