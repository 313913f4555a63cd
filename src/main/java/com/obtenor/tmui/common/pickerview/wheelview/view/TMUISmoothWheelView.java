package com.obtenor.tmui.common.pickerview.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ui.wheel.OnScrollListener;
import app.ui.wheel.WheelFlingListener;
import picker.data.PickerViewData;
import wheelview.FlingTask;
import wheelview.SettleTask;
import wheelview.SmoothWheelHandler;

/**
 * A vertical wheel of items: dragged or flung, it settles on the nearest item and reports it.
 * The fling and settle steps run as {@link FlingTask} / {@link SettleTask} and redraw through
 * {@link SmoothWheelHandler}.
 */
public class TMUISmoothWheelView extends View {

    public enum ACTION {CLICK, FLING, DAGGLE}

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_COUNT = 5;

    private final SmoothWheelHandler handler = new SmoothWheelHandler(this);
    private final GestureDetector gestureDetector;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    private List<?> items = new ArrayList<>();
    private String label = "";
    private boolean loop;
    private int initPosition;
    private int selectedItem;
    private float totalScrollY;
    private float itemHeight;
    private float lastY;
    private OnItemSelectedListener onItemSelectedListener;
    private OnScrollListener onScrollListener;

    public TMUISmoothWheelView(Context context) {
        this(context, null);
    }

    public TMUISmoothWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#A8A8A8"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize * 1.1f);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        itemHeight = textSize * 2.4f;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(Math.min(initPosition, Math.max(0, this.items.size() - 1)));
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setCyclic(boolean loop) {
        this.loop = loop;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /** Shows the item at {@code index} in the middle, without telling the listener. */
    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = Math.max(0, Math.min(index, items.size() - 1));
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public Object getCurrentItemValue() {
        return items.isEmpty() ? null : items.get(selectedItem);
    }

    // ---- what the fling/settle tasks and the handler read and move ----

    @Override
    public Handler getHandler() {
        return handler;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Starts a fling at the given vertical speed (px/s). */
    public void fling(float velocityY) {
        cancelFuture();
        future = liveExecutor().scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Moves the wheel to the nearest whole item. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        int distance = (int) (offset > itemHeight / 2 ? itemHeight - offset : -offset);
        future = liveExecutor().scheduleWithFixedDelay(new SettleTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService liveExecutor() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /** Takes the item now in the middle as chosen and tells the listener. */
    public void onItemSelected() {
        selectedItem = positionAt(Math.round(totalScrollY / itemHeight));
        initPosition = selectedItem;
        totalScrollY = 0;
        invalidate();
        if (onScrollListener != null) {
            onScrollListener.onScrolled(selectedItem);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    private int positionAt(int offsetItems) {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        int position = initPosition + offsetItems;
        if (loop) {
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    private String textOf(Object item) {
        if (item instanceof PickerViewData) {
            return ((PickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int shift = (int) Math.floor(totalScrollY / itemHeight);
        float rest = totalScrollY - shift * itemHeight;
        float top = centerY - itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = initPosition + shift + i;
            if (!loop && (position < 0 || position >= count)) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            String text = textOf(items.get(positionAt(shift + i))) + (center ? label : "");
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!loop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        executor.shutdownNow();
    }
}
