/*
 * Search-result bean for an owner: city and project ids, project status and name, real name, city
 * name, an added value, account id, uid, picture url and supplier user id. Every field has a plain
 * getter and setter with no conversion. It does not extend TBaseContactInfo, so it does not use
 * that class's id-based equals and falls back to identity.
 */
package com.lorvelia.contact.entity;

public class TSearchOwnerContactInfo {
    /**
     * Numeric ids and status default to 0 when unset.
     */
    private int cityId, projectId, projectStatus;
    private String projectStatusName, realName, cityName;
    /**
     * added is an int read as it is; accountId and uid are kept separately with no link between
     * them.
     */
    private int added, accountId, uid;
    /**
     * Like supplierUserId in TIMIdInfo, this id is stored as text.
     */
    private String picUrl, supplierUserId;

    public int getAccountId() {
        return accountId;
    }

    public int getAdded() {
        return added;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProjectStatus() {
        return projectStatus;
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public int getUid() {
        return uid;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAdded(int added) {
        this.added = added;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectStatus(int projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setProjectStatusName(String projectStatusName) {
        this.projectStatusName = projectStatusName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
