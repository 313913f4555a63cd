package com.lorvelia.supreme.sdk.video.record.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress view: an outer ring and, inside it, a pie slice that grows clockwise from the
 * top with the progress (0 to 100).
 */
public class VideoFanProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF fanBounds = new RectF();
    private int outRadius;
    private int innerOffsetX;
    private int innerOffsetY;
    private int progress;

    public VideoFanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        fanPaint.setStyle(Paint.Style.FILL);
        fanPaint.setColor(Color.WHITE);
    }

    public void setOutRadius(int outRadius) {
        this.outRadius = outRadius;
        invalidate();
    }

    public void setOutStrokeWidth(int width) {
        ringPaint.setStrokeWidth(width);
        invalidate();
    }

    /** How far the slice stays inside the ring's inner edge, across and down. */
    public void setInnerOffset(int offsetX, int offsetY) {
        this.innerOffsetX = offsetX;
        this.innerOffsetY = offsetY;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, outRadius, ringPaint);
        float inner = outRadius - ringPaint.getStrokeWidth() / 2f;
        fanBounds.set(cx - inner + innerOffsetX, cy - inner + innerOffsetY, cx + inner - innerOffsetX, cy + inner - innerOffsetY);
        canvas.drawArc(fanBounds, -90, 360f * progress / 100, true, fanPaint);
    }
}
