/*
 * A horizontal drag track that maps a touch x-coordinate onto a 0–100 progress value and reports
 * it to a ProgressListener2. Colours and sizes come from the dragProgressView styled attributes,
 * falling back to hard-coded defaults, and are turned into paints once in the constructor.
 * onLayout derives the padded track ends and totalLength, which setMotionProgress, setProgress and
 * setDefaultProgress all need. So progress set before the first layout is placed using a zero
 * track length. Touch moves update currentX, notify the listener and redraw. setDrag swaps between
 * the enabled and disabled colours.
 */
package com.lorvelia.housekeeper.material.revision.calc;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class DragProgressView extends View {

    private int viewWidth;
    private int viewHeight;
    private int leftPadding;
    private int rightPadding;
    private int minPadding;
    private Paint backgroundPaint, progressPaint, thumbPaint;
    private int strokeWidth;
    private int trackColor;
    private int progressColor;
    private int thumbColor;
    private int shadowColor;
    private float currentX;
    private float totalLength;
    private ProgressListener2 progressListener;
    private boolean dragEnabled = true;
    private int disabledProgressColor;
    private int disabledThumbColor;
    private int disabledShadowColor;
    private Context context;

    public DragProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rounds to the nearest pixel, e.g. 4dp at density 2.75 gives 11 + 0.5 = 11.5, truncated to
     * 11.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public DragProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        Resources resources = context.getResources();
        // These defaults are used as is without attrs, and as fallbacks for the styled attributes
        // below.
        trackColor = Color.parseColor("#EFEFF5");
        progressColor = Color.parseColor("#48E998");
        thumbColor = resources.getColor(R.color.colorPrimary);
        shadowColor = resources.getColor(android.R.color.white);
        if (attrs != null) {
            // Attribute indices within R.styleable.dragProgressView
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.dragProgressView);
            dragEnabled = typedArray.getBoolean(7, true);
            // getLayoutDimension returns the attribute's pixel size, or the given default when it
            // is unset.
            minPadding = typedArray.getLayoutDimension(2, dpToPx(context, 0f));
            strokeWidth = typedArray.getLayoutDimension(9, dpToPx(context, 4f));
            trackColor = typedArray.getColor(8, trackColor);
            progressColor = typedArray.getColor(5, progressColor);
            thumbColor = typedArray.getColor(0, thumbColor);
            shadowColor = typedArray.getColor(3, shadowColor);
            // Each disabled colour falls back to the enabled colour just read, so an unset
            // disabled colour draws the same as enabled.
            disabledProgressColor = typedArray.getColor(6, progressColor);
            disabledThumbColor = typedArray.getColor(1, thumbColor);
            disabledShadowColor = typedArray.getColor(4, shadowColor);
            typedArray.recycle();

        } else {
            dragEnabled = true;
            minPadding = dpToPx(context, 0f);
            strokeWidth = dpToPx(context, 4f);
            disabledProgressColor = progressColor;
            disabledThumbColor = thumbColor;
            disabledShadowColor = shadowColor;
        }
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(trackColor);
        // Round caps extend each drawn line half a stroke width past its end points.
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);


        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(thumbColor);
        // A zero shadow radius clears the shadow layer.
        thumbPaint.setShadowLayer(dpToPx(context, 0f), 0, 0, shadowColor);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps currentX between the two track ends, leftPadding and viewWidth - rightPadding.
     */
    private void clampCurrentX() {
        if (currentX < leftPadding) {
            this.currentX = leftPadding;
        } else if (currentX > viewWidth - rightPadding) {
            this.currentX = viewWidth - rightPadding;

        }
    }

    private void setMotionProgress(MotionEvent event) {
        // When dragging is off the position stays put, but onTouchEvent still sends tracking start
        // and stop to the listener.
        if (!dragEnabled) return;
        currentX = (int) event.getX();
        clampCurrentX();
        // E.g. width 300 with 20px padding per side gives totalLength 260, and a touch at x 150
        // gives (150 - 20) * 100 / 260 = 50.
        float motionProgress = (currentX - leftPadding) * 100f / totalLength;
        if (progressListener != null) {
            progressListener.onProgressChanged((int) motionProgress);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are re-chosen on every draw, so setDrag only has to invalidate.
        if (dragEnabled) {
            progressPaint.setColor(progressColor);
            thumbPaint.setColor(thumbColor);
        } else {
            progressPaint.setColor(disabledProgressColor);
            thumbPaint.setColor(disabledThumbColor);
        }
        // The full track is drawn first and the progress segment over it, both on the vertical
        // centre line (integer half of the height).
        canvas.drawLine(leftPadding, viewHeight / 2, viewWidth - rightPadding, viewHeight / 2, backgroundPaint);
        canvas.drawLine(leftPadding, viewHeight / 2, currentX, viewHeight / 2, progressPaint);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        leftPadding = getPaddingLeft();
        // Each side's padding is raised to at least minPadding, and clampCurrentX runs only after
        // both sides are set.
        if (getPaddingLeft() < minPadding) {
            leftPadding = minPadding;

        }
        rightPadding = getPaddingRight();
        if (getPaddingRight() < minPadding) {
            rightPadding = minPadding;
        }
        clampCurrentX();
        // totalLength stays 0 until the first layout.
        totalLength = viewWidth - leftPadding - rightPadding;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // E.g. minPadding 0 gives a minimum height of 4dp. resolveSize uses the spec's size when
        // it is exact, the smaller value under AT_MOST, and minHeight when unspecified. Width
        // always takes the spec's size.
        int minHeight = minPadding * 2 + dpToPx(context, 2f) * 2;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = View.resolveSize(minHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down makes the view receive the following move and up events. A
            // tap without movement never changes progress.
            case MotionEvent.ACTION_DOWN: {
                if (progressListener != null) {
                    progressListener.onTrackingStart();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // onTrackingStart is sent again on every move, after the progress update.
                setMotionProgress(event);
                if (progressListener != null) {
                    progressListener.onTrackingStart();
                }
                return true;
            }

            case MotionEvent.ACTION_UP:

                if (progressListener != null) {
                    progressListener.onTrackingStop();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setDefaultProgress(int defaultProgress) {
        // Unlike setProgress, this has no 0–100 check and does not notify the listener.
        currentX = leftPadding + defaultProgress * totalLength / 100f;
        invalidate();

    }

    public void setDrag(boolean drag) {
        dragEnabled = drag;
        invalidate();

    }

    public void setOnProgressListener(ProgressListener2 progressListener) {
        this.progressListener = progressListener;
    }

    public void setProgress(int motionProgress) {
        // Values outside 0–100 are ignored entirely.
        if (motionProgress <= 100 && motionProgress >= 0) {
            // This clamps the old position. A new in-range value lands on the track anyway, e.g.
            // 25 with leftPadding 20 and totalLength 260 gives 20 + 65 = 85.
            clampCurrentX();
            currentX = leftPadding + motionProgress * totalLength / 100f;
            if (progressListener != null) {
                progressListener.onProgressChanged(motionProgress);
            }
            invalidate();
        }
    }


    /**
     * Receives whole-number progress from drags and setProgress, plus tracking start on down and
     * on each move, and tracking stop on up.
     */
    public interface ProgressListener2 {

        void onProgressChanged(int currentProgress);

        void onTrackingStart();

        void onTrackingStop();
    }
}
