/*
 * Plain data object for a project's details: cover image, owner needs, area, city and estate,
 * resident population and house plan image URL. Every field is a String with a plain getter and
 * setter, so even the area and the population are kept as text and are neither checked nor parsed
 * here.
 */
package com.lorvelia.housekeeper.welnovik.entity;

public class TPKCaseProjectInfoDTO {
    private String coverImage;
    private String ownerNeeds;
    private String area;
    private String cityEstate;
    private String residentPopulation;
    private String housePlanImgUrl;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getOwnerNeeds() {
        return ownerNeeds;
    }

    public void setOwnerNeeds(String ownerNeeds) {
        this.ownerNeeds = ownerNeeds;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCityEstate() {
        return cityEstate;
    }

    public void setCityEstate(String cityEstate) {
        this.cityEstate = cityEstate;
    }

    public String getResidentPopulation() {
        return residentPopulation;
    }

    public void setResidentPopulation(String residentPopulation) {
        this.residentPopulation = residentPopulation;
    }

    public String getHousePlanImgUrl() {
        return housePlanImgUrl;
    }

    public void setHousePlanImgUrl(String housePlanImgUrl) {
        this.housePlanImgUrl = housePlanImgUrl;
    }
}
