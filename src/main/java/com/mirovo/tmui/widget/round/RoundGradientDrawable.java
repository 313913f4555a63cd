package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.mirovo.tmui.R;

/**
 * The background of the TMUI round widgets: a GradientDrawable whose fill and stroke follow the
 * view's state (ColorStateList), with one radius for all corners or, when the radius adjusts to
 * the bounds, a radius of half the shorter side (a pill).
 */
public class RoundGradientDrawable extends GradientDrawable {

    private boolean mRadiusAdjustBounds = true;

    public RoundGradientDrawable() {
        super();
    }

    /** Reads the tmui_* round attributes of a view into a new drawable. */
    public static RoundGradientDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMUIRoundButton, defStyleAttr, 0);
        ColorStateList bg = a.getColorStateList(R.styleable.TMUIRoundButton_tmui_backgroundColor);
        ColorStateList border = a.getColorStateList(R.styleable.TMUIRoundButton_tmui_borderColor);
        int borderWidth = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_borderWidth, 0);
        boolean adjust = a.getBoolean(R.styleable.TMUIRoundButton_tmui_isRadiusAdjustBounds, true);
        int radius = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_radius, 0);
        int topLeft = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_radiusTopLeft, 0);
        int topRight = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_radiusTopRight, 0);
        int bottomLeft = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_radiusBottomLeft, 0);
        int bottomRight = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_radiusBottomRight, 0);
        a.recycle();

        RoundGradientDrawable drawable = new RoundGradientDrawable();
        drawable.setBgData(bg);
        drawable.setStrokeData(borderWidth, border);
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            adjust = false;
        } else {
            drawable.setCornerRadius(radius);
            if (radius > 0) {
                adjust = false;
            }
        }
        drawable.setIsRadiusAdjustBounds(adjust);
        return drawable;
    }

    /** The fill, per state; null leaves it transparent. */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    /** The stroke's width in px and its colours per state. */
    public void setStrokeData(int width, ColorStateList colors) {
        if (colors != null) {
            setStroke(width, colors);
        }
    }

    /** Whether the radius follows the bounds: half the shorter side. */
    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
        if (isRadiusAdjustBounds && !getBounds().isEmpty()) {
            setCornerRadius(Math.min(getBounds().width(), getBounds().height()) / 2f);
        }
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }

    /** The same as setBgData. */
    public void setBgColors(ColorStateList colors) {
        setBgData(colors);
    }

    /** The same as setBgData. */
    public void setSolidColor(ColorStateList colors) {
        setBgData(colors);
    }

    /** The same as setIsRadiusAdjustBounds. */
    public void setRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        setIsRadiusAdjustBounds(isRadiusAdjustBounds);
    }

    /** Rounds the ends to half the shorter side (a pill) when enabled. */
    public void setRoundEnabled(boolean roundEnabled) {
        setIsRadiusAdjustBounds(roundEnabled);
    }
}
