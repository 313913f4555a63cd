/*
 * Draws a toggle switch from three bitmap resources: a track image chosen by the checked state,
 * and a thumb drawn at a horizontal offset. The view's size is fixed to the selected track bitmap.
 * A touch drags the thumb between 0 and maxThumbOffset, and checked follows whether the thumb is
 * past the halfway point. A touch that never leaves the slop counts as a tap and flips the state
 * on release. On release or cancel, the thumb snaps to one end and the listener is told; setCheck
 * does the same from code.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelia.housekeeper.R;

public class TSwitch extends View {

    public interface OnSwitchChangeListener {
        public void switchChange(TSwitch switchView, boolean checked);
    }

    private Bitmap trackSelectBitmap;
    private Bitmap trackNormalBitmap;
    private Bitmap currentTrackBitmap;
    private Bitmap thumbBitmap;
    private Paint paint;
    private final Rect thumbRect = new Rect();
    private final Rect trackRect = new Rect();
    private final float density;
    private int thumbOffset;
    /**
     * Offset 0 is the unchecked left end and maxThumbOffset the checked right end. For example, a
     * 120-pixel track and a 60-pixel thumb give 60.
     */
    private int maxThumbOffset;
    private boolean checked;
    private boolean dragged;
    private int deltaX;
    private int touchDownX;
    private int touchX;
    private int downThumbOffset;
    private OnSwitchChangeListener listener;


    public TSwitch(Context context) {
        this(context, null);
    }

    public TSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The density is fixed at 1.0, so the tap slop in isTapSlop is one pixel.
        final float density = 1.0f;
        this.density = density;
        initResources();
    }

    private void initResources() {
        trackSelectBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_track_select);
        trackNormalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_track_normal);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_thumb);
        paint = new Paint();
        trackRect.set(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
        maxThumbOffset = trackSelectBitmap.getWidth() - thumbBitmap.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is chosen on every draw, so during a drag it changes as soon as checked
        // crosses the halfway point, before release.
        currentTrackBitmap = checked ? trackSelectBitmap : trackNormalBitmap;
        canvas.drawBitmap(currentTrackBitmap, 0, 0, paint);
        canvas.drawBitmap(thumbBitmap, thumbOffset, 0, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored and super is not called; the size is always the selected track
        // bitmap's size.
        setMeasuredDimension(trackSelectBitmap.getWidth(), trackSelectBitmap.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private boolean isTapSlop(int deltaX) {
        return Math.abs(deltaX) <= 1 * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                // Drag distances are added to this offset, so a drag that starts from the checked
                // position moves from the right end.
                downThumbOffset = thumbOffset;
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch without moves, or whose last move stayed within the slop, keeps dragged
                // set, and on UP the state flips. After a longer drag, checked already follows the
                // thumb position. A cancel (a parent took the gesture) puts back the state at touch down.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    checked = downThumbOffset == maxThumbOffset;
                } else if (dragged) {
                    checked = !checked;
                }
                // The listener is called on every UP and CANCEL, even when checked ends where it
                // started.
                thumbOffset = checked ? maxThumbOffset : 0;
                notifyListener(this, checked);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getX();
                deltaX = touchX - touchDownX;
                // deltaX is measured from the touch-down point, not from the previous move, so
                // moving back within one pixel of the start turns the touch into a tap again.
                if (isTapSlop(deltaX)) {
                    dragged = true;
                    break;
                }
                dragged = false;
                if (deltaX > 0) {
                    // A rightward drag is measured from the thumb's position at touch down and
                    // capped at maxThumbOffset.
                    thumbOffset = downThumbOffset + deltaX >= maxThumbOffset ? maxThumbOffset : downThumbOffset + deltaX;
                } else {
                    // A leftward drag is measured from the thumb's position at touch down and
                    // floored at 0. For example, from the right end, max 60 and delta -20 give 40.
                    thumbOffset = downThumbOffset + deltaX >= 0 ? downThumbOffset + deltaX : 0;
                }

                // With integer division, a max of 61 gives a threshold of 30, so offset 30 counts
                // as checked.
                if (thumbOffset >= (maxThumbOffset / 2)) {
                    checked = true;
                } else {
                    checked = false;
                }
                invalidate();
                break;
        }

        // Returning true for every event, ACTION_DOWN included, keeps the MOVE, UP and CANCEL
        // events of the gesture coming to this view.
        return true;
    }

    /**
     * This also notifies the listener, even when the value does not change.
     */
    public void setCheck(boolean check) {
        checked = check;
        thumbOffset = checked ? maxThumbOffset : 0;
        notifyListener(this, checked);
        invalidate();
    }

    public boolean getChecked() {
        return checked;
    }

    private void notifyListener(TSwitch aThis, boolean checked) {
        if (listener != null) {
            listener.switchChange(aThis, checked);
        }
    }

    public OnSwitchChangeListener getOnSwitchChangeLister() {
        return listener;
    }

    public void setOnSwitchChangeLister(OnSwitchChangeListener listener) {
        this.listener = listener;
    }


}
