/*
 * Plain serializable model for a styled label. It holds title and subtitle text, text and
 * background colours, a corner radius, an integer value with a min/max range, and selected/report
 * flags. Gson fills title and subTitle from any of several JSON keys.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComLabel implements Serializable {

    @SerializedName(value = "title", alternate = {"tabTitle", "name"})
    public String title;

    public String txtColor;

    public String background;

    public int radius;

    @SerializedName(value = "subTitle", alternate = {"tagDescription", "wholeCode"})
    public String subTitle;

    public int intValue;

    public int intValueMin;
    public int intValueMax;

    public boolean isSelected, isReport;

    public ComLabel(String title, String txtColor, String background, int radius) {
        this.title = title;
        this.txtColor = txtColor;
        this.background = background;
        this.radius = radius;
    }

    public ComLabel(){

    }
}
