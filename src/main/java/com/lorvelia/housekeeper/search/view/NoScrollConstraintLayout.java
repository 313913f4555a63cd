/*
 * A ConstraintLayout that never intercepts touches, so children get events first. Events it
 * receives itself go to the first child of its first child, if there is one.
 */
package com.lorvelia.housekeeper.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NoScrollConstraintLayout extends ConstraintLayout {
    public NoScrollConstraintLayout(Context context) {
        super(context);
    }

    public NoScrollConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets every touch reach the children before this layout handles it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is passed unchanged, and the result of the inner child's onTouchEvent is
        // returned. This layout handles the event itself only if the first child is not a
        // ViewGroup or has no children.
        View child = getChildAt(0);
        if (child != null && child instanceof ViewGroup) {
            View subChild = ((ViewGroup) child).getChildAt(0);
            if (subChild != null) {
                return subChild.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }
}
