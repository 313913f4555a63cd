/*
 * Groups global search results by business type. company holds the general company hits and
 * aroundCompany the nearby ones, each with its own total and entry list.
 */
package com.lorvelia.api.entity.company;

/**
 * 全局搜索关联的公司列表
 */

public class TSearchCompany {
    //数据有业务类型分类，aroundCompany：附近的公司
    private TSearchAroundCompanyData aroundCompany;

    public TSearchCompanyData getCompany() {
        return company;
    }

    public void setCompany(TSearchCompanyData company) {
        this.company = company;
    }

    private TSearchCompanyData company;

    public TSearchAroundCompanyData getAroundCompany() {
        return aroundCompany;
    }

    public void setAroundCompany(TSearchAroundCompanyData aroundCompany) {
        this.aroundCompany = aroundCompany;
    }
}
