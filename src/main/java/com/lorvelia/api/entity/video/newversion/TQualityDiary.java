/*
 * Serializable diary record for one project node. It holds descriptive strings, the jlname and
 * jlhead values, a list of PictureEntity items and optional quality report fields. Serialization
 * also writes out the picture list, which works because ArrayList and PictureEntity are both
 * Serializable. Every field is reached through a plain getter and setter, with no checks on the
 * values.
 */
package com.lorvelia.api.entity.video.newversion;

import java.io.Serializable;
import java.util.ArrayList;

public class TQualityDiary implements Serializable {
    /**
     * Null until setPicture is called. getPicture returns this same list object, so changes made
     * through it change this diary.
     */
    private ArrayList<PictureEntity> picture;
    private String diaryid;    //视频id
    private String shareurl;   //视频地址
    private String content;    //标题
    private String gcjdname;   //工程节点名字：基础验收、隐蔽验收等
    private String jlname;     //负责的监理姓名
    private String jlhead;     //监理头像
    private String ctime;      //0000-00-00
    /**
     * Kept as an int, while diaryid and the other identifiers are strings.
     */
    private int gcjdid;        //工程节点id

    /*品质报告*/
    private String qcReportTitle;
    private String qcReportUrl;
    /**
     * Defaults to 1, so a diary whose report type is never set still reports type 1 until
     * setQcReportType overwrites it.
     */
    private int qcReportType = 1;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getDiaryid() {
        return diaryid;
    }

    public void setDiaryid(String diaryid) {
        this.diaryid = diaryid;
    }

    public int getGcjdid() {
        return gcjdid;
    }

    public void setGcjdid(int gcjdid) {
        this.gcjdid = gcjdid;
    }

    public String getGcjdname() {
        return gcjdname;
    }

    public void setGcjdname(String gcjdname) {
        this.gcjdname = gcjdname;
    }

    public String getJlhead() {
        return jlhead;
    }

    public void setJlhead(String jlhead) {
        this.jlhead = jlhead;
    }

    public String getJlname() {
        return jlname;
    }

    public void setJlname(String jlname) {
        this.jlname = jlname;
    }

    public ArrayList<PictureEntity> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<PictureEntity> picture) {
        this.picture = picture;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getQcReportTitle() {
        return qcReportTitle;
    }

    public void setQcReportTitle(String qcReportTitle) {
        this.qcReportTitle = qcReportTitle;
    }

    public String getQcReportUrl() {
        return qcReportUrl;
    }

    public void setQcReportUrl(String qcReportUrl) {
        this.qcReportUrl = qcReportUrl;
    }

    public int getQcReportType() {
        return qcReportType;
    }

    public void setQcReportType(int qcReportType) {
        this.qcReportType = qcReportType;
    }

    /**
     * Leaves out the three qcReport fields, so log output built from this text does not show them.
     */
    @Override
    public String toString() {
        return "TQualityDiary{" +
                "picture=" + picture +
                ", diaryid='" + diaryid + '\'' +
                ", shareurl='" + shareurl + '\'' +
                ", content='" + content + '\'' +
                ", gcjdname='" + gcjdname + '\'' +
                ", jlname='" + jlname + '\'' +
                ", jlhead='" + jlhead + '\'' +
                ", ctime='" + ctime + '\'' +
                ", gcjdid=" + gcjdid +
                '}';
    }
}
