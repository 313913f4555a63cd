/*
 * Carries one platform activity record: name, target and image URLs, file name, position and range
 * codes, and a group of integer time and user values. Every field is public and also has a getter
 * and setter that store and return it unchanged, so callers may use either path. toString renders
 * all sixteen fields.
 */
package com.lorvelia.housekeeper.company.entity.detail;

public class PlatformAcEvent {
    public String activityName;
    public String activityUrl;
    public String fileName;
    public String imgUrl;
    public String updateUserStr;
    /**
     * Time values and user ids are 32-bit ints that read 0 when not provided; updateUserStr is a
     * separate string with no link to updateUser in this class.
     */
    public int createTime;
    public int createUser;
    public int endTime;
    public int id;
    public int positionType;
    public int rangeType;
    public int serverTime;
    public int showTime;
    public int startTime;
    public int updateTime;
    public int updateUser;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public int getRangeType() {
        return rangeType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateUserStr() {
        return updateUserStr;
    }

    public void setUpdateUserStr(String updateUserStr) {
        this.updateUserStr = updateUserStr;
    }

    @Override
    public String toString() {
        // The label reads PlatformActivity, not the class name, so searching output for
        // PlatformAcEvent will not match. Strings print in single quotes and ints bare. A record
        // with only activityName Sale and id 7 set prints PlatformActivity{activityName='Sale',
        // activityUrl='null', fileName='null', and so on through id=7 and the remaining zeros}.
        return "PlatformActivity{" +
                "activityName='" + activityName + '\'' +
                ", activityUrl='" + activityUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", updateUserStr='" + updateUserStr + '\'' +
                ", createTime=" + createTime +
                ", createUser=" + createUser +
                ", endTime=" + endTime +
                ", id=" + id +
                ", positionType=" + positionType +
                ", rangeType=" + rangeType +
                ", serverTime=" + serverTime +
                ", showTime=" + showTime +
                ", startTime=" + startTime +
                ", updateTime=" + updateTime +
                ", updateUser=" + updateUser +
                '}';
    }
}
