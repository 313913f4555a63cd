/*
 * Holds one set of text fields for an ad record, all strings with plain getters and setters. No
 * method checks, converts or combines values, so each getter returns exactly what was last set, or
 * null. Several parallel URL fields sit side by side, and the class never chooses one over another
 * or falls back between them.
 */
package com.lorvelia.housekeeper.ad.bean;

import androidx.annotation.Keep;

@Keep
public class JDBean {

    /**
     * clickUrl, extendClickUrls, thirdClickUrl and jdClickUrl are four separate click fields;
     * setting one leaves the others unchanged.
     */
    private String  clickUrl;
    private String  creative;
    private String  creativeDomain;
    /**
     * impressionUrl, thirdImpUrl and jdImpUrl are likewise independent of each other.
     */
    private String  impressionUrl;
    private String  source;
    private String  sourceAvatar;
    private String  subTitle;
    private String  title;
    /**
     * Held as one string despite the plural name; nothing here splits it into several URLs.
     */
    private String  extendClickUrls;
    private String  uniqId;
    private String  thirdImpUrl;
    private String  thirdClickUrl;
    /**
     * 京东 点击事件跳转路径
     */
    private String  jdOpenUrl;
    /**
     * openUrl is a separate field from jdOpenUrl above, and neither falls back to the other.
     */
    private String  openUrl;
    private String  jdImpUrl;
    private String  jdClickUrl;

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCreative() {
        return creative;
    }

    public String getCreativeDomain() {
        return creativeDomain;
    }

    public String getExtendClickUrls() {
        return extendClickUrls;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getJdClickUrl() {
        return jdClickUrl;
    }

    public String getJdImpUrl() {
        return jdImpUrl;
    }

    public String getJdOpenUrl() {
        return jdOpenUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceAvatar() {
        return sourceAvatar;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThirdClickUrl() {
        return thirdClickUrl;
    }

    public String getThirdImpUrl() {
        return thirdImpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqId() {
        return uniqId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCreative(String creative) {
        this.creative = creative;
    }

    public void setCreativeDomain(String creativeDomain) {
        this.creativeDomain = creativeDomain;
    }

    public void setExtendClickUrls(String extendClickUrls) {
        this.extendClickUrls = extendClickUrls;
    }

    public void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public void setJdClickUrl(String jdClickUrl) {
        this.jdClickUrl = jdClickUrl;
    }

    public void setJdImpUrl(String jdImpUrl) {
        this.jdImpUrl = jdImpUrl;
    }

    public void setJdOpenUrl(String jdOpenUrl) {
        this.jdOpenUrl = jdOpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceAvatar(String sourceAvatar) {
        this.sourceAvatar = sourceAvatar;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThirdClickUrl(String thirdClickUrl) {
        this.thirdClickUrl = thirdClickUrl;
    }

    public void setThirdImpUrl(String thirdImpUrl) {
        this.thirdImpUrl = thirdImpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqId(String uniqId) {
        this.uniqId = uniqId;
    }
}
