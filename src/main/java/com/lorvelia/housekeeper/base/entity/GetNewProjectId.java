/*
 * Holds a house and project record behind plain getters and setters, plus two derived helpers.
 * unProjectId tells whether a usable project id is present. getInfo joins home type, area and
 * style name into a one-line summary. decoStyleName has no accessor, and getInfo is the only
 * method here that reads it.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import java.util.ArrayList;

//GET 获取最新projectId
public class GetNewProjectId {

    /**
     * Area is kept as text and is joined into getInfo exactly as given.
     */
    private String houseArea;
    private int    areaId;
    private String houseTypeImg;
    private int    cityId;
    private int    buildingId;
    private String homeType;
    private String buildingName;
    /**
     * The project id is kept as a string; see unProjectId for which values count as absent.
     */
    private String projectId;
    private boolean     signStatus;
    private int     tumaxHouseId;
    private int     homeId;
    private int     decorationStatus;
    private int     projectType;
    private String decoStyleName;

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setHouseTypeImg(String houseTypeImg) {
        this.houseTypeImg = houseTypeImg;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public void setTumaxHouseId(int tumaxHouseId) {
        this.tumaxHouseId = tumaxHouseId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public void setDecorationStatus(int decorationStatus) {
        this.decorationStatus = decorationStatus;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getHomeType() {
        return homeType;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getHomeId() {
        return homeId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public int getCityId() {
        return cityId;
    }

    public int getDecorationStatus() {
        return decorationStatus;
    }

    public String getHouseTypeImg() {
        return houseTypeImg;
    }

    public int getTumaxHouseId() {
        return tumaxHouseId;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    /**
     * True when no project id is set: null, "" and the exact string "0" all count as missing,
     * while "00" or " 0" do not, because the comparison is exact.
     */
    public boolean unProjectId() {
        return TextUtils.isEmpty(projectId) || TextUtils.equals("0", projectId);
    }


    /**
     * Collects only the non-empty parts, always in the order type, area, style, and separates them
     * with " · ". For example, homeType "3BR" and houseArea "120m2" with no style give "3BR ·
     * 120m2".
     */
    public String getInfo() {
        ArrayList<String> array = new ArrayList<>();
        if (!TextUtils.isEmpty(homeType)) {
            array.add(homeType);
        }
        if (!TextUtils.isEmpty(houseArea)) {
            array.add(houseArea);
        }
        if (!TextUtils.isEmpty(decoStyleName)) {
            array.add(decoStyleName);
        }
        // When all three parts are empty the result is "", never null.
        if (array.isEmpty()) {
            return "";
        }
        return String.join(" · ", array);
    }
}
