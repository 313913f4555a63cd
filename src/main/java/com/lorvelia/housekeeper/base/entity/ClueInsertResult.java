/*
 * Response to a clue insertion: the new clue id, channel code, city id and name, house area, a
 * ground-city flag held as an int, and a cache id. All fields are plain storage with getters and
 * setters, and none is derived from another.
 */
package com.lorvelia.housekeeper.base.entity;

public class ClueInsertResult {
    private int clueId;
    private String channelCode;
    private int cityId;
    private int houseArea;
    private int isGroundCity;
    private String city;
    /**
     * ClueInsertBean has a cacheId field of the same name, which createMap sends when it is
     * non-empty.
     */
    private String cacheId;

    public int getClueId() {
        return clueId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getCityId() {
        return cityId;
    }

    public int getHouseArea() {
        return houseArea;
    }

    public int getIsGroundCity() {
        return isGroundCity;
    }

    public String getCity() {
        return city;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setClueId(int clueId) {
        this.clueId = clueId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setHouseArea(int houseArea) {
        this.houseArea = houseArea;
    }

    public void setIsGroundCity(int isGroundCity) {
        this.isGroundCity = isGroundCity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }


}
