package com.lorvelia.housekeeper.strategy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling view: once the view can scroll no further in the dragged direction, the drag
 * moves the view itself, slowed by the damping of that direction (down or up). The listener hears
 * the touch, the travel and the release; {@link #recover(int)} moves the view back.
 */
public class NestedTouchScrollingLayout extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    private float dampingDown = 1f;
    private float dampingUp = 1f;
    private float startY;
    private float lastY;
    private float totalDamp;
    private boolean dragging;
    private final int touchSlop;
    private NestScrollListener listener;

    public NestedTouchScrollingLayout(Context context) {
        this(context, null);
    }

    public NestedTouchScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDampingDown(float dampingDown) {
        this.dampingDown = dampingDown;
    }

    public void setDampingUp(float dampingUp) {
        this.dampingUp = dampingUp;
    }

    public void registerNestScrollChildCallback(NestScrollListener listener) {
        this.listener = listener;
    }

    /** Moves the wrapped view back to the given offset. */
    public void recover(int target) {
        totalDamp = target;
        View child = getChildAt(0);
        if (child != null) {
            child.animate().translationY(target).setDuration(200).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = lastY = ev.getRawY();
                dragging = false;
                if (listener != null) {
                    listener.onTouchDown(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - startY;
                if (Math.abs(dy) > touchSlop && !canScroll(getChildAt(0), dy > 0 ? -1 : 1)) {
                    dragging = true;
                    lastY = ev.getRawY();
                    if (listener != null) {
                        listener.onStateChanged(STATE_DRAGGING);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                float next = totalDamp + dy * (totalDamp + dy > 0 ? dampingDown : dampingUp);
                totalDamp = next;
                View child = getChildAt(0);
                if (child != null) {
                    child.setTranslationY(totalDamp);
                }
                if (listener != null) {
                    listener.onTouchMove(ev, ev.getRawY(), totalDamp);
                    listener.onScrolling(totalDamp);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (listener != null) {
                    listener.onRelease(totalDamp, totalDamp > 0 ? 1 : -1);
                    listener.onStateChanged(STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface NestScrollListener {
        void onRelease(float damp, int dragDirection);

        void onScrolling(float totalDamp);

        void onTouchMove(MotionEvent ev, float rawY, float totalDamp);

        void onTouchDown(float startX, float startY);

        void onStateChanged(int state);
    }
}
