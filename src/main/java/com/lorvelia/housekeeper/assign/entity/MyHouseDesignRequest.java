/*
 * Serializable, cloneable house design request: community, area, decorate type, style, budget,
 * house tag, requirement text, city, source, population type, location, and lists of columns and
 * plan images. Only community name, area, decorate type, house tag and requirement text have
 * accessors; every other field is used directly.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class MyHouseDesignRequest implements Cloneable,Serializable {

    public String communityName;
    public int area;
    public int decorateType;
    public String styleName;
    public String budgetName;
    public String houseTag;
    public String requirementDesc;
    public List<Column> columnList;
    public List<PlanImg> planImgList;
    public String styleTagArray;
    public String budgetTagArray;
    public long planCityId;
    public String planCityName;
    public long planSourceId;
    public int planSource;
    public String houseName;
    public String decorateTypeName;
    public String planTownId;
    public String areaStr;
    public int populationType;
    public String populationTypeName;

    public double lat;
    public double lng;
    public int id;
    public int getArea(){
        return area;
    }
    public String getCommunityName(){
        return communityName;
    }
    public int getDecorateType(){
        return decorateType;
    }
    public String getRequirementDesc(){
        return requirementDesc;
    }
    public String getHouseTag(){
        return houseTag;
    }
    public void setCommunityName(String name) {
        this.communityName=name;
    }
    public void setArea(int area){
        this.area=area;
    }
    public void setDecorateType(int decorateType) {
        this.decorateType = decorateType;
    }
    public void setHouseTag(String houseTag) {
        this.houseTag = houseTag;
    }

    public void setRequirementDesc(String requirementDesc){
        this.requirementDesc=requirementDesc;
    }

    /**
     * super.clone copies field by field, so the copy shares columnList, planImgList and their
     * elements with the original, and a list change made through one object shows in the other.
     */
    @Override
    public MyHouseDesignRequest clone() {
        MyHouseDesignRequest o = null;
        try {
            o = (MyHouseDesignRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


    public static class Column implements Serializable {
        public String columnType;
        public List<String> idList;
    }

    public static class PlanImg implements Serializable {
        public String imgUrl;
        public int imgWidth;
        public int imgHeight;
    }
}
