/*
 * Holds one operations row for the decoration page, whose layout is fixed by the item type passed
 * to the constructor and returned by getItemType. The other fields are filled through setters.
 * They hold a banner image with its target link, a left and right image pair with their links, a
 * group name and count, and a target type. They also hold an entrance bean and a show-event flag.
 * No method here checks the fields against each other, so the code that builds a row decides which
 * of them it fills.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 运营Banner
 */
public final class TDecorationOperation implements MultiItemEntity {

    private String bannerTargetUrl;
    private String bannerUrl;
    private String groupName;
    /**
     * Boxed, as targetType is, so both stay null until set; unboxing either one into an int while
     * it is null throws NullPointerException.
     */
    private Integer groupNum;
    /**
     * Starts false, and only setHasShowEvent changes it.
     */
    private boolean hasShowEvent;
    /**
     * Final and set only in the constructor, so a row cannot change its layout after it is built.
     */
    private final int type;
    private TDecorationEntrance kingkongBean;
    private String operationALeftTargetUrl;
    private String operationALeftUrl;
    private String operationARightTargetUrl;
    private String operationARightUrl;
    private Integer targetType;

    public TDecorationOperation(int itemType) {
        this.type = itemType;
    }

    public final String getBannerTargetUrl() {
        return this.bannerTargetUrl;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final Integer getGroupNum() {
        return this.groupNum;
    }

    public final boolean getHasShowEvent() {
        return this.hasShowEvent;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public final TDecorationEntrance getKingkongBean() {
        return this.kingkongBean;
    }

    public final String getOperationALeftTargetUrl() {
        return this.operationALeftTargetUrl;
    }

    public final String getOperationALeftUrl() {
        return this.operationALeftUrl;
    }

    public final String getOperationARightTargetUrl() {
        return this.operationARightTargetUrl;
    }

    public final String getOperationARightUrl() {
        return this.operationARightUrl;
    }

    public final Integer getTargetType() {
        return this.targetType;
    }

    public final void setBannerTargetUrl(String view) {
        this.bannerTargetUrl = view;
    }

    public final void setBannerUrl(String view) {
        this.bannerUrl = view;
    }

    public final void setGroupName(String view) {
        this.groupName = view;
    }

    public final void setGroupNum(Integer view) {
        this.groupNum = view;
    }

    public final void setHasShowEvent(boolean value) {
        this.hasShowEvent = value;
    }

    public final void setKingkongBean(TDecorationEntrance view) {
        this.kingkongBean = view;
    }

    public final void setOperationALeftTargetUrl(String view) {
        this.operationALeftTargetUrl = view;
    }

    public final void setOperationALeftUrl(String view) {
        this.operationALeftUrl = view;
    }

    public final void setOperationARightTargetUrl(String view) {
        this.operationARightTargetUrl = view;
    }

    public final void setOperationARightUrl(String view) {
        this.operationARightUrl = view;
    }

    public final void setTargetType(Integer view) {
        this.targetType = view;
    }

}
