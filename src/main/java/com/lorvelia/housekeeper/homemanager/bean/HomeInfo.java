/*
 * Holds one home's details (location ids, building, layout, area, decoration plan, project link
 * and owner data) and builds short display strings from them. Most members just store and return a
 * field. The buildingName getter substitutes placeholder text when the name is empty. Four join
 * methods collect whichever of homeType, houseArea, decoStyleName and, in one case, projectId are
 * present and join them with " · ". Every result is computed from the fields at call time, so it
 * changes as soon as a setter runs.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {

    /**
     * Int fields default to 0 when never set. The join methods treat a projectId of 0 as absent,
     * but no other int is checked.
     */
    private int area;
    private String building;
    private int buildingId;
    private String buildingName;
    private int cityId;
    private String decoStyleName;
    private int decoTime;
    private int decoType;
    private int decoWay;
    private int decorationStatus;
    private int delivery;
    private int demandId;
    private String detailRoute;
    private int fillStatus;
    private int homeId;
    private String homeType;
    private String houseArea;
    private String houseTypeImg;
    /**
     * Coordinates are kept as strings; nothing here parses or validates them.
     */
    private String latitude;
    private String longitude;
    private int projectId;
    private int sex;
    private int stage;
    private String stageName;
    private int townId;
    private int tumaxHouseId;
    private boolean isReport;//家的某项信息是否是填写的
    private int projectType;//是否有设计
    /**
     * tags and decoStyles are stored by reference and may be null; their getters return the same
     * list, not a copy.
     */
    private List<String> tags;
    private String ownerCall;
    /**
     * Styles are held twice: decoStyles as a list and decoStyleName as a single string. Only
     * decoStyleName feeds the join methods.
     */
    private List<String> decoStyles;
    private boolean signStatus;//是否已最终签约

    private int measureTime;//预约量房时间戳

    private String ossImgId;//头像id


    public boolean isSignStatus() {
        return signStatus;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public List<String> getDecoStyles() {
        return decoStyles;
    }

    public void setDecoStyles(List<String> decoStyles) {
        this.decoStyles = decoStyles;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getOwnerCall() {
        return ownerCall;
    }

    public void setOwnerCall(String ownerCall) {
        this.ownerCall = ownerCall;
    }
    public boolean isReport() {
        return isReport;
    }

    /**
     * setIsReport and setReport both write the same isReport flag, so either name sets the value
     * that isReport() returns.
     */
    public void setIsReport(boolean report) {
        isReport = report;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
        // the fixed placeholder text instead of the stored value. A string of spaces is not empty
        // and is returned as it is.
        if (TextUtils.isEmpty(buildingName)){
            return "小区待完善";
        }else {
            return buildingName;
        }
    }

    /**
     * Returns the stored name unchanged, null or empty included, without the placeholder that
     * getBuildingName substitutes.
     */
    public String getBuildingNameV2() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDecoStyleName() {
        return decoStyleName;
    }

    public void setDecoStyleName(String decoStyleName) {
        this.decoStyleName = decoStyleName;
    }

    public int getDecoTime() {
        return decoTime;
    }

    public void setDecoTime(int decoTime) {
        this.decoTime = decoTime;
    }

    public int getDecoType() {
        return decoType;
    }

    public void setDecoType(int decoType) {
        this.decoType = decoType;
    }

    public int getDecoWay() {
        return decoWay;
    }

    public void setDecoWay(int decoWay) {
        this.decoWay = decoWay;
    }

    public int getDecorationStatus() {
        return decorationStatus;
    }

    public void setDecorationStatus(int decorationStatus) {
        this.decorationStatus = decorationStatus;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getDemandId() {
        return demandId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public String getDetailRoute() {
        return detailRoute;
    }

    public void setDetailRoute(String detailRoute) {
        this.detailRoute = detailRoute;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public String getHomeType() {
        return homeType;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseTypeImg() {
        return houseTypeImg;
    }

    public void setHouseTypeImg(String houseTypeImg) {
        this.houseTypeImg = houseTypeImg;
    }
    public int getFillStatus() {
        return fillStatus;
    }

    public void setFillStatus(int fillStatus) {
        this.fillStatus = fillStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * stage and stageName are set separately; setting one does not update the other.
     */
    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public int getTumaxHouseId() {
        return tumaxHouseId;
    }

    public void setTumaxHouseId(int tumaxHouseId) {
        this.tumaxHouseId = tumaxHouseId;
    }

    /**
     * Adds homeType, houseArea and decoStyleName in that order, skips any that are null or empty,
     * and joins the rest with " · ". Example: homeType "A", houseArea null and decoStyleName "C"
     * give "A · C"; if all three are empty the result is "".
     */
    public String getHomInfo(){
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(homeType)){
            strings.add(homeType);
        }
        if (!TextUtils.isEmpty(houseArea)){
            strings.add(houseArea);
        }
        if (!TextUtils.isEmpty(decoStyleName)){
            strings.add(decoStyleName);
        }
        // With no parts the method returns the empty string straight away, the same text
        // String.join would give for an empty list.
        if (strings.isEmpty()){
            return "";
        }
        return String.join(" · ",strings);
    }

    public int getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(int measureTime) {
        this.measureTime = measureTime;
    }

    public String getInfo(){
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(homeType)){
            strings.add(homeType);
        }
        if (!TextUtils.isEmpty(houseArea)){
            strings.add(houseArea);
        }
        if (!TextUtils.isEmpty(decoStyleName)){
            strings.add(decoStyleName);
        }
        // projectId is added last, and only when it is greater than 0, as "ID: " plus the number.
        // Example: homeType "A" with projectId 12 gives "A · ID: 12", while a projectId of 0 adds
        // nothing.
        if (projectId>0){
            strings.add("ID: "+projectId);
        }
        if (strings.isEmpty()){
            return "";
        }
        return String.join(" · ",strings);
    }
    /**
     * Joins only homeType and houseArea and leaves out the style. With only houseArea "B" set, the
     * result is "B" with no separator.
     */
    public String getTypeInfo(){
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(homeType)){
            strings.add(homeType);
        }
        if (!TextUtils.isEmpty(houseArea)){
            strings.add(houseArea);
        }
        if (strings.isEmpty()){
            return "";
        }
        return String.join(" · ",strings);
    }

    /**
     * Builds the same string as getTypeInfo from the same two fields, so a change to one method's
     * parts does not carry over to the other.
     */
    public String getChangeInfo(){
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(homeType)){
            strings.add(homeType);
        }
        if (!TextUtils.isEmpty(houseArea)){
            strings.add(houseArea);
        }

        if (strings.isEmpty()){
            return "";
        }
        return String.join(" · ",strings);
    }

    public String getOssImgId() {
        return ossImgId;
    }

    public void setOssImgId(String ossImgId) {
        this.ossImgId = ossImgId;
    }

}
