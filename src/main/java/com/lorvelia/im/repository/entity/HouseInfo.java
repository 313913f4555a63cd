/*
 * Plain bean with getters and setters for a house's area, layout title, decoration state, age and
 * city. It also holds the appointment id, group key, phone, phone id and budget linked to that
 * house. All values are strings, including area, age and budget, so the caller does any number
 * parsing or formatting. No field is initialised, so each getter returns null until its setter is
 * called.
 */
package com.lorvelia.im.repository.entity;

public class HouseInfo {

    private String houseArea; //房型 面积
    private String title; //房型 类型
    private String houseDecoration; //装修状况
    private String houseBuild; //房龄
    private String cityName;
    /**
     * 预约id
     */
    private String appointmentId;

    /**
     * 群key
     */
    private String imKey;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 手机号id
     */
    private String phoneId;
    /**
     * 预算
     */
    private String wouldOffer;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHouseDecoration() {
        return houseDecoration;
    }

    public void setHouseDecoration(String houseDecoration) {
        this.houseDecoration = houseDecoration;
    }

    public String getHouseBuild() {
        return houseBuild;
    }

    public void setHouseBuild(String houseBuild) {
        this.houseBuild = houseBuild;
    }

    /**
     * The same three identifiers (appointmentId, imKey, phoneId) are also public fields of
     * IMMyHouseInfo.
     */
    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWouldOffer() {
        return wouldOffer;
    }

    public void setWouldOffer(String wouldOffer) {
        this.wouldOffer = wouldOffer;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }
}
