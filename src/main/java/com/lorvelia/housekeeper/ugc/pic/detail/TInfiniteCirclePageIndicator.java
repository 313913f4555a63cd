package com.lorvelia.housekeeper.ugc.pic.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dot row under a looping picture banner: at most a given number of dots show, the window
 * sliding along so that the current page's dot, drawn bright, stays in it.
 */
public class TInfiniteCirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int maxVisible = 5;
    private int current;
    private int firstVisible;

    public TInfiniteCirclePageIndicator(Context context) {
        super(context);
    }

    public TInfiniteCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number of pages, how many dots show at most, and the page shown first. */
    public void setCount(int count, int maxVisible, int current) {
        this.count = Math.max(0, count);
        this.maxVisible = Math.max(1, maxVisible);
        firstVisible = 0;
        onPageSelected(current);
    }

    public void onPageSelected(int position) {
        if (count == 0) return;
        current = Math.max(0, Math.min(count - 1, position));
        if (current < firstVisible) firstVisible = current;
        if (current >= firstVisible + maxVisible) firstVisible = current - maxVisible + 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shown = Math.min(count, maxVisible);
        if (shown <= 1) return;
        float d = getResources().getDisplayMetrics().density;
        float radius = 2.5f * d;
        float gap = 6 * d;
        float width = shown * radius * 2 + (shown - 1) * gap;
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < shown; i++) {
            paint.setColor(firstVisible + i == current ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
