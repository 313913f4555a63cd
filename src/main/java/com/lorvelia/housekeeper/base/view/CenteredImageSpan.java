/*
 * Image span that centres its drawable on the text's ascent-to-descent box instead of resting it
 * on the baseline.
 */
package com.lorvelia.housekeeper.base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // Example: baseline 100, ascent -30 and descent 8 give a centre of 89, so a 20-pixel-high
        // drawable starts at 79.
        int transY = (y + metricsInt.descent + y + metricsInt.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
