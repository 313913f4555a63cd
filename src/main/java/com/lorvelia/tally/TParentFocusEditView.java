/*
 * EditText that mirrors its focus onto the parent layout's background, giving the parent's
 * drawable the focused state set while it has focus and the empty state set otherwise. Focus and
 * window-focus changes both post one shared refresh task, so the update runs on a later pass of
 * the message queue. Detaching from the window removes any refresh still queued.
 */
package com.lorvelia.tally;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * 将自身焦点状态同步到父布局背景上的 EditText
 */
public class TParentFocusEditView extends EditText {

    public TParentFocusEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TParentFocusEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void postRefresh() {
        post(refreshTask);
    }

    private void updateParentBackground() {
        boolean hasFocus = hasFocus();
        // The parent must be a ViewGroup when the task runs; any other parent type makes this cast
        // throw.
        ViewGroup parent = (ViewGroup) getParent();
        Drawable bg = parent.getBackground();
        if (bg != null) {
            bg.setState(hasFocus ? FOCUSED_STATE_SET : EMPTY_STATE_SET);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(refreshTask);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        postRefresh();
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        postRefresh();
    }

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateParentBackground();
        }
    };
}
