/*
 * Draws a stroked, anti-aliased circle of a set radius at the centre of the drawable's bounds,
 * filled along the stroke with a linear gradient or plain black when no colors are given. The
 * Paint is built lazily on the first draw and kept afterwards, so colors and stroke width must be
 * set before that first draw, while the radius is read on every draw.
 */
package com.lorvelia.housekeeper.community.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientCircleDrawable extends Drawable {
    private int strokeWidth = 1;
    private int radius = 20;

    private Paint paint;
    private int[] gradientColors;

    public GradientCircleDrawable() {
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setGradientColors(int... gradientColors) {
        this.gradientColors = gradientColors;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect bounds = getBounds();
        // The paint is built only once, so later calls to setGradientColors or setStrokeWidth do
        // not change it.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            if (gradientColors == null) {
                paint.setColor(Color.BLACK);
            } else {
                // The gradient runs from the canvas origin to the bounds centre and mirrors beyond
                // it; for bounds 0,0,100,100 it spans (0,0) to (50,50), then repeats reversed
                // toward the far corner.
                LinearGradient linearGradient = new LinearGradient(0, 0, bounds.centerX(), bounds.centerY(), gradientColors, null, Shader.TileMode.MIRROR);//第一个float是从哪里开始渐变，下面同理，TileMode是绘制外面的渐变
                paint.setShader(linearGradient);
            }
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
        }

        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);

    }


    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Before the first draw the paint is still null, so alpha and color filter set at that
        // point are not applied.
        if (paint != null) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (paint != null) {
            paint.setColorFilter(colorFilter);
        }
    }
}
