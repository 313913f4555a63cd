/*
 * Data for one row in a multi-type list, with text fields such as city, estate, supervisor and
 * remark, a list of photo URLs, and numeric ids and counts. getItemType returns the fixed tag 258,
 * which marks this row kind among the ComMultiItemEntity subclasses. QualityBean2 inherits every
 * field and changes only that tag. All access goes through plain getters and setters with no
 * validation.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.List;

public class QualityBean extends ComMultiItemEntity {
    /**
     * String fields stay null when unset.
     */
    private String cityName, qmsCode, taskPropertyName, addressTitle, estateName, projectProcessName, supervisorName, supervisorAvatar, remark, standardName, url;
    /**
     * May be null. It is stored independently of picCount, which is a separate field and is not
     * computed from this list.
     */
    private List<String> taskPhotosList;
    /**
     * Each int defaults to 0, so a value never set reads as 0.
     */
    private int picCount, area, demId, standardId, cityId, constructionSitesNum, projectProcess, supervisorId, taskName, qmsId, id, yid;

    public String getCityName() {
        return cityName;
    }

    public String getQmsCode() {
        return qmsCode;
    }

    public String getTaskPropertyName() {
        return taskPropertyName;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getProjectProcessName() {
        return projectProcessName;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public String getSupervisorAvatar() {
        return supervisorAvatar;
    }

    public String getRemark() {
        return remark;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getTaskPhotosList() {
        return taskPhotosList;
    }

    public int getPicCount() {
        return picCount;
    }

    public int getArea() {
        return area;
    }

    public int getStandardId() {
        return standardId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getConstructionSitesNum() {
        return constructionSitesNum;
    }

    public int getProjectProcess() {
        return projectProcess;
    }

    public int getSupervisorId() {
        return supervisorId;
    }

    public int getTaskName() {
        return taskName;
    }

    public int getQmsId() {
        return qmsId;
    }

    public int getId() {
        return id;
    }

    public int getYid() {
        return yid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setQmsCode(String qmsCode) {
        this.qmsCode = qmsCode;
    }

    public void setTaskPropertyName(String taskPropertyName) {
        this.taskPropertyName = taskPropertyName;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public void setProjectProcessName(String projectProcessName) {
        this.projectProcessName = projectProcessName;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    public void setSupervisorAvatar(String supervisorAvatar) {
        this.supervisorAvatar = supervisorAvatar;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setTaskPhotosList(List<String> taskPhotosList) {
        this.taskPhotosList = taskPhotosList;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setDemId(int demId) {
        this.demId = demId;
    }

    public void setStandardId(int standardId) {
        this.standardId = standardId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setConstructionSitesNum(int constructionSitesNum) {
        this.constructionSitesNum = constructionSitesNum;
    }

    public void setProjectProcess(int projectProcess) {
        this.projectProcess = projectProcess;
    }

    public void setSupervisorId(int supervisorId) {
        this.supervisorId = supervisorId;
    }

    public void setTaskName(int taskName) {
        this.taskName = taskName;
    }

    public void setQmsId(int qmsId) {
        this.qmsId = qmsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }

    /**
     * The shown subclasses use one tag per row kind: 258 here, 259 in QualityBean2 and 260 in
     * TAiKeywordAndNumList. Reusing a number would make two row kinds indistinguishable.
     */
    @Override
    public int getItemType() {
        return 258;
    }

    public int getDemId() {
        return demId;
    }
}
