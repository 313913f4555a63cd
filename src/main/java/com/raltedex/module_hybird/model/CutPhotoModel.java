/*
 * Holds the height h and width w given for cutting a web page image, kept as strings and read back
 * as floats through the parse getters.
 */
package com.raltedex.module_hybird.model;

import com.sd.lib.utils.NumberParseUtil;

/**
 * 网页切图model
 */
public class CutPhotoModel {
    private String h; //规定切图的高
    private String w; //规定切图的宽


    public String getH() {
        return h;
    }

    /**
     * Despite the name, this returns a float, parsing h with 0f passed to the parser as its
     * default.
     */
    public float getIntH() {
        return NumberParseUtil.parseFloat(h, 0f);
    }

    public float getIntW() {
        return NumberParseUtil.parseFloat(w, 0f);
    }

    public String getW() {
        return w;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setW(String w) {
        this.w = w;
    }

}
