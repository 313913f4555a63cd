/*
 * Plain mutable record of one home: a home type string, an area, a building name, a house type
 * image string, and integer ids for the building, city, town, demand, the record itself and
 * tumaxHouseId. Each field has one getter and one setter that pass the value straight through with
 * no checks.
 */
package com.lorvelia.housekeeper.base.entity;

public class AddHomeId {

    /**
     * Until a setter runs, the String fields read as null and the int fields as 0, so an id that
     * was never set looks the same as an id of 0.
     */
    private String homeType;
    private int area;
    private String building;
    private int buildingId;
    private int cityId;
    private int demandId;
    private int id;
    private int townId;
    private int tumaxHouseId;
    private String houseTypeImg;

    public int getArea() {
        return area;
    }

    public String getBuilding() {
        return building;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getDemandId() {
        return demandId;
    }

    public String getHomeType() {
        return homeType;
    }

    public String getHouseTypeImg() {
        return houseTypeImg;
    }

    public int getId() {
        return id;
    }

    public int getTownId() {
        return townId;
    }

    public int getTumaxHouseId() {
        return tumaxHouseId;
    }

    /**
     * Accepts any int, including 0 or a negative value, without a range check.
     */
    public void setArea(int area) {
        this.area = area;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public void setHouseTypeImg(String houseTypeImg) {
        this.houseTypeImg = houseTypeImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setTumaxHouseId(int tumaxHouseId) {
        this.tumaxHouseId = tumaxHouseId;
    }
}
