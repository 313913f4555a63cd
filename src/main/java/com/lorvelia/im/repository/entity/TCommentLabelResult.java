/*
 * Groups comment labels under six JSON keys, one list per key, bound by the SerializedName
 * annotations; getResult merges them into one list.
 */
package com.lorvelia.im.repository.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TCommentLabelResult {

    /**
     * 跟进类型
     */
    @SerializedName("7!706!70603")
    public List<TCommentLabel> one;
    /**
     * 效果不满意
     */
    @SerializedName("7!706!70604")
    public List<TCommentLabel> two;
    /**
     * 服务不佳
     */
    @SerializedName("7!706!70605")
    public List<TCommentLabel> three;
    /**
     * T师风格
     */
    @SerializedName("5!509!50901")
    public List<TCommentLabel> theme;
    /**
     * T师标签
     */
    @SerializedName("5!509!50902")
    public List<TCommentLabel> label;
    /**
     * T师举报
     */
    @SerializedName("1!1008!10084")
    public List<TCommentLabel> report;
    /**
     * Appends the lists in the fixed order one, two, three, theme, label, report, skipping any
     * that are null. For example, one with 2 items, two null and report with 1 item gives 3
     * labels. Each call builds a new list, and duplicates across lists are kept.
     */
    public List<TCommentLabel> getResult() {
        List<TCommentLabel> result=new ArrayList<>();
        if (null != one) {
            result.addAll(one);
        }
        if (null != two) {
            result.addAll(two);
        }
        if (null != three) {
            result.addAll(three);
        }
        if (null != theme) {
            result.addAll(theme);
        }
        if (null != label) {
            result.addAll(label);
        }
        if (null != report) {
            result.addAll(report);
        }
        return result;
    }
}
