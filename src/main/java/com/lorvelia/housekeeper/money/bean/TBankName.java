/*
 * A serializable node record whose picker label is its propertyName. It carries ids, codes, names,
 * a parent id, a depth and several int timestamps and flags as plain data. The only behavior
 * beyond the accessors is getPickerViewText, which exposes propertyName to the picker.
 */
package com.lorvelia.housekeeper.money.bean;

import picker.data.PickerViewData;

import java.io.Serializable;

public class TBankName implements Serializable, PickerViewData {

    /**
     * Every field is a primitive or a String, so Java serialization can write an instance without
     * needing any other type to be Serializable.
     */
    private int cid;
    private String cname;
    private int depth;
    private String description;
    private int id;
    private int mdftime;
    private int parentId;
    private int preferences;
    private String propertyCode;
    private String propertyName;
    private int propertyStatus;
    private int puttime;
    private int uid;
    private String uname;
    private String wholeCode;

    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public int getDepth() {
        return depth;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getMdftime() {
        return mdftime;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Returns propertyName unchanged, so an unset name reaches the picker as null, and changing
     * setPropertyName changes the label shown.
     */
    @Override
    public String getPickerViewText() {
        return getPropertyName();
    }

    public int getPreferences() {
        return preferences;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public int getPropertyStatus() {
        return propertyStatus;
    }

    public int getPuttime() {
        return puttime;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getWholeCode() {
        return wholeCode;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMdftime(int mdftime) {
        this.mdftime = mdftime;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPreferences(int preferences) {
        this.preferences = preferences;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyStatus(int propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public void setPuttime(int puttime) {
        this.puttime = puttime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setWholeCode(String wholeCode) {
        this.wholeCode = wholeCode;
    }
}
