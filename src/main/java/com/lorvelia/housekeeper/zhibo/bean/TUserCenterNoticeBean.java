/*
 * Serializable data holder for one live notice as shown by the notice adapter. The adapter reads
 * beginTime as seconds and title as the row text.
 */
package com.lorvelia.housekeeper.zhibo.bean;

import java.io.Serializable;

public class TUserCenterNoticeBean implements Serializable {
    /**
     * Start time as an int. The adapter multiplies it by 1000 to get epoch milliseconds.
     */
    private int beginTime;
    /**
     * Has a getter but no setter in this class.
     */
    private int cityId;
    private String description;
    private int id;
    private int isNotice;
    private String liveImage;
    /**
     * Image height and width are stored as given. No scaling or checks are done here.
     */
    private int liveImageHeight;
    private int liveImageWidth;
    private String location;
    private int roomId;
    private String title;
    private int uid;
    private int videoClassifiedId;
    private int weight;
    /**
     * Has a getter but no setter in this class, unlike liveImage.
     */
    private String fullLiveImage;
    /**
     * Free text with both a getter and a setter. The adapter builds its own tip text and does not
     * read this field.
     */
    private String tipString;

    public int getBeginTime() {
        return beginTime;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public int getLiveImageHeight() {
        return liveImageHeight;
    }

    public int getLiveImageWidth() {
        return liveImageWidth;
    }

    public String getLocation() {
        return location;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public int getVideoClassifiedId() {
        return videoClassifiedId;
    }

    public int getWeight() {
        return weight;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public void setLiveImageHeight(int liveImageHeight) {
        this.liveImageHeight = liveImageHeight;
    }

    public void setLiveImageWidth(int liveImageWidth) {
        this.liveImageWidth = liveImageWidth;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoClassifiedId(int videoClassifiedId) {
        this.videoClassifiedId = videoClassifiedId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getFullLiveImage() {
        return fullLiveImage;
    }

    public String getTipString() {
        return tipString;
    }

    public void setTipString(String tipString) {
        this.tipString = tipString;
    }
}
