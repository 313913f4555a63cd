package com.lorvelia.housekeeper.ugc.pic.entity;

import com.lorvelia.housekeeper.strategy.bean.TMultipleItem;

/**
 * An ad card of the picture list (item type 2), built from an ad slot's ad: its picture, size,
 * link and the slot key; the list keeps its place in the data and whether it was shown.
 */
public class TPrettyPicAd implements TMultipleItem, Cloneable {
    private String id;
    private String key;
    private String imgUrl;
    private int width;
    private int height;
    private int linkType;
    public String linkUrl;
    private String schemeUrl;
    public String putType;
    public String title;
    private boolean showAdTv;
    private boolean hasShow;
    public boolean hasShow2;
    public boolean showHide;
    public int realPosition;
    public int dataPosition;

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public TPrettyPicAd clone() throws CloneNotSupportedException {
        return (TPrettyPicAd) super.clone();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setShowAdTv(boolean showAdTv) {
        this.showAdTv = showAdTv;
    }

    public boolean getHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }
}
