/*
 * Gathers the settings for a text or bitmap watermark through setters that return the same object,
 * so calls can chain after the constructor that takes the text. Tile width, height and gap,
 * background color, paint style, font resource and stroke color have no setter here. Their getters
 * return the initial values: zero, transparent, FILL, 0 and white.
 */
package watermark;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.FontRes;

public class WatermarkOptions {
    private String text;
    private Bitmap bitmap;
    private int alpha = 50;
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Created once in the constructor and changed in place by setOffsetX, setOffsetY and
     * setOffsetZ. getOffset returns this same object, so changes made through it also change the
     * options.
     */
    private Vector3 offset;
    private double fontSize = 20;
    private float tileWidth;
    private float tileHeight;
    private float tileGap;
    private int rotation;
    @ColorInt
    private int textColor = Color.BLACK;
    @ColorInt
    private int backgroundColor = Color.TRANSPARENT;
    private Paint.Style style = Paint.Style.FILL;
    @FontRes
    private int fontRes = 0;
    @ColorInt
    private int strokeColor = Color.WHITE;
    /**
     * Stays null until setTypeface is called.
     */
    private Typeface typeface;

    public WatermarkOptions(String text) {
        offset = new Vector3(0,0,0);
        this.text = text;
    }

    public WatermarkOptions setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public WatermarkOptions setFontSize(double fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public WatermarkOptions setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public Vector3 getOffset() {
        return offset;
    }

    public String getText() {
        return text;
    }

    public int getAlpha() {
        return alpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getFontRes() {
        return fontRes;
    }

    public float getTileWidth() {
        return tileWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getTileHeight() {
        return tileHeight;
    }

    public float getTileGap() {
        return tileGap;
    }

    public double getFontSize() {
        return fontSize;
    }

    public Paint.Style getStyle() {
        return style;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * All four margins are set together. There is no setter for a single side, so pass the current
     * values for sides that should stay.
     */
    public WatermarkOptions setMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this;
    }

    /**
     * The offset is never null here because the constructor creates it.
     */
    public WatermarkOptions setOffsetX(double x) {
        offset.setX(x);
        return this;
    }

    public WatermarkOptions setOffsetY(double y) {
        offset.setY(y);
        return this;
    }

    public WatermarkOptions setOffsetZ(double z) {
        offset.setZ(z);
        return this;
    }

    public WatermarkOptions setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public WatermarkOptions setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * Stored as an int, so a fractional rotation is not kept.
     */
    public WatermarkOptions setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }
}
