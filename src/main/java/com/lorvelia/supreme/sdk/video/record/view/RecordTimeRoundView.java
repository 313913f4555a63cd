package com.lorvelia.supreme.sdk.video.record.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The ring round the record button: the takes recorded so far and the one being recorded, as parts of
 * the longest record, each take ending in a gap.
 */
public class RecordTimeRoundView extends View
{
    private static final float GAP_DEGREES = 2f;

    private final List<Integer> parts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int totalLength;
    private int perProgress;

    public RecordTimeRoundView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setTotalLength(int totalLength)
    {
        this.totalLength = totalLength;
        invalidate();
    }

    /**
     * The length of the take being recorded.
     */
    public void setPerProgress(int progress)
    {
        perProgress = progress;
        invalidate();
    }

    /**
     * The take being recorded ends: it becomes a part.
     */
    public void addPart()
    {
        parts.add(perProgress);
        perProgress = 0;
        invalidate();
    }

    public void removeLastPart()
    {
        if (!parts.isEmpty())
        {
            parts.remove(parts.size() - 1);
        }
        perProgress = 0;
        invalidate();
    }

    public boolean isEmpty()
    {
        return parts.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(bounds, 0, 360, false, paint);
        if (totalLength <= 0)
        {
            return;
        }
        paint.setColor(Color.parseColor("#FF3B6F"));
        float start = -90;
        for (int part : parts)
        {
            final float sweep = 360f * part / totalLength;
            canvas.drawArc(bounds, start, Math.max(0, sweep - GAP_DEGREES), false, paint);
            start += sweep;
        }
        canvas.drawArc(bounds, start, 360f * perProgress / totalLength, false, paint);
    }
}
