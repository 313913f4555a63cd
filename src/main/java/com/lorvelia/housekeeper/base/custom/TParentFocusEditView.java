/*
 * An EditText that mirrors its own focus onto its parent's background. Each focus or window-focus
 * change posts one shared runnable, which sets the parent ViewGroup's background drawable to the
 * focused or the empty state set, so a state-list background on the container can highlight the
 * whole field. Detaching removes any pending run of that runnable.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

public class TParentFocusEditView extends EditText {

    private final Runnable backgroundUpdater = new Runnable() {
        @Override public void run() {
            updateBackgroundState();
        }
    };

    public TParentFocusEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TParentFocusEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Posting defers the update to the view's message queue, so hasFocus is read when the runnable
     * runs rather than inside the focus callback. Reusing one instance lets removeCallbacks cancel
     * it.
     */
    private void scheduleBackgroundUpdate() {
        post(backgroundUpdater);
    }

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
