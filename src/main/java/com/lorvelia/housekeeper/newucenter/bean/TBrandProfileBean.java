/*
 * Carries a brand's name, business description, country, founding time and introduction as plain
 * strings with getters and setters; it is Serializable so it can be passed whole, and @Keep stops
 * code shrinking from renaming or removing its members.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 企业品牌简介
 */
@Keep
public final class TBrandProfileBean implements Serializable {
    private String brandName;
    private String businessDescription;
    private String country;
    /**
     * Both the raw founding time and a separate display string are stored; nothing here converts
     * one into the other, so each must be set on its own.
     */
    private String establishTime;
    private String establishTimeStr;
    private String introduction;

    public final String getBrandName() {
        return brandName;
    }

    public final String getBusinessDescription() {
        return businessDescription;
    }

    public final String getCountry() {
        return country;
    }

    public final String getEstablishTime() {
        return establishTime;
    }

    public final String getEstablishTimeStr() {
        return establishTimeStr;
    }

    public final String getIntroduction() {
        return introduction;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setEstablishTime(String establishTime) {
        this.establishTime = establishTime;
    }

    public final void setEstablishTimeStr(String establishTimeStr) {
        this.establishTimeStr = establishTimeStr;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }


}
