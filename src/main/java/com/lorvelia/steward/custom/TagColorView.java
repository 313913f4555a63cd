/*
 * Draws a label as white text on a colored ribbon: a rectangle whose right edge is cut in by a
 * V-shaped notch. setTag takes the color as hex digits without "#" plus the text and requests a
 * redraw; until then onDraw paints only what TextView draws. The shape is sized from the view's
 * actual width and height at draw time.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.util.DisplayUtils;

/**
 * 带彩色箭头背景的标签
 *
 */
public class TagColorView extends TextView {

    private int tagWidth;
    private int tagHeight;
    private String tagColor;
    private String tagText;
    private int textPadding;

    public TagColorView(Context context) {
        super(context);
        initSizes(context);
    }

    public TagColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes(context);
    }

    public TagColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSizes(context);
    }

    /**
     * onDraw replaces the width and height with the view's real size, so only textPadding keeps
     * its value from here.
     */
    public void initSizes(Context context) {
        tagWidth = DisplayUtils.dpToPx(80, context.getResources());
        tagHeight = DisplayUtils.dpToPx(30, context.getResources());
        textPadding = DisplayUtils.dpToPx(2, context.getResources());
    }

    /**
     * A null color leaves the current tag unchanged, text included; otherwise "#" is prefixed, so
     * "FF8800" becomes "#FF8800".
     */
    public void setTag(String tagString, String text) {
        if (tagString != null) {
            tagColor = "#" + tagString;
            tagText = text;
            invalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (tagColor != null && tagColor.length() != 1) {
            tagWidth = getWidth();
            tagHeight = getHeight();
            Paint paint = new Paint();

            try {
                // parseColor throws on unreadable text such as "#XYZ"; the ribbon then falls back
                // to red instead of failing the draw.
                paint.setColor(Color.parseColor(tagColor));
            } catch (Exception e) {
                paint.setColor(Color.RED);
            }

            // For a 240 by 90 px view the outline runs (0,0), (240,0), in to the notch tip at
            // (200,45), out to (240,90), then (0,90) and back.
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(tagWidth, 0);
            path.lineTo((float) (tagWidth * 2.5 / 3), tagHeight / 2);
            path.lineTo(tagWidth, tagHeight);
            path.lineTo(0, tagHeight);
            path.close();
            canvas.drawPath(path, paint);
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setTextSize(getTextSize());
            // Baseline sits at 80% of the height, 72 px for a 90 px view, drawn over whatever
            // super.onDraw painted.
            canvas.drawText(tagText, textPadding, (float) (tagHeight * 3.2 / 4), paint);
        }

    }

}
