package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A clear layer over a banner picture that reads its gestures: a tap, a double tap, and a
 * two-finger pinch. A pinch tells when it starts, each step's move of the fingers' centre and its
 * scale factor (both relative to the step before), and when the fingers lift; the screen moves a
 * copy of the picture with them.
 */
public class ZoomScaleMaskView extends View {

    private Function3<Float, Float, Double, Unit> eventListener;
    private Function0<Unit> onTouchStart;
    private Function0<Unit> onTouchEnd;
    private Function0<Unit> onViewRemoved;
    private Function0<Unit> onDoubleClick;
    private Function0<Unit> onSingleClick;
    private final GestureDetector tapDetector;
    private boolean zooming;
    private float lastX;
    private float lastY;
    private double lastSpan;

    public ZoomScaleMaskView(Context context) {
        this(context, null);
    }

    public ZoomScaleMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onSingleClick != null) onSingleClick.invoke();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleClick != null) onDoubleClick.invoke();
                return true;
            }
        });
    }

    public void setEventListener(Function3<Float, Float, Double, Unit> eventListener) {
        this.eventListener = eventListener;
    }

    public void setOnTouchStart(Function0<Unit> onTouchStart) {
        this.onTouchStart = onTouchStart;
    }

    public void setOnTouchEnd(Function0<Unit> onTouchEnd) {
        this.onTouchEnd = onTouchEnd;
    }

    public void setOnViewRemoved(Function0<Unit> onViewRemoved) {
        this.onViewRemoved = onViewRemoved;
    }

    public void setOnDoubleClick(Function0<Unit> onDoubleClick) {
        this.onDoubleClick = onDoubleClick;
    }

    public void setOnSingleClick(Function0<Unit> onSingleClick) {
        this.onSingleClick = onSingleClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!zooming && event.getPointerCount() == 2) {
                    zooming = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    tapDetector.onTouchEvent(cancel);
                    cancel.recycle();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    remember(event);
                    if (onTouchStart != null) onTouchStart.invoke();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() >= 2) {
                    float x = (event.getX(0) + event.getX(1)) / 2;
                    float y = (event.getY(0) + event.getY(1)) / 2;
                    double span = span(event);
                    double scale = lastSpan > 0 ? span / lastSpan : 1.0;
                    if (eventListener != null) eventListener.invoke(x - lastX, y - lastY, scale);
                    remember(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (onTouchEnd != null) onTouchEnd.invoke();
                }
                break;
            default:
                break;
        }
        if (!zooming) tapDetector.onTouchEvent(event);
        return true;
    }

    private void remember(MotionEvent event) {
        lastX = (event.getX(0) + event.getX(1)) / 2;
        lastY = (event.getY(0) + event.getY(1)) / 2;
        lastSpan = span(event);
    }

    private static double span(MotionEvent event) {
        return Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onViewRemoved != null) onViewRemoved.invoke();
    }
}
