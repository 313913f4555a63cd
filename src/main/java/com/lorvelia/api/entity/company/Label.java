/*
 * Describes a display label whose id, name, colors and url can be read from several JSON key
 * spellings, plus a targetUrl set by the constructor. The color getters add a leading "#" to
 * stored values and fall back to fixed defaults when a value is empty. getRatio derives height
 * over width for sizing.
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Label implements Serializable {
    @SerializedName("rainkId")
    public int id;

    @SerializedName(value = "rankName", alternate = {"tabTitle", "rankingName"})
    public String name;

    public boolean hasShow;

    @SerializedName(value = "tabColour", alternate = {"rankLabelColor", "fontColor", "font"})
    private String labelColor;

    @SerializedName(value = "rankBackgroundColor", alternate = {"backgroundColor", "background"})
    private String backgroundColor;

    @SerializedName(value = "rankingUrl", alternate = {"remark", "tabUrl"})
    public String url; // 标签跳转地址

    public String targetUrl; // 用于跳转

    public String tabImage;
    // 标签类型
    public static final int TYPE_SERVICE_LABEL = 1;
    public static final int TYPE_BRAND_LABEL = 2;
    public static final int TYPE_BASIC_DATA_LABEL = 3;

    public boolean selected;

    private int width;

    private int height;

    public Label(String name, String labelColor, String backgroundColor) {
        this.name = name;
        this.labelColor = labelColor;
        this.backgroundColor = backgroundColor;
    }

    public Label(String name, String targetUrl, String labelColor, String backgroundColor) {
        this(name, labelColor, backgroundColor);
        this.targetUrl = targetUrl;
    }

    /**
     * Returns 0 when width is 0 or negative, which avoids dividing by zero; a width of 200 and a
     * height of 50 give 0.25.
     */
    public float getRatio() {
        return width > 0 ? (height * 1.0f / width) : 0.0f;
    }


    /**
     * A stored "FFFFFF" is returned as "#FFFFFF" and "#FFFFFF" is returned unchanged; null or
     * empty returns the fixed default.
     */
    public String getBackgroundColor() {
        if (!TextUtils.isEmpty(backgroundColor)) {
            if (backgroundColor.startsWith("#")) {
                return backgroundColor;
            } else {
                return "#" + backgroundColor;
            }

        } else {
            return "#F5FAFA";
        }
    }

    /**
     * Uses the same "#" normalization as getBackgroundColor, with its own default color.
     */
    public String getLabelColor() {
        if (!TextUtils.isEmpty(labelColor)) {
            if (labelColor.startsWith("#")) {
                return labelColor;
            } else {
                return "#" + labelColor;
            }

        } else {
            return "#5F6277";
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
