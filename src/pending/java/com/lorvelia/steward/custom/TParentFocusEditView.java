/*
 * An EditText that copies its own focus onto its parent's background. On focus or window focus
 * changes it posts a task that sets the parent background's drawable state to focused or empty, so
 * a state-list background can change its look. The parent must be a ViewGroup. The posted task is
 * removed when the view leaves its window.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * 当EditView获取焦点时重置父容器的背景颜色，以改变底色,光标等内容
 */

public class TParentFocusEditView extends EditText {


    public TParentFocusEditView(Context context) {
        super(context);
    }

    public TParentFocusEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TParentFocusEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        scheduleUpdate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        scheduleUpdate();
    }

    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            updateParentBackground();
        }
    };

    private void updateParentBackground() {
        // Focus is read when the task runs, not taken from the callback argument, so the state set
        // matches focus at that moment.
        boolean hasFocus = hasFocus();
        ViewGroup parentView = (ViewGroup) getParent();
        Drawable background = parentView.getBackground();
        if (background != null) {
            background.setState(hasFocus? FOCUSED_STATE_SET :EMPTY_STATE_SET);
        }
    }

    private void scheduleUpdate() {
        post(focusRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(focusRunnable);
    }
}
