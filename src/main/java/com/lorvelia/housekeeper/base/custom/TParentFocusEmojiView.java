/*
 * Gives an EmojiconEditText focus mirroring onto its container. Focus and window-focus changes
 * post a single shared runnable, which switches the parent background's drawable state between the
 * focused and the empty state sets. A state-list background on the enclosing ViewGroup therefore
 * reacts to the field, and detaching removes any pending run of the runnable.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvelia.emoji.view.EmojiconEditText;

public class TParentFocusEmojiView extends EmojiconEditText {

    private final Runnable backgroundUpdater = new Runnable() {
        @Override public void run() {
            updateBackgroundState();
        }
    };

    public TParentFocusEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TParentFocusEmojiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void scheduleBackgroundUpdate() {
        post(backgroundUpdater);
    }

    /**
     * The parent is cast to ViewGroup, so this view must sit directly inside one. A parent with no
     * background is left unchanged.
     */
    private void updateBackgroundState() {
        boolean hasFocus = hasFocus();
        ViewGroup parent = (ViewGroup) getParent();
        Drawable background = parent.getBackground();
        if (null != background) {
            background.setState(hasFocus ? FOCUSED_STATE_SET : EMPTY_STATE_SET);
        }

    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(backgroundUpdater);
    }

    @Override protected void onFocusChanged(boolean focused, int direction,
                                            Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        scheduleBackgroundUpdate();
    }

    @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        scheduleBackgroundUpdate();
    }
}
