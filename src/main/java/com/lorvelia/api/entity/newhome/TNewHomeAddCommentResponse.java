/*
 * Holds a comment-related reply of ids, scores and several texts that Gson fills. pl_id, jd_name
 * and zj_pj are renamed onto plId, jdName and gradeList, and the other fields are matched by name.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TNewHomeAddCommentResponse implements Serializable {
    private int beforeScore;// 补贴前节点分
    @SerializedName("pl_id")
    private int plId;// 点评id
    private int gcjd;// 节点

    /**
     * thriceflag is declared below its accessors; like the other ints, it reads 0 when its key is
     * absent.
     */
    public int getThriceflag() {
        return thriceflag;
    }

    public void setThriceflag(int thriceflag) {
        this.thriceflag = thriceflag;
    }

    private int thriceflag; // 二次送审标记
    /**
     * gcjdName is read from its own key while jdName comes from jd_name, so these are two separate
     * values that can differ.
     */
    private String gcjdName;// 节点名
    @SerializedName("jd_name")
    private String jdName;
    /**
     * A single String, not a list; splitting it by its separator is left to callers, who must also
     * handle null or empty.
     */
    @SerializedName("zj_pj")
    private String gradeList;// 一二三级评价，以符号隔开的字符串
    private String popMsg2;// 表情库
    private String commentTags;// 评价标签
    /**
     * Filled by Gson from the showPlatformNps key; false when absent.
     */
    private boolean showPlatformNps;// 是否上送平台NPS

    public boolean isShowPlatformNps() {
        return showPlatformNps;
    }

    public void setShowPlatformNps(boolean showPlatformNps) {
        this.showPlatformNps = showPlatformNps;
    }

    public int getBeforeScore() {
        return beforeScore;
    }

    public void setBeforeScore(int beforeScore) {
        this.beforeScore = beforeScore;
    }

    public int getPlId() {
        return plId;
    }

    public void setPlId(int plId) {
        this.plId = plId;
    }

    public int getGcjd() {
        return gcjd;
    }

    public void setGcjd(int gcjd) {
        this.gcjd = gcjd;
    }

    public String getGcjdName() {
        return gcjdName;
    }

    public void setGcjdName(String gcjdName) {
        this.gcjdName = gcjdName;
    }

    public String getJdName() {
        return jdName;
    }

    public void setJdName(String jdName) {
        this.jdName = jdName;
    }

    public String getGradeList() {
        return gradeList;
    }

    public void setGradeList(String gradeList) {
        this.gradeList = gradeList;
    }

    public String getPopMsg2() {
        return popMsg2;
    }

    public void setPopMsg2(String popMsg2) {
        this.popMsg2 = popMsg2;
    }

    public String getCommentTags() {
        return commentTags;
    }

    public void setCommentTags(String commentTags) {
        this.commentTags = commentTags;
    }
}
