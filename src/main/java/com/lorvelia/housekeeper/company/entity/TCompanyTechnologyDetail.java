/*
 * Page model of company technologies: total, header, IM ids, discounts, and technology rows read
 * from the JSON key rows. Each row also carries a tabHasShow flag used by the header tab display.
 * It defaults to false unless set after parsing.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description 公司的技术优势的详情使用
 */
public class TCompanyTechnologyDetail {
    public int total;
    @SerializedName("rows")
    public List<Technology> technologys;
    public TGeneralHeadInfo header;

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

    public static class Technology{
        public int id;
        public String technologyName;
        public int verifyStatus;
        public String verifyRemark;
        public int verifyRecordId;
        public int createTime;
        //自定义数据与头部的Tab展示逻辑相关
        public boolean tabHasShow;
    }
}
