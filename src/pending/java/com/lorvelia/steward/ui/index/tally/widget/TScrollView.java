/*
 * A ScrollView whose single child can be dragged with resistance and is put back when the finger
 * lifts; it also halves fling speed. onLayout records the child's laid-out bounds.
 * dispatchTouchEvent offsets the child by 0.3 of the drag distance measured from the DOWN point,
 * and on UP or CANCEL it starts a 300 ms translate animation and resets the child to the recorded
 * bounds. Every touch is still passed on to ScrollView, so normal scrolling continues alongside.
 */
package com.lorvelia.steward.ui.index.tally.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class TScrollView extends ScrollView {
    private View contentView;
    /**
     * The child's position from the last layout pass; drag offsets are applied to it and release
     * restores it.
     */
    private Rect originalBounds = new Rect();
    private float lastTouchY;
    private boolean isPulling;

    public TScrollView(Context context) {
        super(context);
    }

    public TScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public void fling(int velocityY) {
        // Halves the fling velocity, so 4000 px/s becomes 2000 px/s.
        super.fling(velocityY / 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {
            originalBounds.set(contentView.getLeft(), contentView.getTop(),
                    contentView.getRight(), contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a child there is nothing to offset, so the view behaves like a plain ScrollView.
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                // Measured from the DOWN point, not from the previous move, then scaled by 0.3; a
                // 100 px drag moves the content 30 px.
                int deltaY = (int) (currentY - lastTouchY);
                deltaY = (int) (deltaY * 0.3f);
                contentView.layout(originalBounds.left, originalBounds.top + deltaY,
                        originalBounds.right, originalBounds.bottom + deltaY);
                isPulling = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    // The animation starts before restoreContentPosition resets the layout, and
                    // the reset itself is immediate.
                    TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalBounds.top);
                    anim.setDuration(300);
                    contentView.startAnimation(anim);
                    isPulling = false;
                    restoreContentPosition();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void restoreContentPosition() {
        // Needs contentView to be set, which happens only when the view was inflated with a child.
        contentView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
    }

}
