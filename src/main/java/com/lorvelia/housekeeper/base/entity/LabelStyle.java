/*
 * Label style with resolved ARGB ints for text, background and stroke colours, a bold flag and a
 * stroke width that defaults to 2. The string constructors parse hex colours with Color.parseColor
 * and map null or empty strings to 0, which is fully transparent. The getType methods are instance
 * methods that each return a new preset style and leave this object unchanged.
 */
package com.lorvelia.housekeeper.base.entity;

import android.graphics.Color;
import android.text.TextUtils;

/*
 * 描述：标题文字颜色和背景颜色
 */
public class LabelStyle {

    private int txtColor, bgColor, strokeColor;
    private boolean isBold;
    private int strokeWidth = 2;

    public LabelStyle() {
    }

    public LabelStyle(String txtColor, String bgColor, String strokeColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a non-empty string it cannot parse.
        this.txtColor = TextUtils.isEmpty(txtColor) ? 0 : Color.parseColor(txtColor);
        this.bgColor = TextUtils.isEmpty(bgColor) ? 0 : Color.parseColor(bgColor);
        this.strokeColor = TextUtils.isEmpty(strokeColor) ? 0 : Color.parseColor(strokeColor);
        // This constructor leaves bold off. strokeWidth has no setter, so it stays at 2 for every
        // instance.
        isBold = false;
    }

    public LabelStyle(String txtColor, String bgColor, String strokeColor, boolean isBold) {
        this.txtColor = TextUtils.isEmpty(txtColor) ? 0 : Color.parseColor(txtColor);
        this.bgColor = TextUtils.isEmpty(bgColor) ? 0 : Color.parseColor(bgColor);
        this.strokeColor = TextUtils.isEmpty(strokeColor) ? 0 : Color.parseColor(strokeColor);
        this.isBold = isBold;
    }

    public LabelStyle getType1() {
        return new LabelStyle("#602D08", "#FFEDC7", null, true);
    }

    public LabelStyle getType2() {
        return new LabelStyle("#03B86E", null, "#68D4A8", true);
    }

    public LabelStyle getTypeDef() {
        return new LabelStyle("#333533", null, "#E0E0E0");
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }
}
