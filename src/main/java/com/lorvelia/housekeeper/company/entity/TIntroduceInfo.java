/*
 * Gson model of a company introduction header. It covers identity, registration, business scope,
 * service area, deposit and dates, mostly as strings. Many fields take their values from terse
 * JSON keys through SerializedName: renaming a Java field keeps parsing intact, but changing an
 * annotation value does not. ContactInfo lists branch addresses with coordinates, and
 * CertificateInfo lists qualification images.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description 公司介绍 Head 区域的介绍数据
 */
public class TIntroduceInfo {

    @SerializedName("subcomList")
    public List<ContactInfo> contactInfos;
    public String address;
    @SerializedName("regno")
    public String registerNo;
    @SerializedName("traderange")
    public String tradeRange;
    public String tradetime; //行业周期
    @SerializedName("decImageList")
    public List<CertificateInfo> credentials;
    public String keyword;

    @SerializedName("shortname")
    public String shortName;
    public String logo;
    public String title;
    public String description; //公司介绍

    /**
     * companyId is one of the few numeric fields; the dates and amounts beside it stay as raw
     * strings.
     */
    public int companyId;

    @SerializedName("createdate")
    public String createDate;
    public String cname;
    public String businessHours; //营业时间
    @SerializedName("legalperson")
    public String legalPerson; //法人

    public String city;
    public String introduce; //服务项目
    @SerializedName("jzywfw")
    public String homeBusinessType;  //建筑业务范围
    @SerializedName("gzywfw")
    public String toolingBusinessType; //工装业务范围

    @SerializedName("hzFg")
    public String expertStyle; //擅长风格
    /**
     * hzJzywfw and hzGzywfw map by their own names, unlike the renamed fields around them.
     */
    public String hzJzywfw;
    public String hzGzywfw; //工装服务区域
    @SerializedName("hzFwqy")
    public String serviceArea; //服务区域

    @SerializedName("regoffice")
    public String regOffice; //注册地

    public String companyType; // 企业性质

    public String companyScale;
    public String money;
    /**
     * bond holds the raw string from bzj_money.
     */
    @SerializedName("bzj_money")
    public String bond;
    @SerializedName("checktime")
    public String checkTime;
    public String companyExpiration;
    public String companyExpirationValue;
    public String afterSaleService;
    public String contractNorm;
    public String indexUrl;
    public String materialQuality;
    public String specialService;

    /**
     * 是否过期
     */
    public boolean overdue;

    /**
     * 业务规模
     */
    public String deepBudget;
    /**
     * 业务规模
     */
    public String deepDesign;
    /**
     * 业务规模
     */
    public String earlyBudget;
    /**
     * 业务规模
     */
    public String earlyDesign;
    /**
     * Filled from the JSON key hzCjjw.
     */
    @SerializedName("hzCjjw")
    public String undertakePrice;

    /**
     * 联系人
     */
    public static class ContactInfo {

        /**
         * Coordinates arrive as strings from xaxis and yaxis and must be parsed before any numeric
         * use.
         */
        @SerializedName("xaxis")
        public String longitude;
        @SerializedName("yaxis")
        public String latitude;
        public String cname;
        @SerializedName("shen")
        public String province;
        public String city;
        public String town;
        public String adds;
        @SerializedName("ispass")
        public int isPassed; //是否通过验证
        /**
         * Filled from the JSON key hq as an int.
         */
        @SerializedName("hq")
        public int totalDivision; //公司的门店总数
    }

    /**
     * 企业资质
     */
    public static class CertificateInfo {

        public int id;
        public String showTitle;
        public String title;
        public String picType;
        public String imageUrl;
        /**
         * Each certificate keeps both a full and a small image URL.
         */
        public String imageUrlSmall;
        public int picIndex;
    }
}
