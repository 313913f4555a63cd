/*
 * Holds the filter options the server sends for the company list: tabs, quality and service
 * labels, price, sort, area, company type, style and home-type lists, plus display switches. Gson
 * reads the "labelStr" key into label. isFilterEmpty reports whether the main filter groups have
 * anything to show.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TFilterConfigs {

    public List<TTypeFilter> topTab;//筛选TAB列表

    public List<TLabelFilter> qualityList;
    public List<String> headLabelList;//服务标签

    public List<TLabelFilter> serviceLabelList;//品质服务
    public List<TLabelFilter> price;//报价
    @SerializedName(value = "labelStr")
    public List<TLabelFilter> label;//服务说
    public List<TLabelFilter.OrangeFilterBean> stageOptions;//各阶段速成排序

    public List<TLabelFilter> sortType;//排序

    public List<TAreaFilterBean> area;
    public List<TLabelFilter> companyType;//筛选公司类型
    public List<TLabelFilter> style;

    //家居分类筛选列表
    public List<TLabelFilter> caseStyleCodeList;
    public List<TLabelFilter> masterHouseTypeList;
    public List<TLabelFilter> construction;

    public boolean creditShow;//是否展示荣誉资质
    public boolean isAdCity;
    //新的风格
    public boolean useNewStyle;


    /**
     * A single topTab counts as empty, since fewer than two tabs passes this test. area, style,
     * companyType, stageOptions and the home lists are not checked, so data in those alone still
     * gives true.
     */
    public boolean isFilterEmpty() {
        return (sortType == null || sortType.isEmpty()) &&
                (topTab == null || topTab.size() < 2) &&
                (qualityList == null || qualityList.isEmpty()) &&
                (serviceLabelList == null || serviceLabelList.isEmpty()) &&
                (price == null || price.isEmpty()) &&
                (label == null || label.isEmpty());
    }
}
