package com.lorvelia.gallery.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import drag.ViewDragListener;
import photo.OnPhotoTapListener;

/**
 * The preview's image view: the whole picture fitted in, and a single tap reported to the listener
 * with its place in the view. With a drag listener, a downward drag moves the picture, shrinking
 * it towards the base scale while the backdrop's alpha goes towards the base alpha; let go past a
 * fifth of the height it is the last drag (the viewer closes), else the picture springs back.
 */
public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener photoTapListener;
    private OnLongPressListener longPressListener;
    private final GestureDetector detector;
    private ViewDragListener dragListener;
    private float baseAlpha = 0.5f;
    private float baseScale = 0.9f;
    private float downX;
    private float downY;
    private boolean dragging;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    photoTapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) {
                    longPressListener.onLongPress();
                }
            }
        });
    }

    /** Told when the picture is pressed long. */
    public interface OnLongPressListener {
        void onLongPress();
    }

    public void setOnLongPressListener(OnLongPressListener listener) {
        longPressListener = listener;
    }

    /** Takes the taps in place of the single-tap listener: single, double and their events. */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        detector.setOnDoubleTapListener(listener);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setBaseAlpha(float baseAlpha) {
        this.baseAlpha = baseAlpha;
    }

    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
    }

    public void setOnViewDragIngListener(ViewDragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragListener != null && getHeight() > 0 && onDrag(event)) {
            return true;
        }
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private boolean onDrag(MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        float progress = Math.min(1f, Math.abs(dy) / getHeight());
        float scale = 1f - (1f - baseScale) * progress;
        float alpha = 1f - (1f - baseAlpha) * progress;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dy > 0 && dy > Math.abs(dx) * 2) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    detector.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    setTranslationX(dx);
                    setTranslationY(dy);
                    setScaleX(scale);
                    setScaleY(scale);
                    dragListener.onViewDrag(this, scale, 0, alpha, false, 0);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (progress > 0.2f) {
                    dragListener.onViewDrag(this, scale, 0, alpha, true, 1);
                } else {
                    animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                    dragListener.onViewDrag(this, 1f, 0, 1f, false, 1);
                }
                return true;
            default:
                return dragging;
        }
    }
}
