/*
 * Drawable that paints a rounded rectangle or a circle with a soft drop shadow and an optional
 * one-pixel stroke, configured through chained setters after create(). attachTo puts the view on a
 * software layer and installs the drawable as its background. onBoundsChange shrinks the drawing
 * rect to leave room for the shadow. draw reapplies the current shadow settings to the shadow
 * paint on every pass, so setter changes appear at the next draw.
 */
package com.lorvelia.housekeeper.base.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowBackgroundDrawable extends Drawable {

    /**
     * Bit flags, one per side, combined in shadowFlags.
     */
    private static final int SHADOW_LEFT = 0x1;
    private static final int SHADOW_TOP = 0x10;
    private static final int SHADOW_RIGHT = 0x100;
    private static final int SHADOW_BOTTOM = 0x1000;

    private static final int RECT = 1;

    /**
     * Overwritten by each create() call, so it refers only to the most recently created drawable.
     */
    static ShadowBackgroundDrawable instance;

    /**
     * Null until onBoundsChange runs, so draw depends on the bounds having been set first.
     */
    private RectF bounds;

    /**
     * All four sides are set and no code here changes them, so every side is inset to make room
     * for the shadow.
     */
    private int shadowFlags = SHADOW_BOTTOM | SHADOW_LEFT | SHADOW_TOP | SHADOW_RIGHT;

    /**
     * 形状
     * RECT 圆角矩形
     * 其他值 圆形
     */
    private int shapeType = RECT;

    private int cornerRadius = 0;
    private int shadowColor = Color.parseColor("#4d000000");
    private int shadowRadius = 18;
    private int shadowDx = 0;
    private int shadowDy = 0;
    /**
     * One color gives a solid fill; draw switches to a horizontal gradient when the array holds
     * more than one.
     */
    private int[] gradientColors = new int[1];
    private final Paint shadowPaint;
    private Paint strokePaint;

    private ShadowBackgroundDrawable() {
        gradientColors[0] = Color.WHITE;
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        strokePaint = null;
    }


    public static ShadowBackgroundDrawable create() {
        instance = new ShadowBackgroundDrawable();
        return instance;
    }

    public Drawable asDrawable() {
        return this;
    }

    /**
     * 设置 View 的阴影布局模式是 LAYER_TYPE_SOFTWARE 并且设置 background 为 自己
     */
    public void attachTo(View container) {
        if (container == null) {
            return;
        }
        // The shadow comes from setShadowLayer, which hardware-accelerated drawing does not apply
        // to shapes on older Android versions, so the view is moved to a software layer.
        container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(container, this);
    }

    /**
     * 设置绘制背景颜色
     */
    public ShadowBackgroundDrawable setColor2(@ColorInt int color) {
        gradientColors[0] = color;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint paint;
        paint = new Paint();
        shadowPaint.setColor(shadowColor);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        if (gradientColors != null) {
            if (gradientColors.length == 1) {
                paint.setColor(gradientColors[0]);
            } else {
                Shader linearGradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right
                        , bounds.height() / 2, gradientColors, null, Shader.TileMode.CLAMP);
                paint.setShader(linearGradient);
            }
        }
        paint.setAntiAlias(true);

        if (shapeType == RECT) {
            // The shadow is drawn first, then the fill over it, then the stroke, so only the blur
            // outside the shape stays visible; the circle branch draws no stroke.
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            if (strokePaint != null)
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        } else {
            // 绘制阴影
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, shadowPaint);
            // 重新绘制背景色
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, paint);
        }
    }

    /**
     * 设置阴影的颜色
     */
    public ShadowBackgroundDrawable setShadowColor(@ColorInt int color) {
        shadowColor = color;
        return this;
    }

    /**
     * 设置阴影半径
     */
    public ShadowBackgroundDrawable setShadowRadius(int shadowRadius) {
        // The shadow changes at the next draw, but the inset from onBoundsChange changes only when
        // the bounds change again.
        this.shadowRadius = shadowRadius;
        return this;
    }

    /**
     * 设置形状 RECT表示矩形带圆角  其他值表示圆形
     */
    public ShadowBackgroundDrawable setShape(int shape) {
        this.shapeType = shape;
        return this;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 设置 圆角大小
     */
    public ShadowBackgroundDrawable setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * 设置描边
     */
    public ShadowBackgroundDrawable setStrokeColor(@ColorInt int color) {
        // A transparent color is ignored, leaving any earlier stroke in place.
        if (color == Color.TRANSPARENT) {
            return this;
        }
        strokePaint = new Paint();
        strokePaint.setColor(color);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // 有阴影的一侧留出阴影空间，否则按圆角向外扩展
        int left = (shadowFlags & SHADOW_LEFT) == SHADOW_LEFT ? shadowRadius - shadowDx : -cornerRadius;
        int top = (shadowFlags & SHADOW_TOP) == SHADOW_TOP ? shadowRadius - shadowDy : -cornerRadius;
        int right = (shadowFlags & SHADOW_RIGHT) == SHADOW_RIGHT ? shadowRadius + shadowDx : -cornerRadius;
        int bottom = (shadowFlags & SHADOW_BOTTOM) == SHADOW_BOTTOM ? shadowRadius + shadowDy : -cornerRadius;
        // With the default radius 18 and no offset, bounds 0,0,100,60 become 18,18,82,42; with dy
        // 4 the top inset drops to 14 and the bottom inset grows to 22.
        this.bounds = new RectF(bounds.left + left, bounds.top + top, bounds.right - right, bounds.bottom - bottom);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {
        // Alpha and the color filter reach only the shadow paint, not the fill or the stroke.
        shadowPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }
}
