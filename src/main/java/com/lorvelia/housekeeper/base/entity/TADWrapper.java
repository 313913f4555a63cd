/*
 * Holds the data for one advertisement as a plain mutable bean: placement id and key, size,
 * activity and item ids, image and link addresses, position, delivery type and title. It also
 * carries flags for reporting state and for whether the ad label shows. Every method reads or
 * writes a single field with no checks, so nulls, empty strings and zeros pass through unchanged.
 * Nothing ties related fields such as linkType, linkUrl and schemeUrl together.
 */
package com.lorvelia.housekeeper.base.entity;

public class TADWrapper {
    private String adPlaceId;
    private String adsKey;
    /**
     * 扩展参数的标识
     */
    private int extFlag;
    /**
     * 广告宽度
     */
    private int width;
    /**
     * 广告高度
     */
    private int height;
    /**
     * 活动ID
     */
    private String hzActId;
    private String id;
    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 跳转方式
     */
    private int linkType;
    private String linkUrl;
    /**
     * 位置
     */
    private String position;
    /**
     * 投放类型
     */
    private String putType;
    /**
     * Nothing here chooses between this and linkUrl; linkType is only stored, never read by any
     * method in this class.
     */
    private String schemeUrl;
    private String title;
    private boolean isReport; //当前广告是否已经上报

    /**
     * Unlike every other field, this one is public and has no getter or setter, so callers read
     * and write it directly; it is kept separately from isReport.
     */
    public boolean isEyeReport;

    /**
     * 控制广告标识是否显示
     */
    private boolean showAdTv;

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getAdsKey() {
        return adsKey;
    }

    public void setAdsKey(String adsKey) {
        this.adsKey = adsKey;
    }

    public int getExtFlag() {
        return extFlag;
    }

    public void setExtFlag(int extFlag) {
        this.extFlag = extFlag;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getHzActId() {
        return hzActId;
    }

    public void setHzActId(String hzActId) {
        this.hzActId = hzActId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPutType() {
        return putType;
    }

    public void setPutType(String putType) {
        this.putType = putType;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Under JavaBeans naming this pair forms a boolean property called report, so bean-based tools
     * see report rather than isReport or isEyeReport.
     */
    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }
    public boolean isShowAdTv() {
        return showAdTv;
    }

    public void setShowAdTv(boolean showAdTv) {
        this.showAdTv = showAdTv;
    }
}
