/*
 * Serializable appointment form data: owner name and gender, home type and area, four TitleBean
 * headings, a strategy id, and lists of decorate-time and home-type options. Only homeType and the
 * two option lists have accessors, and the other fields are read and written directly. The list
 * getters return the stored list itself, so a caller that edits it edits this object.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class AppointMent implements Serializable {

    public String ownerName;
    public int gender;
    public int homeType;
    public int area;
    public TitleBean titleData;
    public TitleBean nameTitle;
    public TitleBean addressTitle;
    public TitleBean measureTimeTitle;
    public int strategyId;
    public List<DecorateTimeType> decorateTimeTypeList;
    public List<HomeType> homeTypeList;

    public List<DecorateTimeType> getDecorateTimeTypeList() {
        return decorateTimeTypeList;
    }

    public int getHomeType() {
        return homeType;
    }

    public List<HomeType> getHomeTypeList() {
        return homeTypeList;
    }

    public void setDecorateTimeTypeList(List<DecorateTimeType> decorateTimeTypeList) {
        this.decorateTimeTypeList = decorateTimeTypeList;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public void setHomeTypeList(List<HomeType> homeTypeList) {
        this.homeTypeList = homeTypeList;
    }
}
