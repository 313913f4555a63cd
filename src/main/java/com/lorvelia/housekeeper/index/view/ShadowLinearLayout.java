package com.lorvelia.housekeeper.index.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Draws a soft shadow around its content; its padding holds the room the shadow is drawn in.
 */
public class ShadowLinearLayout extends LinearLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private boolean shadow = true;
    private boolean roundCorners = true;

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(6 * density, 0, 2 * density, Color.argb(60, 0, 0, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0
                && getPaddingBottom() == 0) {
            int pad = (int) (8 * density);
            setPadding(pad, pad, pad, pad);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shadow && !roundCorners) {
            super.onDraw(canvas);
            return;
        }
        float radius = roundCorners ? 8 * getResources().getDisplayMetrics().density : 0;
        float density = getResources().getDisplayMetrics().density;
        shadowPaint.setShadowLayer(shadow ? 6 * density : 0, 0, shadow ? 2 * density : 0,
                shadow ? Color.argb(60, 0, 0, 0) : Color.TRANSPARENT);
        box.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.drawRoundRect(box, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }

    public void enableShadow() {
        shadow = true;
        invalidate();
    }

    public void disableShadow() {
        shadow = false;
        invalidate();
    }

    public void enableRoundCorners() {
        roundCorners = true;
        invalidate();
    }

    public void disableRoundCorners() {
        roundCorners = false;
        invalidate();
    }
}
