/*
 * Describes how a piece of styled text is drawn: size, font, color, gradient, stroke, shadow and
 * background, plus text, a drawable id and a selected flag. Each constructor fills one preset
 * group, turning color resource ids into colors through a Context, while the String setters parse
 * color strings with Color.parseColor. The Typeface field is transient, so Java serialization
 * drops it and it must be set again, e.g. through setFontPath or setTypeface. copy() builds a
 * field-by-field duplicate that shares the same Typeface object.
 */
package com.lorvelia.api.entity.publish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.Serializable;

public class FlowerTextStyle implements Serializable {

    private float textSize;// 字的大小
    private int fontType;
    private String fontName;// 字体名字
    private String fontPath;// 字体路径
    /**
     * Null after the no-argument and color-only constructors and after deserialization;
     * getTypeface returns it as is.
     */
    private transient Typeface typeface;
    @ColorInt
    private int textColor;// 字的颜色argb

    private boolean isTransparent;
    private String text;
    @DrawableRes
    private int picId;
    private boolean isSelected = false;

    private boolean withGradient; //是否渐变色
    private int startColor;// 渐变色开始颜色
    private int endColor;//渐变色结束颜色
    @AnimateDirection
    private int direction;//渐变色方向

    private float strokeWidth;//描边宽度
    private int strokeColor;//描边颜色.argb颜色
    private boolean withShadow;//是否显示阴影
    private float shadowRadius;//阴影的radius
    private float shadowDx;//阴影的dx
    private float shadowDy;//阴影的dy
    private int shadowColor;//阴影的颜色
    private int backgroundColor;//背景色

    public FlowerTextStyle() {

    }


    /**
     * @param context
     * @param textColorId
     */
    public FlowerTextStyle(Context context, @ColorRes int textColorId) {
        // Without a Context textColor stays 0, which is fully transparent black.
        if (context != null) {
            textColor = ContextCompat.getColor(context, textColorId);
        }
    }

    /**
     * @param fontType
     * @param fontName
     */
    public FlowerTextStyle(int fontType, String fontName) {
        this.fontType = fontType;
        this.fontName = fontName;
    }

    public FlowerTextStyle(int fontType, String fontName, String path) {
        this.fontType = fontType;
        this.fontName = fontName;
        this.fontPath = path;
        // The font file is loaded here, during construction, not lazily.
        this.typeface = Typeface.createFromFile(path);
    }

    public FlowerTextStyle(int fontType, String fontName, Typeface typeface) {
        this.fontType = fontType;
        this.fontName = fontName;
        this.typeface = typeface;
    }

    /**
     * 阴影
     */
    public FlowerTextStyle(Context context, int textColorId, int shadowColorId, float shadowDx, float shadowDy, float shadowRadius) {

        // Both colors are resolved only when a Context exists; the offsets, radius and withShadow
        // = true are set either way.
        if (context != null) {
            textColor = ContextCompat.getColor(context, textColorId);
            shadowColor = ContextCompat.getColor(context, shadowColorId);
        }

        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
        this.withShadow = true;
    }

    /**
     * 描边
     *
     * @param context
     * @param textColor   字体色
     * @param strokeColor 描边色
     * @param strokeWidth 描边宽度
     */
    public FlowerTextStyle(Context context, int textColor, int strokeColor, int strokeWidth) {

        if (context != null) {
            // Here textColor and strokeColor are resource ids handed to ContextCompat.getColor,
            // and the resolved colors go into the fields of the same names.
            this.textColor = ContextCompat.getColor(context, textColor);
            this.strokeColor = ContextCompat.getColor(context, strokeColor);
        }

        // The int width widens to float, e.g. 3 becomes 3.0f.
        this.strokeWidth = strokeWidth;
    }

    /**
     * 描边 + 阴影
     *
     * @param context
     * @param textColor   字体色
     * @param strokeColor 描边色
     * @param strokeWidth 描边宽度
     * @param shadowColor 阴影颜色
     * @param shadowDx    水平偏移
     * @param shadowDy    垂直偏移
     * @param shadowR     阴影半径
     */
    public FlowerTextStyle(Context context, int textColor, int strokeColor, int strokeWidth,
                           int shadowColor, float shadowDx, float shadowDy, float shadowR) {

        if (context != null) {
            this.textColor = ContextCompat.getColor(context, textColor);
            this.strokeColor = ContextCompat.getColor(context, strokeColor);
            // A shadowColor of 0 means no shadow: it is not looked up as a resource and stays 0;
            // any other value is resolved as a resource id.
            this.shadowColor = shadowColor != 0 ? ContextCompat.getColor(context, shadowColor) : 0;
        }
        this.strokeWidth = strokeWidth;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowR;
        // Tests the argument, not the resolved field, so a non-zero id gives withShadow true even
        // when context is null and shadowColor remains 0.
        this.withShadow = (shadowColor != 0);
    }

    public FlowerTextStyle copy() {

        FlowerTextStyle flowerTextStyle = new FlowerTextStyle();

        flowerTextStyle.textSize = getTextSize();
        flowerTextStyle.fontType = getFontType();
        flowerTextStyle.typeface = getTypeface();
        // Goes through getFontName, so a null or empty name comes back as "默认" in the copy.
        flowerTextStyle.fontName = getFontName();
        flowerTextStyle.fontPath = getFontPath();
        flowerTextStyle.textColor = getTextColor();
        // Takes the computed result of isTransparent(), which looks at textColor, not the source's
        // isTransparent field.
        flowerTextStyle.isTransparent = isTransparent();
        flowerTextStyle.text = getText();
        flowerTextStyle.picId = getPicId();
        flowerTextStyle.isSelected = isSelected();


        //渐变色相关
        flowerTextStyle.startColor = getStartColor();
        flowerTextStyle.endColor = getEndColor();
        flowerTextStyle.direction = getDirection();
        flowerTextStyle.withGradient = isWithGradient();


        //阴影相关
        flowerTextStyle.shadowDx = getShadowDx();
        flowerTextStyle.shadowDy = getShadowDy();
        flowerTextStyle.shadowRadius = getShadowRadius();
        flowerTextStyle.shadowColor = getShadowColor();
        flowerTextStyle.withShadow = isWithShadow();

        flowerTextStyle.strokeWidth = getStrokeWidth();
        flowerTextStyle.strokeColor = getStrokeColor();
        flowerTextStyle.backgroundColor = getBackgroundColor();

        return flowerTextStyle;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(@AnimateDirection int direction) {
        this.direction = direction;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setEndColor(String endColor) {
        if (endColor != null && !endColor.isEmpty()) {
            // Null or empty input leaves endColor unchanged; any other string goes to
            // Color.parseColor, which throws IllegalArgumentException for an unknown color format.
            // The other String color setters follow the same rule.
            this.endColor = Color.parseColor(endColor);
        }
    }

    public String getFontName() {
        // Falls back to "默认" for null or empty, so callers never see null here.
        return TextUtils.isEmpty(fontName) ? "默认" : fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        // Keeps typeface in step with the path: null or empty resets it to Typeface.DEFAULT, and
        // any other path loads that font file now.
        if (TextUtils.isEmpty(fontPath)) {
            this.typeface = Typeface.DEFAULT;
        } else {
            this.typeface = Typeface.createFromFile(fontPath);
        }
    }

    public int getFontType() {
        return fontType;
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(@DrawableRes int picId) {
        this.picId = picId;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(@ColorInt int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        if (shadowColor != null && !shadowColor.isEmpty()) {
            this.shadowColor = Color.parseColor(shadowColor);
        }
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setStartColor(String startColor) {
        if (startColor != null && !startColor.isEmpty()) {
            this.startColor = Color.parseColor(startColor);
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        if (strokeColor != null && !strokeColor.isEmpty()) {
            this.strokeColor = Color.parseColor(strokeColor);
        }
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    public void setTextColor(String textColor) {
        if (textColor != null && !textColor.isEmpty()) {
            this.textColor = Color.parseColor(textColor);
        }
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        if (typeface == null) {
            // A null argument becomes Typeface.DEFAULT, so this setter never stores null.
            typeface = Typeface.DEFAULT;
        }
        this.typeface = typeface;
    }

    public boolean isSelected() {
        return isSelected;

    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isTransparent() {
        // True only when textColor equals that exact value; another fully transparent color such
        // as 0x00000000 gives false.
        return Color.parseColor("#00FFFFFF") == textColor;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    public boolean isWithGradient() {
        return withGradient;
    }

    public void setWithGradient(boolean withGradient) {
        this.withGradient = withGradient;
    }

    public boolean isWithShadow() {
        return withShadow;
    }

    public void setWithShadow(boolean withShadow) {
        this.withShadow = withShadow;
    }


}
