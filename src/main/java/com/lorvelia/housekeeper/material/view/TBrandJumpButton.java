/*
 * Image view that paints a rounded, filled rectangle across its full bounds and then lets the
 * image draw on top of it, so the drawable sits on a rounded backdrop.
 */
package com.lorvelia.housekeeper.material.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import common.DensityUtil;

public class TBrandJumpButton extends AppCompatImageView {
    private Paint paint;

    public TBrandJumpButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TBrandJumpButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TBrandJumpButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * One Paint is built at construction and reused on every draw; fill style with anti-aliasing
     * keeps the rounded corners smooth.
     */
    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#331A1C1A"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is drawn before super.onDraw so it lies underneath the image; swapping the
        // two calls would cover the image. Both corner radii are 12 passed through
        // DensityUtil.dp2px.
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), DensityUtil.dp2px(12), DensityUtil.dp2px(12), paint);
        super.onDraw(canvas);
    }
}
