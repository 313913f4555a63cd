/*
 * Describes a popup window as a serializable bean: an image, main and sub titles, confirm and
 * close button labels, two URLs, and a width and height. Each field is set by its setter and
 * returned as stored by its getter, with no defaults or checks. An unset string stays null and an
 * unset width or height stays 0.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;

public class RetentionWindow implements Serializable {

    private String imgUrl;
    private String subTitle;
    private String confirmButtonMsg;
    /**
     * No unit or range is enforced. Negative values and 0 are stored as given.
     */
    private int width;
    private String closeButtonMsg;
    private String routerUrl;
    private String targetUrl;
    /**
     * The field, its getter and its setter share this spelling. Renaming only one of them breaks
     * anything that matches bean properties by name.
     */
    private String mianTitle;
    private int height;

    public String getCloseButtonMsg() {
        return closeButtonMsg;
    }

    public String getConfirmButtonMsg() {
        return confirmButtonMsg;
    }

    public int getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMianTitle() {
        return mianTitle;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setCloseButtonMsg(String closeButtonMsg) {
        this.closeButtonMsg = closeButtonMsg;
    }

    public void setConfirmButtonMsg(String confirmButtonMsg) {
        this.confirmButtonMsg = confirmButtonMsg;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMianTitle(String mianTitle) {
        this.mianTitle = mianTitle;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints every field, quoting strings so that a null shows as 'null'. Width and height
        // print as bare numbers.
        return "RetentionWindow{" +
                "imgUrl='" + imgUrl + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", confirmButtonMsg='" + confirmButtonMsg + '\'' +
                ", width=" + width +
                ", closeButtonMsg='" + closeButtonMsg + '\'' +
                ", routerUrl='" + routerUrl + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", mianTitle='" + mianTitle + '\'' +
                ", height=" + height +
                '}';
    }
}
