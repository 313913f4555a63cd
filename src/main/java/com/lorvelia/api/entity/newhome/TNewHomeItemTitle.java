/*
 * Holds the title block of the index payload as a bean of strings, ints and a tag list, filled by
 * Gson and exposed through matching getters and setters. Only gdId uses @SerializedName, so every
 * other field binds to a JSON key of the same spelling, camelCase included. No field is derived
 * from another and none is checked, so absent ints read 0, and absent strings and tags read null.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Title block of the index data; Serializable so that Java serialization of a TNewHomeIndexData
 * can include it.
 */
public class TNewHomeItemTitle implements Serializable {

    private String address;
    private String bodyId;
    private String chenghu;
    private int chuli;
    private String city;
    private int depositOrder;
    private int erpItem;
    /**
     * Kept as raw text, like stime, so no date parsing happens here and any format passes through
     * unchanged.
     */
    private String ftime;
    /**
     * The JSON key gd_id binds here, while the getter and setter use the name gdId.
     */
    @SerializedName("gd_id")
    private int gdId;
    /**
     * The has* and is* members are ints, not booleans, so Gson reads numeric JSON such as 0 or 1
     * into them; a JSON true or false would fail to parse.
     */
    private int hasQaDiaries;
    private int hasRemoteSite;
    private int hasWorkDiaries;
    private int isFallCity;
    private int iswork;
    private int oarea;
    private int orderNum;
    private String phone;
    private int star;
    private String stime;
    /**
     * Null rather than empty when the key is absent, so callers iterating tags must check first.
     */
    private List<String> tags;
    /**
     * Shares the yid and zxgslevel keys with TSwitchConstructionList, which maps zxgslevel onto
     * its level field instead.
     */
    private int yid;
    private int zxgslevel;

    public String getAddress() {
        return address;
    }

    public String getBodyId() {
        return bodyId;
    }

    public String getChenghu() {
        return chenghu;
    }

    public int getChuli() {
        return chuli;
    }

    public String getCity() {
        return city;
    }

    public int getDepositOrder() {
        return depositOrder;
    }

    public int getErpItem() {
        return erpItem;
    }

    public String getFtime() {
        return ftime;
    }

    public int getGdId() {
        return gdId;
    }

    public int getHasQaDiaries() {
        return hasQaDiaries;
    }

    public int getHasRemoteSite() {
        return hasRemoteSite;
    }

    public int getHasWorkDiaries() {
        return hasWorkDiaries;
    }

    public int getIsFallCity() {
        return isFallCity;
    }

    public int getIswork() {
        return iswork;
    }

    public int getOarea() {
        return oarea;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPhone() {
        return phone;
    }

    public int getStar() {
        return star;
    }

    public String getStime() {
        return stime;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public List<String> getTags() {
        return tags;
    }

    public int getYid() {
        return yid;
    }

    public int getZxgslevel() {
        return zxgslevel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBodyId(String bodyId) {
        this.bodyId = bodyId;
    }

    public void setChenghu(String chenghu) {
        this.chenghu = chenghu;
    }

    public void setChuli(int chuli) {
        this.chuli = chuli;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDepositOrder(int depositOrder) {
        this.depositOrder = depositOrder;
    }

    public void setErpItem(int erpItem) {
        this.erpItem = erpItem;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public void setGdId(int gdId) {
        this.gdId = gdId;
    }

    public void setHasQaDiaries(int hasQaDiaries) {
        this.hasQaDiaries = hasQaDiaries;
    }

    public void setHasRemoteSite(int hasRemoteSite) {
        this.hasRemoteSite = hasRemoteSite;
    }

    public void setHasWorkDiaries(int hasWorkDiaries) {
        this.hasWorkDiaries = hasWorkDiaries;
    }

    public void setIsFallCity(int isFallCity) {
        this.isFallCity = isFallCity;
    }

    public void setIswork(int iswork) {
        this.iswork = iswork;
    }

    public void setOarea(int oarea) {
        this.oarea = oarea;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }

    public void setZxgslevel(int zxgslevel) {
        this.zxgslevel = zxgslevel;
    }
}
