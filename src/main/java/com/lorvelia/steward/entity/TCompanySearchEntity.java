/*
 * A plain holder for one company search row: an int type and child type, a company value, a second
 * company value kept as aroundCompany, and an int moreSize.
 */
package com.lorvelia.steward.entity;

import com.lorvelia.api.entity.company.TSearchCompanyValue;

public class TCompanySearchEntity {

    /**
     * The int fields default to 0 until they are set.
     */
    private int type;
    private TSearchCompanyValue company;
    /**
     * A second TSearchCompanyValue slot, independent of company; either may be null.
     */
    private TSearchCompanyValue aroundCompany;
    private int childType;
    private int moreSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TSearchCompanyValue getCompany() {
        return company;
    }

    public void setCompany(TSearchCompanyValue company) {
        this.company = company;
    }

    public TSearchCompanyValue getAroundCompany() {
        return aroundCompany;
    }

    public void setAroundCompany(TSearchCompanyValue aroundCompany) {
        this.aroundCompany = aroundCompany;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    /**
     * moreSize is returned exactly as it was set, and nothing here computes it.
     */
    public int getMoreSize() {
        return moreSize;
    }

    public void setMoreSize(int moreSize) {
        this.moreSize = moreSize;
    }
}
