/*
 * Draws a ring of coloured arcs, one per held segment, going clockwise from twelve o'clock, and a
 * plain light grey ring when there are none. Segments are appended with addSegment and only show
 * once refresh or another invalidation redraws the view.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CircularView extends View {

    private Paint paint = new Paint();
    private RectF ovalRect = new RectF();
    /**
     * Stroke width in pixels. It is applied to the paint once at construction, and onSizeChanged
     * insets the ring by half of it.
     */
    private float strokeWidth = 30;

    private final List<ArcSegment> segments = new ArrayList<>();

    public static class ArcSegment {
        public int color;
        /**
         * Share of the full circle out of 100, not a fraction of 1.
         */
        public float percent;

        public ArcSegment(int color, float percent) {
            this.color = color;
            this.percent = percent;
        }
    }

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }


    public void refresh(){
        invalidate();
    }

    /**
     * Adds a segment after those already held; call refresh after adding so the ring redraws.
     */
    public CircularView addSegment(int color, float percent) {
        final ArcSegment segment = new ArcSegment(color, percent);
        segments.add(segment);
        return this;
    }

    /** Drops every segment, so that the ring shows only those added after. */
    public void clearSegments() {
        segments.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (segments.isEmpty()) {
            paint.setColor(0xFFEEEEEE);
            canvas.drawArc(ovalRect, 0, 360, false, paint);
            return;
        }
        // -90 degrees is the top of the oval, since drawArc measures angles clockwise from three
        // o'clock.
        float startAngle = -90;
        float useAngle;
        for (int i = 0; i < segments.size(); i++) {
            final ArcSegment segment = segments.get(i);
            float value = segment.percent;
            paint.setColor(segment.color);
            // Each sweep is percent * 360 / 100. A percent of 25 gives 90 degrees, so a segment
            // starting at -90 ends at 0, where the next one begins.
            canvas.drawArc(ovalRect, startAngle, useAngle = value * 360 / 100, false, paint);
            startAngle += useAngle;
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the stroke is subtracted so the thick stroke stays inside the view. A 200x160 view
        // gives radius 80 - 15 = 65 and oval (35, 15, 165, 145).
        final float radius = Math.min(w, h) / 2f - strokeWidth / 2;
        float center_x = w / 2f;
        float center_y = h / 2f;
        ovalRect.set(center_x - radius, center_y - radius, center_x + radius, center_y + radius);
    }


}
