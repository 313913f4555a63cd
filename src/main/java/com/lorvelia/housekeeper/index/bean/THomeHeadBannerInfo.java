/*
 * Plain holder for one banner entry's image, target and grouping data, with a getter and a setter
 * for each field and no checks or conversions between them.
 * THomeHeadBanner.TopBannerEntrancesBean.getEntranceInfo returns an instance of it and creates a
 * blank one when none is set.
 */
package com.lorvelia.housekeeper.index.bean;

public class THomeHeadBannerInfo {

    /**
     * Strings start as null and ints as 0, so a blank instance reports zero id, width and height
     * until they are set.
     */
    private String groupIds;
    private String groupName;
    private int groupNum;
    private int height;
    private int id;
    private String imgUrl;
    private int origin;
    private int position;
    private int targetType;
    private String targetUrl;
    private String title;
    private String uniqueTag;
    private int userGroup;
    private int width;
    /**
     * There is no initializer, so getExtend returns null until setExtend is called, and nothing
     * here creates one.
     */
    private ExtendDTO extend;

    public ExtendDTO getExtend() {
        return extend;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getOrigin() {
        return origin;
    }

    public int getPosition() {
        return position;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueTag() {
        return uniqueTag;
    }

    public int getUserGroup() {
        return userGroup;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setExtend(ExtendDTO extend) {
        this.extend = extend;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * Width and height are stored independently; nothing keeps an aspect ratio or rejects negative
     * values.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueTag(String uniqueTag) {
        this.uniqueTag = uniqueTag;
    }

    public void setUserGroup(int userGroup) {
        this.userGroup = userGroup;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Declares no fields, so an instance carries no data beyond its presence.
     */
    public static class ExtendDTO {
    }
}
