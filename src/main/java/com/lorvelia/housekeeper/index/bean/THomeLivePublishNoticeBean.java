/*
 * Extends the ad-wrapping notice bean with the details of one scheduled broadcast: ids for the
 * record, room, host, city and category, an image URL with its pixel size, text fields, a start
 * time, a weight and display flags. The constructor only forwards the AdEntity to the parent, so
 * every other field reads 0, null or false until its setter runs. Serializable is inherited from
 * the parent, so these fields are written out along with the ad.
 */
package com.lorvelia.housekeeper.index.bean;

import com.lorvelia.housekeeper.ad.bean.AdEntity;

/**
 * 直播预告
 */
public class THomeLivePublishNoticeBean extends THomeLiveNoticeBean {
    private int id;
    private String location;
    private int videoClassifiedId;
    private int roomId;
    private String liveImage;
    /**
     * Width and height are kept apart from the image URL; for example, width 750 and height 420
     * give a 750:420 ratio that a caller can compute from the two getters.
     */
    private int liveImageWidth;
    private int liveImageHeight;
    private String description;
    private String title;
    /**
     * Held as a plain int rather than a date object, so callers convert it themselves; it reads 0
     * when unset.
     */
    private int beginTime;
    private int uid;
    /**
     * Int flag stored as given; nothing here ties it to hasShown.
     */
    private int isNotice;
    /**
     * Stored only; nothing in this class sorts or filters by it.
     */
    private int weight;
    /**
     * Has a getter but no setter, and this class never assigns it, so it reads 0 unless set by
     * field-level access.
     */
    private int cityId;
    private String tipString;
    private boolean hasShown;
    /**
     * Like cityId, it has a getter but no setter, so it stays null unless assigned by field-level
     * access.
     */
    private String fullLiveImage;

    public THomeLivePublishNoticeBean(AdEntity adEntity) {
        super(adEntity);
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public String getFullLiveImage() {
        return fullLiveImage;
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

    public String getTipString() {
        return tipString;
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

    public boolean isHasShown() {
        return hasShown;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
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

    public void setTipString(String tipString) {
        this.tipString = tipString;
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
}
