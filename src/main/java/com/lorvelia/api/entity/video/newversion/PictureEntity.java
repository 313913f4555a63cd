/*
 * Picture entry held in a diary's picture list, Serializable so it travels with that list. Besides
 * the image data, it holds a node name and a position, and getIndexofall turns these into text
 * with two font sizes. Call setIndexofall first, or the text is built from a null name and zero
 * counts, which reads "null 0/0".
 */
package com.lorvelia.api.entity.video.newversion;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.io.Serializable;

public class PictureEntity implements Serializable {
    private String demo;    //现场图描述
    private String url;     //大图url
    private String width;   //宽
    private String height;  //高
    private int index;      //当前视频在全部视频中的位置
    private int all;        //全部视频数
    private String gcjdname;    //工程节点

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIndexofall(String gcjdname, int index, int all) {
        this.index = index;
        this.all = all;
        this.gcjdname = gcjdname;
    }

    /** 拆分 '1/3'，前后两部分字号不同 */
    public Spannable getIndexofall() {
        // For gcjdname "Base", index 2 and all 5, this gives "Base 2/" at 18 dip followed by "5"
        // at 14 dip.
        return formatTextViewSize(gcjdname + " " + index + "/", all + "", 18, 14);
    }

    /**
     * The first argument always gets the big size and the second gets the small one. The true flag
     * makes both sizes dip rather than pixels. The two spans meet at passText.length(), so
     * together they cover the whole text.
     */
    public static Spannable formatTextViewSize(String passText, String needLargeText, int big, int small) {
        String allText = passText + needLargeText;
        SpannableString spanText = new SpannableString(allText);
        spanText.setSpan(new AbsoluteSizeSpan(big, true), 0, passText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new AbsoluteSizeSpan(small, true), passText.length(),
                spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    @Override
    public String toString() {
        return "PictureEntity{" +
                "demo='" + demo + '\'' +
                ", url='" + url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
