/*
 * A serializable label model that Gson can fill from any of several JSON key names. Besides its
 * title and subtitle it holds display settings (corner radius, colour strings, an icon resource id
 * or drawable), an integer value with min and max bounds, and exposure and selection flags. Each
 * constructor fills one subset of fields, and every field it skips keeps its Java default of 0,
 * null or false.
 */
package com.lorvelia.housekeeper.base.entity;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComLabel implements Serializable {
    //标签
    @SerializedName(value = "title", alternate = {"tabTitle", "name"})
    public String title;//标签主体
    //副标签----非真实数据
    @SerializedName(value = "subTitle", alternate = {"tagDescription", "wholeCode"})
    public String subTitle;//标签里面的的小标签
    //展示控制
    public int radius;//圆角率
    public String txtColor;
    public String background;
    public int srcId;
    public Drawable srcDrawable;
    //价格范围
    public int intValue;
    /**
     * Bounds that go with intValue; nothing here checks that min is not greater than max.
     */
    public int intValueMin;
    public int intValueMax;

    //是否已经曝光
    public boolean isReport;
    public boolean isSelected;//是否被选中

    public ComLabel() {
    }

    public ComLabel(String title, String subTitle, int srcId) {
        this.title = title;
        this.subTitle = subTitle;
        this.srcId = srcId;
    }

    /**
     * Builds a text-only label; the colour strings are stored as given and are not parsed here.
     */
    public ComLabel(String txt, String sCol, String bCol, int radius) {
        this.title = txt;
        this.txtColor = sCol;
        this.background = bCol;
        this.radius = radius;
    }

}
