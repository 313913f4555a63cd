package com.lorvelia.module_share.function.watermark;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * One text watermark: the text (with an optional picture before it), where its centre goes as a
 * share of the image's width and height, its colour, alpha (0-255), size in sp, typeface and
 * rotation in degrees, the gap between picture and text and the padding around both, in pixels.
 */
public class WatermarkText {

    final String text;
    double positionX = 0.5;
    double positionY = 0.5;
    int textColor = Color.BLACK;
    int textAlpha = 255;
    float textSize = 14;
    Typeface typeface = Typeface.DEFAULT;
    float rotation;
    int textBitmapMargin;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    Bitmap textBitmap;

    public WatermarkText(String text) {
        this.text = text == null ? "" : text;
    }

    public WatermarkText setPositionX(double x) {
        positionX = x;
        return this;
    }

    public WatermarkText setPositionY(double y) {
        positionY = y;
        return this;
    }

    public WatermarkText setTextColor(int color) {
        textColor = color;
        return this;
    }

    public WatermarkText setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public WatermarkText setTextSize(float sp) {
        textSize = sp;
        return this;
    }

    public WatermarkText setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public WatermarkText setRotation(float degrees) {
        rotation = degrees;
        return this;
    }

    public WatermarkText setTextBitmapMargin(int px) {
        textBitmapMargin = px;
        return this;
    }

    public WatermarkText setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        return this;
    }

    public WatermarkText setTextBitmap(Bitmap bitmap) {
        textBitmap = bitmap;
        return this;
    }
}
