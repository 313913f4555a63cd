package com.lorvelia.housekeeper.base.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a GradientDrawable (shape, fill, stroke, corners) for {@link StateDrawableBuilder}.
 * The shape takes GradientDrawable's values (0 rectangle, 1 oval); a radius above 0 rounds the
 * corners and wins over the corner radius.
 */
public class ShapeDrawableBuilder {

    private int shape;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private int radius;

    public static ShapeDrawableBuilder create() {
        return new ShapeDrawableBuilder();
    }

    public ShapeDrawableBuilder setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ShapeDrawableBuilder setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setCornerRadius(radius > 0 ? radius : cornerRadius);
        return drawable;
    }

    public void applyTo(View view) {
        if (view != null) {
            view.setBackground(build());
        }
    }
}
