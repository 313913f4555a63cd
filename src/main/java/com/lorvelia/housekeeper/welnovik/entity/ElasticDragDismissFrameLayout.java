package com.lorvelia.housekeeper.welnovik.entity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The case detail's root: pulling its scrolling content past the top (or the bottom) moves the page
 * with resistance; let go past the dismiss distance and the listeners are told to close the page,
 * else it springs back.
 */
public class ElasticDragDismissFrameLayout extends FrameLayout {
    private static final float DRAG_ELASTICITY = 0.8f;
    private final float dragDismissDistance;
    private final List<ElasticDragDismissCallback> callbacks = new ArrayList<>();
    private boolean draggable = true;
    private boolean draggingDown;
    private boolean draggingUp;
    private float totalDrag;

    public ElasticDragDismissFrameLayout(Context context) {
        this(context, null);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragDismissDistance = 112 * context.getResources().getDisplayMetrics().density;
    }

    /** Told of each step of a drag and of its end. */
    public abstract static class ElasticDragDismissCallback {
        /**
         * @param elasticOffset       the drag as a share of the dismiss distance (0..1)
         * @param elasticOffsetPixels how far the page moved, with resistance
         * @param rawOffset           the drag as a share of the dismiss distance, unbounded
         * @param rawOffsetPixels     how far the finger scrolled
         */
        public void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
        }

        public void onDragDismissed() {
        }

        public void onDragDismissCancelled() {
        }

        public void onDragDismissCancelledAnimationEnd() {
        }
    }

    /** Fades the status bar out while the page is dragged, and closes the activity on dismiss. */
    public static class SystemChromeFader extends ElasticDragDismissCallback {
        private final Activity activity;
        private final int statusBarColor;

        public SystemChromeFader(Activity activity) {
            this.activity = activity;
            statusBarColor = activity.getWindow().getStatusBarColor();
        }

        @Override
        public void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
            int alpha = (int) (Color.alpha(statusBarColor) * (1 - Math.min(1f, elasticOffset)));
            activity.getWindow().setStatusBarColor((statusBarColor & 0x00ffffff) | (alpha << 24));
        }

        @Override
        public void onDragDismissed() {
            activity.finishAfterTransition();
        }

        @Override
        public void onDragDismissCancelled() {
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggingDown() {
        return draggingDown;
    }

    public void addListener(ElasticDragDismissCallback listener) {
        if (listener != null && !callbacks.contains(listener)) callbacks.add(listener);
    }

    public void removeListener(ElasticDragDismissCallback listener) {
        callbacks.remove(listener);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return draggable && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scrolling back towards the rest position undoes the drag first.
        if ((draggingDown && dy > 0) || (draggingUp && dy < 0)) {
            dragBy(dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dragBy(dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        if (Math.abs(totalDrag) >= dragDismissDistance) {
            for (ElasticDragDismissCallback callback : new ArrayList<>(callbacks)) callback.onDragDismissed();
            return;
        }
        if (totalDrag == 0) return;
        animate().translationY(0f).setDuration(200L).withEndAction(() -> {
            for (ElasticDragDismissCallback callback : new ArrayList<>(callbacks)) {
                callback.onDragDismissCancelledAnimationEnd();
            }
        }).start();
        totalDrag = 0;
        draggingDown = draggingUp = false;
        dispatchDrag(0f, 0f, 0f, 0f);
        for (ElasticDragDismissCallback callback : new ArrayList<>(callbacks)) callback.onDragDismissCancelled();
    }

    private void dragBy(float scroll) {
        if (scroll == 0) return;
        totalDrag += scroll;
        if (!draggingDown && !draggingUp) {
            draggingDown = scroll < 0;
            draggingUp = scroll > 0;
        }
        // The drag crossed its start: it is over.
        if ((draggingDown && totalDrag >= 0) || (draggingUp && totalDrag <= 0)) {
            totalDrag = 0;
            draggingDown = draggingUp = false;
            setTranslationY(0f);
            dispatchDrag(0f, 0f, 0f, 0f);
            return;
        }
        float rawOffset = Math.abs(totalDrag) / dragDismissDistance;
        float dragTo = (float) Math.log10(1 + rawOffset) * dragDismissDistance * DRAG_ELASTICITY;
        if (draggingUp) dragTo = -dragTo;
        setTranslationY(dragTo);
        dispatchDrag(Math.min(1f, rawOffset), dragTo, rawOffset, totalDrag);
    }

    private void dispatchDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
        for (ElasticDragDismissCallback callback : new ArrayList<>(callbacks)) {
            callback.onDrag(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels);
        }
    }
}
