/*
 * Serializable button description: title, background and text colors, icon and free images with
 * sizes, route, IM staff id, page source and case details such as cover, author, house type and
 * area. It is filled through the case constructor, through setInfo or through single setters. The
 * static createButtonStyle helpers set only the two color strings, and showCaseBookDialog derives
 * its answer from iconType alone.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class ButtonConfig implements Serializable {
    private String title;

    private String btnColor;
    private String btnTextColor;

    private String iconImageUrl;
    private int iconImageWidth;
    private int iconImageHeight;

    private String freeImageUrl;
    private int freeImageWidth;
    private int freeImageHeight;

    private String androidRouter;

    private String imStaffId;

    private int pageSource;

    private String style;

    private int iconType;

    private String widgetType;


    private String companyId;
    private String caseCover;
    private String authorName;
    private String authorAvatar;
    private String des;
    private String houseType;
    private String area;


    public ButtonConfig() {
    }

    /**
     * Fills the case fields plus style, pTag, pagePosition and pageSource. Title, colors, images,
     * router, widgetType and iconType stay at their defaults, which are null or 0.
     */
    public ButtonConfig(String companyId, String caseCover, String authorName, String authorAvatar, String des, String houseType, String area, String style, String pTag, String pagePosition, int pageSource) {
        this.companyId = companyId;
        this.caseCover = caseCover;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.des = des;
        this.houseType = houseType;
        this.area = area;
        this.style = style;
        this.pTag = pTag;
        this.pagePosition = pagePosition;
        this.pageSource = pageSource;
    }

    /**
     * Only the eleven-argument constructor sets these two and no setter exists, so the no-argument
     * constructor leaves both null.
     */
    private String pTag, pagePosition;

    /**
     * Applies the first color pair when buttonConfig is non-null; a null argument is ignored.
     */
    public static void createButtonStyle1(ButtonConfig buttonConfig) {
        if (buttonConfig != null) {
            buttonConfig.setBtnStyle("#1922C787", "#22C787");
        }
    }

    /**
     * Works like createButtonStyle1 but applies the second color pair.
     */
    public static void createButtonStyle2(ButtonConfig buttonConfig) {
        if (buttonConfig != null) {
            buttonConfig.setBtnStyle("#22C787", "#FFFFFF");
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The first argument becomes the background color and the second the text color, both stored
     * as the given strings.
     */
    public void setBtnStyle(String btnColor, String btnTextColor) {
        this.btnColor = btnColor;
        this.btnTextColor = btnTextColor;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setIconImageWidth(int iconImageWidth) {
        this.iconImageWidth = iconImageWidth;
    }

    public void setIconImageHeight(int iconImageHeight) {
        this.iconImageHeight = iconImageHeight;
    }

    public void setFreeImageUrl(String freeImageUrl) {
        this.freeImageUrl = freeImageUrl;
    }

    public void setFreeImageWidth(int freeImageWidth) {
        this.freeImageWidth = freeImageWidth;
    }

    public void setFreeImageHeight(int freeImageHeight) {
        this.freeImageHeight = freeImageHeight;
    }

    /**
     * Stores the route in androidRouter, which getRouter returns.
     */
    public void setRouter(String androidRouter) {
        this.androidRouter = androidRouter;
    }

    public void setImStaffId(String imStaffId) {
        this.imStaffId = imStaffId;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public String getTitle() {
        return title;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public int getIconImageWidth() {
        return iconImageWidth;
    }

    public int getIconImageHeight() {
        return iconImageHeight;
    }

    public String getFreeImageUrl() {
        return freeImageUrl;
    }

    public int getFreeImageWidth() {
        return freeImageWidth;
    }

    public int getFreeImageHeight() {
        return freeImageHeight;
    }

    public String getRouter() {
        return androidRouter;
    }

    public String getImStaffId() {
        return imStaffId;
    }

    public int getPageSource() {
        return pageSource;
    }

    public String getStyle() {
        return style;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getPTag() {
        return pTag;
    }

    public String getPagePosition() {
        return pagePosition;
    }

    /**
     * True only when iconType is exactly 6, so the default of 0 gives false.
     */
    public boolean showCaseBookDialog() {
        return iconType == 6;
    }


    /**
     * Stores fullView as des and also sets widgetType, which the constructor does not set. It
     * leaves pTag, pagePosition and pageSource as they were.
     */
    public void setInfo(String caseCover, String authorName,
                        String authorAvatar, String fullView,
                        String houseType, String area, String style, String widgetType, String companyId) {
        this.caseCover = caseCover;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.houseType = houseType;
        this.area = area;
        this.style = style;
        this.des = fullView;
        this.widgetType = widgetType;
        this.companyId = companyId;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCaseCover() {
        return caseCover;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getDes() {
        return des;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getArea() {
        return area;
    }
}
