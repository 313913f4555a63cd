/*
 * Does the same focus copying as TParentFocusEditView, on an emoji-capable EmojiconEditText. Focus
 * and window focus changes post a task that sets the parent ViewGroup's background state to
 * focused or empty. Detaching removes any pending task.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lorvelia.emoji.view.EmojiconEditText;

/**
 * 当EditView获取焦点时重置父容器的背景颜色，以改变底色,光标等内容。此为emoji
 */

public class TParentFocusEmojiView extends EmojiconEditText {

    public TParentFocusEmojiView(Context context) {
        super(context, null);
    }

    public TParentFocusEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TParentFocusEmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Focus is read at run time, so repeated posts from several focus events all apply the
        // same current state.
        boolean hasFocus = hasFocus();
        ViewGroup parentView = (ViewGroup) getParent();
        // Does nothing when the parent has no background; the parent must be a ViewGroup or the
        // cast fails.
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
        // Drops any update still queued, so none runs after the view leaves the window.
        removeCallbacks(focusRunnable);
    }
}
