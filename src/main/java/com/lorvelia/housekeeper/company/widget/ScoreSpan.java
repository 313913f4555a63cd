package com.lorvelia.housekeeper.company.widget;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws a score in its own size, colour and weight inside a line of text.
 */
public class ScoreSpan extends MetricAffectingSpan {

    private final int textSizePx;
    private int color;
    private boolean bold;
    private boolean hasColor;

    public ScoreSpan(int textSizePx) {
        this.textSizePx = textSizePx;
    }

    public void setColor(int color) {
        this.color = color;
        this.hasColor = true;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(textSizePx);
        paint.setFakeBoldText(bold);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
        if (hasColor) {
            paint.setColor(color);
        }
    }
}
