/*
 * Gson model of a designer list entry with renamed keys, an icon and a list of works. Each work
 * links a picture file to a case through planId and caseSource.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;

import java.util.List;

/**
 * @Description 新版本的设计师列表数据
 */
public class TDesignerListItem {

    @SerializedName("tid")
    public int designerId;
    public String jobs;
    @SerializedName("tname")
    public String designerName;
    public String jobsName;
    /**
     * 工作经验 年限
     */
    @SerializedName("workExper")
    public int workExperience;
    @SerializedName("designidea")
    public String designIdea;
    @SerializedName("tintroduce")
    public String introduce;
    /**
     * Reads the lowercase JSON key ispass.
     */
    @SerializedName("ispass")
    public int isPass;
    public TOwnInfo.IconBean icon;
    public String filename;
    public int caseCount;
    /**
     * The JSON key picUrl holds objects, not plain URL strings; each one maps to Works.
     */
    @SerializedName("picUrl")
    public List<Works> works;
    public String detailUri;
    public int showLabel;

    public boolean isReport;

    public static class Works {

        public String fileName;
        public int caseSource;
        /**
         * Filled from the JSON key cid.
         */
        @SerializedName("cid")
        public int planId;
    }
}
