package com.raltedex.live.module.roomui.view.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a song's lyrics around the line being sung: seekTo(position) picks the last row that has
 * started; that row is drawn highlighted in the middle, the rows before and after it above and below.
 */
public class LrcView extends View
{
    private final List<LrcRow> rows = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentIndex = -1;

    public LrcView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final float textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setColor(Color.parseColor("#99FFFFFF"));
        normalPaint.setTextSize(textSize);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLrcRows(List<LrcRow> list)
    {
        rows.clear();
        if (list != null)
        {
            rows.addAll(list);
        }
        currentIndex = -1;
        invalidate();
    }

    public void seekTo(long position)
    {
        int index = -1;
        for (int i = 0; i < rows.size() && rows.get(i).time <= position; i++)
        {
            index = i;
        }
        if (index != currentIndex)
        {
            currentIndex = index;
            postInvalidate();
        }
    }

    /**
     * The row being sung, or -1 before the first one starts.
     */
    public int getCurrentIndex()
    {
        return currentIndex;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (rows.isEmpty())
        {
            return;
        }
        final float lineHeight = normalPaint.getTextSize() * 1.6f;
        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;
        final int current = Math.max(currentIndex, 0);
        for (int i = 0; i < rows.size(); i++)
        {
            final float y = centerY + (i - current) * lineHeight;
            if (y < 0 || y > getHeight() + lineHeight)
            {
                continue;
            }
            canvas.drawText(rows.get(i).content, centerX, y, i == currentIndex ? currentPaint : normalPaint);
        }
    }
}
