/*
 * Tracks vertical finger movement over this layout without consuming it: every touch event is
 * inspected first and then passed to normal dispatch. The vertical distance between consecutive
 * move events is kept in a field.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class AnimationLinearLayout extends LinearLayout {


    /**
     * Y of the previous down or move event. Each down resets it, so a new gesture is not measured
     * from the end of the last one.
     */
    private float lastY;
    private float deltaY=0;

    public AnimationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:


                // Positive when the finger moved down since the previous event; for example, 240
                // after 200 gives 40.
                deltaY = event.getY()-lastY;

                lastY = event.getY();
                break;

        }
        return super.dispatchTouchEvent(event);
    }

    public void setMoveListener(MoveListener moveListener) {

    }


    public interface MoveListener {

    }
}
