/*
 * Gson model of a designer detail page. It holds profile strings, a header, discounts, IM customer
 * ids and a list of works. Several fields are read from differently named JSON keys through
 * SerializedName, so changing an annotation value changes which key fills the field. Each WorkInfo
 * can build its own one-line summary from area, house name and style.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.diary2.TextFormatUtils;

/**
 * @Description 设计师详情
 */
public class TCompanyDesignerDetail {
    public int tid;
    public int companyId;
    public String tname;
    public int workExper;
    public String designidea;
    public String jobsName;
    public String fileName;
    public String tintroduce;
    public String constructionExperience;
    public String awards;
    public String productCount;
    public String h5IndexUrl;  //详情地址
    /**
     * 全部作品 - 工程案例
     */
    @SerializedName("productionVOS")
    public List<WorkInfo> workInfos;

    /**
     * IM
     */
    @SerializedName("companyIm")
    public List<Integer> customerIds;

    /**
     * Filled from the JSON key discountsCollectionVO.
     */
    @SerializedName("discountsCollectionVO")
    public TCompanyDiscountsInfo discountInfo;

    public TGeneralHeadInfo header;

    /**
     * Static nested class, so Gson can create it without a designer instance.
     */
    public static class WorkInfo {
        public int bid;
        public String cname;// 文案
        public int cgate;
        public int cid;
        public String oarea;//面积
        public String oprice;//预算
        public String toCaseUri;//h5_uri
        public String detailUrl;
        public String mDetailUrl;//APP_URL，到APP 原生界面的URI
        public String fileName;
        public int puttime;
        public int firstZoneType;
        public String styleName; //风格
        public String typeName; //户型配置
        public String houseName; //房屋名称
        public int caseSource;//工地云的id
        public boolean isReport;//是否是直播工地
        public int yid;// 设计数据用 查看效果图统计使用

        /**
         * 工程案例描述：面积/房屋名称/风格
         */
        public String getWorkDescription() {
            // Parts are added in the fixed order area, house name, style, and are passed to
            // TextFormatUtils.join as they are, null values included.
            ArrayList<String> list = new ArrayList<>();
            list.add(oarea);
            list.add(houseName);
            list.add(styleName);
            return TextFormatUtils.join("/", list);
        }

    }
}
