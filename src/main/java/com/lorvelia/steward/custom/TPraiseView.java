/*
 * Draws a pink oval filling the view and a white oval centered inside it, so the pink shows as a
 * ring. The white oval is scaled by a fraction, so the ring thins as the fraction grows toward 1.
 * setFraction stores the fraction, recomputes both rects from the current size and asks for a
 * redraw. onDraw hides the view near the end of the range.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class TPraiseView extends View {

    private Paint paint;
    private float fraction;

    private RectF bounds, innerRect;

    public TPraiseView(Context context) {
        this(context, null);
    }

    /**
     * This constructor creates paint and the rects; the other constructors create them as well.
     */
    public TPraiseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(false);
        bounds = new RectF();
        innerRect = new RectF();
    }

    public TPraiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(false);
        bounds = new RectF();
        innerRect = new RectF();
    }

    /**
     * Reads getWidth and getHeight, so call it after layout; before that both rects are empty and
     * nothing shows. Example: a 100x100 view at fraction 0.5 gets a white oval from 25 to 75 on
     * each axis.
     */
    public void setFraction(float fraction) {
        this.fraction = fraction;
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getWidth();
        bounds.bottom = getHeight();

        updateInnerRect(fraction);
        invalidate();
    }

    private void updateInnerRect(float scale) {
        innerRect.left = bounds.centerX() - getWidth() * scale / 2;
        innerRect.top = bounds.centerY() - getHeight() * scale / 2;
        innerRect.right = bounds.centerX() + getWidth() * scale / 2;
        innerRect.bottom = bounds.centerY() + getHeight() * scale / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Above 0.99 nothing is drawn. Between 0.94 and 0.99 the white oval is held at 0.94 scale,
        // so a thin pink ring stays visible.
        if (fraction > 0.99f) {
            return;
        }
        if (fraction > 0.94f) {
            updateInnerRect(0.94f);
        }
        paint.setColor(Color.parseColor("#F3C9CE"));
        canvas.drawOval(bounds, paint);
        paint.setColor(Color.WHITE);
        canvas.drawOval(innerRect, paint);
    }
}
