/*
 * Page model of feature services: total, header, IM ids, discounts, and rows of id, title and
 * description.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description 特色服务
 */
public class TCompanyFeatureServiceDetail {

    public int total;
    public TGeneralHeadInfo header;

    /**
     * IM
     */
    @SerializedName("companyIm")
    public List<Integer> customerIds;

    /**
     * The key matches the field name, so this annotation only pins the key against a field rename.
     */
    @SerializedName("rows")
    public List<Service> rows;
    @SerializedName("discountsCollectionVO")
    public TCompanyDiscountsInfo discountInfo;

    public static class Service {
        public int id;
        public String title;
        public String description;
    }
}
