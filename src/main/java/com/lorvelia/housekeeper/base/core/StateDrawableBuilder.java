/*
 * Fluent builder that styles a View for selected and default states. Setters store values, and
 * three of them also turn on a mode flag. apply then uses exactly one mode, checked in this order:
 * text colors (TextView only), then the two supplied drawables, then selected and normal colors
 * turned into shapes by ShapeDrawableBuilder, and otherwise a single plain shape. For example,
 * calling both setTextSelectedColor and setSelectedColor changes only the text color, and the
 * background is left untouched.
 */
package com.lorvelia.housekeeper.base.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

public class StateDrawableBuilder {

    private int normalColor;
    private int selectedColor;
    private StateListDrawable stateDrawable;
    private int cornerRadius;
    private int radius;
    private int strokeColor;
    private int strokeWidth;
    private int selectedTextColor;
    private int normalTextColorValue;
    private int normalTextColor;
    /**
     * These three flags pick the mode in apply; each is set only by its own setter and never
     * cleared, so once a mode is on for this builder, later apply calls keep using it.
     */
    private boolean useTextColor = false;
    private boolean useDrawable = false;
    private boolean useSelectedColor = false;
    private Drawable normalDrawable;
    private Drawable selectedDrawable;

    /**
     * 根据颜色构建选中和默认状态的背景
     */
    private void buildStateDrawable() {
        stateDrawable = new StateListDrawable();
        // The selected shape shares the stroke, corner and radius settings with the normal shape;
        // only the fill color differs.
        Drawable select = ShapeDrawableBuilder.create()
                .setShape(1)
                .setSolidColor(selectedColor)
                .setStrokeColor(strokeColor)
                .setCornerRadius(cornerRadius)
                .setStrokeWidth(strokeWidth)
                .setRadius(radius)
                .build();

        // StateListDrawable uses the first state set that matches, so the selected entry must come
        // before the empty wildcard set; in the reverse order the normal shape would match every
        // time.
        stateDrawable.addState(new int[]{android.R.attr.state_selected}, select);
        Drawable normal = ShapeDrawableBuilder.create()
                .setShape(1)
                .setSolidColor(normalColor)
                .setStrokeColor(strokeColor)
                .setCornerRadius(cornerRadius)
                .setStrokeWidth(strokeWidth)
                .setRadius(radius)
                .build();
        stateDrawable.addState(new int[]{}, normal);

    }

    /**
     * 根据Drawable构建选中和默认状态的背景
     */
    private void buildDrawableState() {
        stateDrawable = new StateListDrawable();
        // The same ordering applies here: the selected drawable first, then the empty set as the
        // fallback.
        stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        stateDrawable.addState(new int[]{}, normalDrawable);
    }

    /**
     * 设置view样式
     */
    public void apply(View view) {
        if (view == null) {
            return;
        }

        // Text mode takes priority over every background mode and leaves the background unchanged.
        if (useTextColor) {
            // A view that is not a TextView gets no change at all in this mode.
            if (view instanceof TextView) {
                // The entries are matched in order, so the selected state comes first and the
                // empty set acts as the fallback. If setTextNormalColor was never called, the
                // normal color stays 0, which is fully transparent.
                ColorStateList textSelectedColor = new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                        new int[]{selectedTextColor, normalTextColorValue}
                );
                ((TextView) view).setTextColor(textSelectedColor);
            }

        } else if (useDrawable) {
            // A new StateListDrawable is built on every apply, so reusing the builder on several
            // views gives each view its own drawable object.
            buildDrawableState();
            view.setBackground(stateDrawable);
            // Switches the view to a software rendering layer after setting the background.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else if (useSelectedColor) {

            buildStateDrawable();
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.setBackground(stateDrawable);

        } else {
            // Plain mode fills with normalColor, as set by setNormalColor.
            ShapeDrawableBuilder.create()
                    .setShape(1)
                    .setSolidColor(normalColor)
                    .setStrokeColor(strokeColor)
                    .setCornerRadius(cornerRadius)
                    .setStrokeWidth(strokeWidth)
                    .setRadius(radius)
                    .applyTo(view);
        }

    }

    /**
     * normalColor is used both by the selected-color mode and by the plain mode.
     */
    public StateDrawableBuilder setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public StateDrawableBuilder setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
        return this;
    }

    /**
     * Takes effect only if setTextSelectedColor is also called, because text mode is turned on
     * only by that setter.
     */
    public StateDrawableBuilder setTextNormalColor(int normalTextColorValue) {
        this.normalTextColorValue = normalTextColorValue;
        return this;
    }

    public StateDrawableBuilder setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * Turns on the color-shape mode, which apply uses only when neither text mode nor drawable
     * mode is on.
     */
    public StateDrawableBuilder setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        useSelectedColor = true;
        return this;
    }

    /**
     * Turns on drawable mode; setNormalDrawable should also be called, because it supplies the
     * fallback entry of the state list.
     */
    public StateDrawableBuilder setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        useDrawable = true;
        return this;
    }

    public StateDrawableBuilder setTextSelectedColor(int selectedTextColor) {
        useTextColor = true;
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public StateDrawableBuilder setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public StateDrawableBuilder setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public StateDrawableBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

}
